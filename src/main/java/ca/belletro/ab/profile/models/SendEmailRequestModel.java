/*
 * Holds the three inputs of a contact email and turns them into a request form for the server.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class SendEmailRequestModel {
    private String emailInquiryTopicID;
    private String infoRequested;
    private String email;

    public SendEmailRequestModel(String emailInquiryTopicID, String infoRequested, String email) {
        this.emailInquiryTopicID = emailInquiryTopicID;
        this.infoRequested = infoRequested;
        this.email = email;
    }

    /**
     * Each call builds a new ContactUS form. Its parameter list carries the topic id, the
     * requested info and the email in that order, all typed as text and passed as given with no
     * check.
     */
    public ABCDataForm getRequestForm() {
        ABCDataForm retVal = new ABCDataForm("ContactUS");
        new ABCDataSubForm();
        List<ABCDataParameter> parameterList = new ArrayList<ABCDataParameter>(3);
        parameterList.add(new ABCDataParameter("emailInquiryTopicID", this.emailInquiryTopicID, "text"));
        parameterList.add(new ABCDataParameter("infoRequested", this.infoRequested, "text"));
        parameterList.add(new ABCDataParameter("email", this.email, "text"));
        retVal.setDataParameters(parameterList);
        return retVal;
    }
}
