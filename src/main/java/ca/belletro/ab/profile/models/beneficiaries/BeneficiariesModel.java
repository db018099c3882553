/*
 * Builds a fixed view model for the beneficiary screens from one ABCDataForm, all during
 * construction. Top-level parameters are read first. The beneficiaries list sub-form then supplies
 * the primary, contingent and minor lists, their empty-list texts, a relationship map and the life
 * benefit types. Five wizard sub-forms (declaration, add or update, contingent, minor, review)
 * supply parameter lists, and three of them also supply titles. The three beneficiary lists live
 * in one SubmittableBeneficiaries instance that several getters read through. An absent sub-form
 * or section leaves only its own fields unset, and there are no setters.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public class BeneficiariesModel implements Serializable {

    /**
     * Ids used to look up parameters, sub-forms and sections. The no-beneficiary text key is
     * shared by the primary, contingent and minor sections.
     */
    private static final String SUB_HEADER_TEXT_DATA_PARAM = "SUB_HEADER_TEXT";
    private static final String IS_OUT_OF_ALBERTA_DATA_PARAM = "isOutOfAlberta";
    private static final String BENEFICIARIES_LIST_SUB_FORM = "BeneficiariesListSubForm";
    private static final String BENEFICIARY_LIST_SECTION = "BeneficiaryList";
    private static final String CONTINGENT_BENEFICIARY_LIST_SECTION = "ContingentBeneficiaryList";
    private static final String MINOR_BENEFICIARY_LIST_SECTION = "MinorBeneficiaryList";
    private static final String NO_BENEFICIARY_TEXT_DATA_PARAM = "NO_BENIFICIARY_TEXT";
    private static final String BENEFICIARY_DECLARATION_WIZARD_SUB_FORM = "BeneficiaryDeclarationWizardSubForm";
    private static final String RELATION_TYPES_LIST_SECTION = "RelationTypesList";
    private static final String HAS_BENEFICIARIES_DATA_PARAM = "HAS_BENEFICIARIES";
    private static final String ADD_OR_UPDATE_BENEFICIARY_WIZARD_SUB_FORM = "AddOrUpdateBeneficiaryWizardSubForm";
    private static final String ADD_OR_UPDATE_CONTINGENT_BENEFICIARY_WIZARD_SUB_FORM = "AddOrUpdateContingentBeneficiaryWizardSubForm";
    private static final String ADD_OR_UPDATE_MINOR_BENEFICIARY_WIZARD_SUB_FORM = "AddOrUpdateMinorBeneficiaryWizardSubForm";
    private static final String REVIEW_BENEFICIARY_WIZARD_SUB_FORM = "ReviewBeneficiaryWizardSubForm";
    private static final String LIFE_BENEFIT_TYPES_LIST_SECTION = "lifeBenefitTypesList";

    /**
     * Created eagerly, so getAllBeneficiaries is never null even when no list section is found.
     * Its three lists are set only when a section with a data object exists.
     */
    private SubmittableBeneficiaries beneficiaries = new SubmittableBeneficiaries();
    private String subHeaderText;
    private Boolean isOutOfAlberta;
    private String noBeneficiaryText;
    private String noContingentBeneficiaryText;
    private String noTrusteetBeneficiaryText;
    /**
     * Filled by a Gson parse of the relation section's data object text. It stays null if the
     * sub-form, the section or its data object is absent.
     */
    private HashMap<String, String> listOfRelationShips;
    /**
     * Each footer list is the wizard sub-form's parameter list, stored as returned. It stays null
     * when the sub-form or its list is missing.
     */
    List<ABCDataParameter> declarationFooter;
    private String beneficiaryTitle;
    List<ABCDataParameter> addOrUpdateFooter;
    private String contingentBeneficiaryTitle;
    List<ABCDataParameter> contingentFooter;
    private String trusteeTitle;
    List<ABCDataParameter> trusteeFooter;
    List<ABCDataParameter> reviewFooter;
    private Boolean hasContingentBeneficiaries;
    private List<LifeBenefitTypeInfo> lifeBenefitTypeInfo;

    /**
     * Null when the list sub-form is absent. False when the sub-form is present but the section or
     * parameter is missing, or its text is not "true".
     */
    private Boolean hasBeneficiariesData;

    /**
     * All loading happens here once. Later changes to dataForm are not picked up.
     */
    public BeneficiariesModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    /**
     * Each block checks for null before use, so a partial form yields a partly filled model rather
     * than an exception from these lookups.
     */
    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        subHeaderText = dataForm.getDataParameter(SUB_HEADER_TEXT_DATA_PARAM);
        // Boolean.valueOf is true only for "true", ignoring case. "yes" or a missing parameter
        // both give false.
        isOutOfAlberta = Boolean.valueOf(dataForm.getDataParameter(IS_OUT_OF_ALBERTA_DATA_PARAM));
        ABCDataSubForm abcDataSubForm = dataForm.getDataSubForm(BENEFICIARIES_LIST_SUB_FORM);
        if(null != abcDataSubForm){
            // A missing beneficiary, contingent, minor or relation section leaves only its own
            // fields at their defaults.
            ABCDataSection abcDataSection = abcDataSubForm.getDataSection(BENEFICIARY_LIST_SECTION);
            // The list is replaced only when the section also carries a data object.
            if(null != abcDataSection && null != abcDataSection.getDataObject()){
                beneficiaries.setBeneficiaries(abcDataSection.getDataObjectList(BeneficiaryItemModel.class));
            }
            // Example: parameter "TRUE" gives true, while a missing section passes null to
            // Boolean.valueOf and gives false.
            hasBeneficiariesData =  Boolean.valueOf(null != abcDataSection ? abcDataSection.getDataParameter(HAS_BENEFICIARIES_DATA_PARAM) : null);

            if(null != abcDataSection){
                // This scans every parameter instead of calling getDataParameter so the id can
                // match ignoring case. It skips null ids and values, and if several match, the
                // last one wins.
                for (ABCDataParameter abcNewDynamicParam : abcDataSection.getDataParameters()) {
                    String id = abcNewDynamicParam.getId();
                    String value = abcNewDynamicParam.getValue();
                    if (id != null && value != null) {
                        if(NO_BENEFICIARY_TEXT_DATA_PARAM.equalsIgnoreCase(id)){
                            noBeneficiaryText = value;
                        }
                    }
                }
            }

            ABCDataSection contingentSection = abcDataSubForm.getDataSection(CONTINGENT_BENEFICIARY_LIST_SECTION);
            if(null != contingentSection && null != contingentSection.getDataObject()){
               beneficiaries.setContingentBeneficiaries(contingentSection.getDataObjectList(BeneficiaryItemModel.class));
            }
            // Null when the contingent section is absent. Otherwise it is whatever
            // getDataParameter returns for the shared key.
            noContingentBeneficiaryText = null != contingentSection ? contingentSection.getDataParameter(NO_BENEFICIARY_TEXT_DATA_PARAM) : null;

            ABCDataSection minorBeneficiarySection = abcDataSubForm.getDataSection(MINOR_BENEFICIARY_LIST_SECTION);
            if(null != minorBeneficiarySection && null != minorBeneficiarySection.getDataObject()){
                beneficiaries.setTrusteeBeneficiaries(minorBeneficiarySection.getDataObjectList(BeneficiaryItemModel.class));
            }
            // Same rule as the contingent text, applied to the minor section.
            noTrusteetBeneficiaryText = null != minorBeneficiarySection ? minorBeneficiarySection.getDataParameter(NO_BENEFICIARY_TEXT_DATA_PARAM) : null;
            ABCDataSection relationTypesSection = abcDataSubForm.getDataSection(RELATION_TYPES_LIST_SECTION);
            if(null != relationTypesSection && null !=  relationTypesSection.getDataObject()){
               // Re-serializes the data object with toString and parses it back as a raw HashMap
               // with Gson. The object's text form must therefore be valid JSON, or Gson throws.
               listOfRelationShips = new Gson().fromJson(relationTypesSection.getDataObject().toString(), HashMap.class);
            }

            ABCDataSection lifeBenefitTypesListSection = abcDataSubForm.getDataSection(LIFE_BENEFIT_TYPES_LIST_SECTION);
            // When this section is absent the benefit list stays null rather than empty.
            if(null != lifeBenefitTypesListSection) {
                lifeBenefitTypeInfo = lifeBenefitTypesListSection.getDataObjectList(LifeBenefitTypeInfo.class);
            }

        }

        // The wizard sub-forms below are independent of the list sub-form and of each other, so
        // any of them may be present alone.
        ABCDataSubForm declarationSubForm = dataForm.getDataSubForm(BENEFICIARY_DECLARATION_WIZARD_SUB_FORM);
        if(null != declarationSubForm){
            List<ABCDataParameter> dataParameterList = declarationSubForm.getDataParameters();
            if(null != dataParameterList){
                declarationFooter = dataParameterList;
            }
        }

        ABCDataSubForm addOrUpdateSubform =  dataForm.getDataSubForm(ADD_OR_UPDATE_BENEFICIARY_WIZARD_SUB_FORM);
        if(null != addOrUpdateSubform){
            // The title is read whenever the sub-form exists, even if its parameter list turns out
            // to be null.
            beneficiaryTitle = addOrUpdateSubform.getDataSubFormTitle();
            List<ABCDataParameter> dataParameterList = addOrUpdateSubform.getDataParameters();
            if(null != dataParameterList){
                addOrUpdateFooter = dataParameterList;
            }
        }

        ABCDataSubForm addOrUpdateContingentSubform =  dataForm.getDataSubForm(ADD_OR_UPDATE_CONTINGENT_BENEFICIARY_WIZARD_SUB_FORM);
        if(null != addOrUpdateContingentSubform){
            contingentBeneficiaryTitle = addOrUpdateContingentSubform.getDataSubFormTitle();
            List<ABCDataParameter> dataParameterList = addOrUpdateContingentSubform.getDataParameters();
            if(null != dataParameterList){
                contingentFooter = dataParameterList;
            }
        }

        ABCDataSubForm addOrUpdateMinorSubform = dataForm.getDataSubForm(ADD_OR_UPDATE_MINOR_BENEFICIARY_WIZARD_SUB_FORM);
        if(null != addOrUpdateMinorSubform){
            trusteeTitle = addOrUpdateMinorSubform.getDataSubFormTitle();
            List<ABCDataParameter> dataParameterList = addOrUpdateMinorSubform.getDataParameters();
            if(null != dataParameterList){
                trusteeFooter = dataParameterList;
            }
        }

        ABCDataSubForm reviewBeneficiarySubform = dataForm.getDataSubForm(REVIEW_BENEFICIARY_WIZARD_SUB_FORM);
        if(null != reviewBeneficiarySubform){
            List<ABCDataParameter> dataParameterList = reviewBeneficiarySubform.getDataParameters();
            if(null != dataParameterList){
                reviewFooter = dataParameterList;
            }
        }
    }


    public String getSubHeaderText() {
        return subHeaderText;
    }

    public Boolean getOutOfAlberta() {
        return isOutOfAlberta;
    }

    /**
     * Reads through to the shared SubmittableBeneficiaries, so any change made via
     * getAllBeneficiaries shows up here.
     */
    public List<BeneficiaryItemModel> getBeneficiaries() {
        return beneficiaries.getBeneficiaries();
    }

    public List<BeneficiaryItemModel> getContingentBeneficiaries() {
        return beneficiaries.getContingentBeneficiaries();
    }

    public List<BeneficiaryItemModel> getTrusteeBeneficiaries() {
        return beneficiaries.getTrusteeBeneficiaries();
    }

    public String getNoBeneficiaryText() {
        return noBeneficiaryText;
    }

    public String getNoContingentBeneficiaryText() {
        return noContingentBeneficiaryText;
    }

    public String getNoTrusteetBeneficiaryText() {
        return noTrusteetBeneficiaryText;
    }

    public HashMap<String, String> getListOfRelationShips() {
        return listOfRelationShips;
    }

    public List<ABCDataParameter> getDeclarationFooter() {
        return declarationFooter;
    }

    public List<ABCDataParameter> getAddOrUpdateFooter() {
        return addOrUpdateFooter;
    }

    public String getBeneficiaryTitle() {
        return beneficiaryTitle;
    }

    public String getContingentBeneficiaryTitle() {
        return contingentBeneficiaryTitle;
    }

    public Boolean getHasBeneficiariesData() {
        return hasBeneficiariesData;
    }

    public Boolean getHasContingentBeneficiaries() { return hasContingentBeneficiaries; }

    public String getTrusteeTitle() {
        return trusteeTitle;
    }

    public List<ABCDataParameter> getTrusteeFooter() {
        return trusteeFooter;
    }

    public List<ABCDataParameter> getContingentFooter() {
        return contingentFooter;
    }

    public List<ABCDataParameter> getReviewFooter() {
        return reviewFooter;
    }

    public List<LifeBenefitTypeInfo> getLifeBenefitTypeInfo() {
        return lifeBenefitTypeInfo;
    }

    /**
     * Returns the internal instance itself, not a copy. Changes to it are seen by the three list
     * getters.
     */
    public SubmittableBeneficiaries getAllBeneficiaries() {
        return beneficiaries;
    }
}
