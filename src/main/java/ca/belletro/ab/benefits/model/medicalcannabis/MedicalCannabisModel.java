/*
 * Reads the medical cannabis benefit page from a data form: the header, a subtitle parameter, the
 * coverage section's title, three card strings from that section's JSON object, and the footer
 * parameters. The form constructor hands the form to ParsingModel first and then fills the fields.
 * The three-argument constructor sets only the card strings, so parameters stays an empty list and
 * the other strings stay null.
 */
package ca.belletro.ab.benefits.model.medicalcannabis;

import ca.belletro.ab.common.ParsingModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalCannabisModel extends ParsingModel {

    private String header;

    public String getHeader() {
        return header;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public List<ABCDataParameter> getParameters() {
        return parameters;
    }

    private String subHeader;

    private String subTitle;

    private List<ABCDataParameter> parameters = new ArrayList<>();

    private String cardTitle;
    private String cardSubTitle;
    private String cardContent;

    public String getCardContent() {
        return cardContent;
    }

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public MedicalCannabisModel(String cardTitle, String cardSubTitle, String cardContent) {
        this.cardTitle = cardTitle;
        this.cardSubTitle = cardSubTitle;
        this.cardContent = cardContent;
    }

    public MedicalCannabisModel(ABCDataForm dataForm) {
        super(dataForm);
        // optString returns an empty string instead of throwing when dataFormTitle is absent.
        header = dataForm.getJsonObject().optString("dataFormTitle");
        subTitle = dataForm.getDataParameter("BENEFIT_LAST_UPDATED_DATE");
        subHeader = dataForm.getDataSubForm("Overview").getDataSection("Benefit_Cannabis_Coverage").getDataSectionTitle();
        // Precondition: the Overview subform and its Benefit_Cannabis_Coverage section must exist,
        // and the section's data object must be a JSONObject, because each lookup is dereferenced
        // or cast directly.
        JSONObject dataObject = (JSONObject) dataForm.getDataSubForm("Overview").getDataSection("Benefit_Cannabis_Coverage").getDataObject();

        // getString throws on a missing key; card fields read before the failure keep their
        // values, the later ones stay null, and the footer parameters are still loaded.
        try {
            cardTitle = dataObject.getString("coverageName");
            cardSubTitle = dataObject.getString("payablePercentage");
            cardContent = dataObject.getString("planMaximum");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parameters = dataForm.getDataSubForm("FooterText").getDataParameters();
    }


}
