/*
 * Builds a read-only result from a data form once, at construction: each parameter whose id
 * matches one of five known keys, ignoring case, fills the matching field, and the getters then
 * expose those values. There are no setters, so the fields change only during that single pass.
 */
package ca.belletro.ab.profile.models.ipDependents;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class UpdateDependentResultModel {

    private final static String REF_NUMBER = "referenceNumber";
    private final static String TITLE = "title";
    private final static String SUB_TITLE = "subTitle";
    private final static String BODY = "body";
    private final static String NEW_BORN = "newBorn";

    private String referenceNumber;
    private String title;
    private String subTitle;
    private String body;
    /**
     * Stays "N" when the form has no newBorn parameter, while the other fields stay null in that
     * case.
     */
    private String newBorn = "N";

    public UpdateDependentResultModel(final ABCDataForm dataForm) {
        loadModelFromData(dataForm);
    }

    private void loadModelFromData(final ABCDataForm dataForm) {
        // A null form or a null parameter list leaves every field at its default instead of
        // throwing.
        if (dataForm != null && dataForm.getDataParameters() != null) {
            for (final ABCDataParameter parameter : dataForm.getDataParameters()) {
                // These are separate ifs, so a later parameter with the same id overwrites an
                // earlier one; with two "title" parameters, the last one wins.
                if (REF_NUMBER.equalsIgnoreCase(parameter.getId())) {
                    referenceNumber = parameter.getValue();
                }
                if (TITLE.equalsIgnoreCase(parameter.getId())) {
                    title = parameter.getValue();
                }
                if (SUB_TITLE.equalsIgnoreCase(parameter.getId())) {
                    subTitle = parameter.getValue();
                }
                if (BODY.equalsIgnoreCase(parameter.getId())) {
                    body = parameter.getValue();
                }
                if (NEW_BORN.equalsIgnoreCase(parameter.getId())) {
                    newBorn = parameter.getValue();
                }
            }
        }
    }

    public String getBody() {
        return body;
    }

    public String getNewBorn() {
        return newBorn;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
