/*
 * Builds the health coverage lookup model from a data form: the constructor reads titles and texts
 * through keys named by the Fields enum, fills the patient drop-down from the Patients section,
 * and turns each product set from the Products section into a set drop-down entry and an
 * id-to-items map entry. Product choices are served in two steps: getProductDropDownItemsBySet
 * stores the items of the chosen set, and getProductDropDownItems returns whatever was stored
 * last.
 */
package ca.belletro.ab.benefits.model.health;

import ca.belletro.ab.benefits.model.shared.ProductSet;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthCoverageModel
{
    private List<DropDownItemModel> userDropDownItems = new ArrayList<DropDownItemModel>();
    private List<DropDownItemModel> productDropDownItems = new ArrayList<DropDownItemModel>();
    private List<ProductSet> productSets = new ArrayList<ProductSet>();
    private Map<String, List<ProductSet>> productSetsMap = new HashMap<String,List<ProductSet>>();
    private Map<String, List<DropDownItemModel>> productItemsMap = new HashMap<String,List<DropDownItemModel>>();
    private List<DropDownItemModel> productSetDropDownItems = new ArrayList<DropDownItemModel>();
    private String header;
    private String subTitle;
    private String searchHeader;
    private String searchDescription;
    private String userSelectionHint;
    private String productSelectionHint;
    private String footerText;
    private String productSetSelectionHint;
    
    
    public HealthCoverageModel(ABCDataForm dataForm)
    {
        try
        {
            // Both lookups use the same subform, LookupSubForm, and take the Patients and Products
            // sections from it.
            ABCDataSubForm lookupSubForm = dataForm.getDataSubForm(Fields.USER_SELECTION_HINT.value);
            ABCDataSection patientsSection = lookupSubForm.getDataSection(Fields.USER_SELECTION_HINT.subValue);
            
            lookupSubForm = dataForm.getDataSubForm(Fields.PRODUCT_SELECTION_HINT.value);
            ABCDataSection productsSection = lookupSubForm.getDataSection(Fields.PRODUCT_SELECTION_HINT.subValue);
                        
            header = dataForm.getJsonObject().getString(Fields.HEADER.value);
            subTitle = dataForm.getDataParameter(Fields.SUBTITLE.value);
            // The search header is the dataSubFormTitle of the first entry in the form JSON's
            // dataSubForms array; a missing key or empty array raises JSONException here, so the
            // fields below stay unset.
            searchHeader = ((JSONObject) dataForm.getJsonObject().getJSONArray(Fields.SEARCH_HEADER.value).get(0)).get(Fields.SEARCH_HEADER.subValue).toString();
            // Description and footer are each the first parameter of their subform; a missing
            // subform throws an exception other than JSONException, which the catch below does not
            // handle.
            searchDescription = dataForm.getDataSubForm(Fields.SEARCH_DESCRIPTION.value).getDataParameters().get(0).getValue();
            userSelectionHint = patientsSection.getDataSectionTitle();
            userDropDownItems.addAll(patientsSection.getDataObjectList(DropDownItemModel.class));
            footerText = dataForm.getDataSubForm(Fields.FOOTER_TEXT.value).getDataParameters().get(0).getValue();
            
            productSetSelectionHint = productsSection.getDataSectionTitle();
            productSets.addAll(productsSection.getDataObjectList(ProductSet.class));
            
            // With duplicate set ids each set still adds a drop-down entry, but the map keeps the
            // later set's items, e.g. two sets with id A give two A entries that both lead to the
            // second set's items.
            for(ProductSet set : productSets)
            {
                productItemsMap.put(set.getBenItemSetId(), set.getBenefitItems());
                productSetDropDownItems.add(new DropDownItemModel( set.getBenItemSetId(),set.getBenItemSetDesc()));
                
            }
            
            
        }
        catch(JSONException exception)
        {
            // Only JSON failures land here; every field the constructor had not yet reached stays
            // null or empty.
            exception.printStackTrace();
        }
    }

    public String getFooterText()
    {
        return footerText;
    }

    public String getHeader()
    {
        return header;
    }

    public List<DropDownItemModel> getProductDropDownItems()
    {
        return productDropDownItems;
    }

    public List<DropDownItemModel> getProductDropDownItemsBySet(String selectedProductSet)
    {
        // Replaces the stored product list on each call, so getProductDropDownItems reflects the
        // last selection. An id that is not in the map stores and returns null, and the match is
        // case-sensitive, unlike getSelectedProductSet.
        if(!StringUtils.isBlank(selectedProductSet))
        {
            productDropDownItems = productItemsMap.get(selectedProductSet);
        }
        else
        {
            productDropDownItems = new ArrayList<DropDownItemModel>();
        }
          
        return productDropDownItems;
    }

    public String getProductSelectionHint()
    {
        return productSelectionHint;
    }

    public List<DropDownItemModel> getProductSetDropDownItems()
    {
        return productSetDropDownItems;
    }

    public String getProductSetSelectionHint()
    {
        return productSetSelectionHint;
    }

    public String getSearchDescription()
    {
        return searchDescription;
    }

    public String getSearchHeader()
    {
        return searchHeader;
    }

    public ProductSet getSelectedProductSet(String productSetId)
    {
        // Linear scan returning the first set whose id matches ignoring case, e.g. "abc" finds a
        // set with id "ABC"; a blank id or no match gives null.
        for (ProductSet productSet : productSets)
        {
            if (!StringUtils.isBlank(productSetId)
                    && productSetId.equalsIgnoreCase(productSet.getBenItemSetId()))
            {
                return productSet;
            }
        }

        return null;
    }

    public String getSubTitle()
    {
        return subTitle;
    }

    public List<DropDownItemModel> getUserDropDownItems()
    {
        return userDropDownItems;
    }

    public String getUserSelectionHint()
    {
        return userSelectionHint;
    }

    /**
     * value names a JSON key, parameter or subform, and subValue, which is null for one-argument
     * constants, names the key or section inside it, e.g. PRODUCT_SELECTION_HINT reads section
     * Products of subform LookupSubForm.
     */
    public enum Fields
    {
        HEADER("dataFormTitle"), SUBTITLE("BENEFIT_LAST_UPDATED_DATE"), SEARCH_HEADER("dataSubForms",
                "dataSubFormTitle"), SEARCH_DESCRIPTION("HeaderText"), USER_SELECTION_HINT("LookupSubForm",
                "Patients"), PRODUCT_SELECTION_HINT("LookupSubForm", "Products"), FOOTER_TEXT(
                "FooterText");

        String value;
        String subValue = null;

        Fields(String value)
        {
            this.value = value;
        }

        Fields(String value, String subValue)
        {
            this.value = value;
            this.subValue = subValue;
        }

    }

}
