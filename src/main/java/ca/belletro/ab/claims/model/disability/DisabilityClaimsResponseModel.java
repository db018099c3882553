/*
 * Builds the view data for the disability claims screen from an ABCDataForm. The constructor looks
 * up three subforms by id (open, closed and submitted) and copies each one's parameters and object
 * list into fields. Every list field starts as an empty list, so a null form, a missing subform or
 * a null parameter list leaves empty lists in place of nulls. The text getters then search only
 * the open-claims parameters by id, ignoring case, and return an empty string when nothing
 * matches.
 */
package ca.belletro.ab.claims.model.disability;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DisabilityClaimsResponseModel {

    /**
     * These three ids select subforms from the form; the three text ids below are compared with
     * equalsIgnoreCase against parameter ids.
     */
    private static final String OPEN_CLAIMS_SUBFORM_ID = "OpenClaims";
    private static final String CLOSED_CLAIMS_SUBFORM_ID = "ClosedClaims";
    private static final String SUBMITTED_CLAIMS_SUBFORM_ID = "SubmittedClaims";
    private static final String HEADER_TEXT = "HeaderText";
    private static final String PAYMENT_DETAILS_TEXT = "PaymentDetailsText";
    private static final String RESOLUTION_DATE_HELP_TEXT = "ResolutionDateHelpText1";

    private String pageTitle;
    /**
     * Each footer list starts empty and is replaced only by a non-null parameter list, so its
     * getter never returns null.
     */
    private List<ABCDataParameter> openCLaimsFooterData = new ArrayList<>();
    private List<ABCDataParameter> closedClaimsFooterData = new ArrayList<>();
    private List<ABCDataParameter> submittedClaimsFooterData = new ArrayList<>();


    @SerializedName("listOfOpenDC")
    private List<OpenDCModel> listOfOpenDC = new ArrayList<>();

    @SerializedName("listOfClosedDC")
    private List<ClosedDCModel> listOfClosedDC = new ArrayList<>();

    @SerializedName("listOfSubmittedDC")
    private List<SubmittedDCModel> listOfSubmittedDC = new ArrayList<>();

    /**
     * Filled from the same subform as listOfSubmittedDC, but only when that subform's data object
     * is non-null; otherwise it keeps its initial empty list.
     */
    private List<SubmittedDCModel> submittedDisabilityClaims = new ArrayList<>();

    public DisabilityClaimsResponseModel(ABCDataForm abcDataForm) {
        loadItemsFromABCDataForm(abcDataForm);
    }


    /**
     * Each subform is handled on its own, so one missing subform leaves its fields at their
     * defaults while the others still load. pageTitle stays null when the form itself is null.
     */
    private void loadItemsFromABCDataForm(ABCDataForm abcDataForm) {
        if (abcDataForm != null) {
            pageTitle = abcDataForm.getDataFormTitle();
            ABCDataSubForm openClaimsForm = abcDataForm.getDataSubForm(OPEN_CLAIMS_SUBFORM_ID);
            if (openClaimsForm != null) {
                List<ABCDataParameter> params = openClaimsForm.getDataParameters();
                if (params != null)
                    openCLaimsFooterData = params;
                listOfOpenDC = openClaimsForm.getDataObjectList(OpenDCModel.class);
            }
            ABCDataSubForm closedClaimsForm = abcDataForm.getDataSubForm(CLOSED_CLAIMS_SUBFORM_ID);
            if (closedClaimsForm != null) {
                List<ABCDataParameter> params = closedClaimsForm.getDataParameters();
                if (params != null)
                    closedClaimsFooterData = params;
                listOfClosedDC = closedClaimsForm.getDataObjectList(ClosedDCModel.class);
            }
            ABCDataSubForm submittedClaimsForm = abcDataForm.getDataSubForm(SUBMITTED_CLAIMS_SUBFORM_ID);
            if (submittedClaimsForm != null) {
                List<ABCDataParameter> params = submittedClaimsForm.getDataParameters();
                if (params != null)
                    submittedClaimsFooterData = params;
                if (submittedClaimsForm.getDataObject() != null) {
                    submittedDisabilityClaims = submittedClaimsForm.getDataObjectList(SubmittedDCModel.class);
                }
                listOfSubmittedDC = submittedClaimsForm.getDataObjectList(SubmittedDCModel.class);
            }
        }

    }

    public List<ABCDataParameter> getClosedClaimsFooterData() {
        return closedClaimsFooterData;
    }

    /**
     * Returns the value of the first open-claims parameter whose id equals ResolutionDateHelpText1
     * ignoring case; an id of resolutiondatehelptext1 also matches. With no match or an empty list
     * the result is "".
     */
    public String getExpectedResolutionText() {
        String value = "";
        for (ABCDataParameter param : openCLaimsFooterData) {
            if (param.getId().equalsIgnoreCase(RESOLUTION_DATE_HELP_TEXT)) {
                value = param.getValue();
                break;
            }
        }
        return value;
    }

    /**
     * Same search as getExpectedResolutionText but for HeaderText; it reads only the open-claims
     * parameters, never the closed or submitted ones.
     */
    public String getHeaderText() {
        String value = "";
        for (ABCDataParameter param : openCLaimsFooterData) {
            if (param.getId().equalsIgnoreCase(HEADER_TEXT)) {
                value = param.getValue();
                break;
            }
        }
        return value;

    }

    public List<ClosedDCModel> getListOfClosedDC() {
        return listOfClosedDC;
    }

    public List<OpenDCModel> getListOfOpenDC() {
        return listOfOpenDC;
    }

    public List<SubmittedDCModel> getListOfSubmittedDC() {
        return listOfSubmittedDC;
    }

    public List<ABCDataParameter> getOpenCLaimsFooterData() {
        return openCLaimsFooterData;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Same search for PaymentDetailsText in the open-claims parameters; the break keeps the first
     * match if ids repeat.
     */
    public String getPaymentDetailsText() {
        String value = "";
        for (ABCDataParameter param : openCLaimsFooterData) {
            if (param.getId().equalsIgnoreCase(PAYMENT_DETAILS_TEXT)) {
                value = param.getValue();
                break;
            }
        }
        return value;

    }

    public List<ABCDataParameter> getSubmittedClaimsFooterData() {
        return submittedClaimsFooterData;
    }


    public List<SubmittedDCModel> getSubmittedDisabilityClaims() {
        return submittedDisabilityClaims;
    }
}
