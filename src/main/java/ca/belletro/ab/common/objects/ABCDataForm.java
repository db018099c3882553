/*
 * Models the top of a form tree: an ID, a title, an ordered list of sub forms and a spending
 * account type. The JSON constructor passes the object to the base class and then parses it, so
 * each sub form builds its own sections, and one JSON object yields the whole tree.
 * putSpecificFields writes the ID, title and sub forms back out. The type is neither read from nor
 * written to JSON, so it is set only in code.
 */
package ca.belletro.ab.common.objects;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABCDataForm extends ABCJsonObjectBase implements Serializable  {

    private static final String	DATA_FORM_ID 		= "dataFormID";
    private static final String	DATA_FORM_TITLE 	= "dataFormTitle";
    private static final String	DATA_SUB_FORMS		= "dataSubForms";

    private static final long	serialVersionUID	= 1L;

    private String					dataFormID		= null;
    private String			        dataFormTitle	= null;

    private List<ABCDataSubForm>	dataSubForms	= new ArrayList<ABCDataSubForm>();

    private SpendingAccountType     type;


    /* ============================================================================== */
    /* CONSTRUCTORS																	*/
    /* ============================================================================== */
    public ABCDataForm()
    {
        // Passes null as the JSON source, so fields keep their defaults and the sub form list
        // starts empty.
        super(null);
    }

    public ABCDataForm(String dataFormID)
    {
        // Chains to the no-argument constructor so the base receives null before the ID is set.
        this();
        setDataFormID(dataFormID);
    }

    public ABCDataForm(JSONObject json)
    {
        super(json);

        // Runs only after the base constructor has received json, since parsing reads it from the
        // base.
        populateUsingJSON();
    }

    /**
     * Adds a ABCDataSubForm to dataSubForms.
     */
    public void addDataSubForm(ABCDataSubForm _dataForm)
    {
        // The null check matters because setDataSubForms can replace the list with null; in that
        // case the sub form is silently dropped.
        if(this.dataSubForms != null)
            this.dataSubForms.add(_dataForm);
    }

    /* ============================================================================== */
    /* PUBLIC METHODS, SELECTORS																*/
    /* ============================================================================== */
    /**
     * Returns the dataFormID.
     */
    public String getDataFormID()
    {
        return dataFormID;
    }

    /**
     * Return the data form title.
     */
    public  String getDataFormTitle()
    {
        return dataFormTitle;
    }

    /**
     * Returns a ABCDataSubForm based on the provided dataSubFormID.
     */
    public ABCDataSubForm getDataSubForm(String _dataSubFormID)
    {
        // Linear search that returns the first match; equals is called on each stored sub form's
        // ID, so stored IDs must be non-null, and a null argument matches nothing and returns
        // null.
        for (ABCDataSubForm dataSubForm : dataSubForms)
        {
            if (dataSubForm.getDataSubFormID().equals(_dataSubFormID))
            {
                return dataSubForm;
            }
        }
        return null;
    }

    /**
     * Returns the dataSubForms.
     */
    public List<ABCDataSubForm> getDataSubForms()
    {
        // Returns the list itself rather than a copy, so changes made by callers alter this form.
        return dataSubForms;
    }

    public SpendingAccountType getType() {
        return type;
    }

    /**
     * Populates the remaining fields using the JSONObject.
     */
    @Override
    public void  populateSpecificFields()
    {
        // optString gives empty text when the key is absent, so a form without an ID ends up with
        // "" rather than null.
        setDataFormID(jsonObject.optString(DATA_FORM_ID));


        // Sub forms are appended to whatever the list already holds. A JSONException ends the loop
        // at the failing element and keeps the sub forms added before it.
        if (jsonObject.has(DATA_SUB_FORMS) && !jsonObject.isNull(DATA_SUB_FORMS))
        {
            try
            {
                JSONArray jSubForms = jsonObject.getJSONArray(DATA_SUB_FORMS);
                for (int i = 0; i < jSubForms.length(); ++i)
                {
                    JSONObject jSubForm 	= jSubForms.getJSONObject(i);
                    // A sub form without an ID throws AssertionError, which the JSONException
                    // catch does not stop, so it propagates out of parsing.
                    ABCDataSubForm 	dataSubForm = new ABCDataSubForm(jSubForm);
                    dataSubForms.add(dataSubForm);
                }
            }
            catch (JSONException e)
            {}
        }

        // A title that is present but null becomes empty text; an absent key leaves the title
        // unchanged, which is null by default.
        if (jsonObject.has(DATA_FORM_TITLE)) {
            dataFormTitle   = jsonObject.isNull(DATA_FORM_TITLE) ? "" : jsonObject.optString(DATA_FORM_TITLE);
        }
    }

    /**
     * Sets the dataFormID
     */
    public void setDataFormID(String _dataFormID)
    {
        this.dataFormID = _dataFormID;
    }

    /**
     * Sets the dataFormTitle
     */
    public void setDataFormTitle(String _dataFormTitle)
    {
        this.dataFormTitle = _dataFormTitle;
    }


    /**
     * Sets dataSubForms
     */
    public void setDataSubForms(List<ABCDataSubForm> dataSubFormsList)
    {
        // Stores the given list itself; passing null turns addDataSubForm into a no-op.
        this.dataSubForms = dataSubFormsList;
    }

    public void setType(SpendingAccountType type) {
        this.type = type;
    }

    @Override
    void putSpecificFields(JSONObject json) throws JSONException {
        // Writes the ID, title and sub forms, the last through toJSONArray; the type is left out,
        // so it does not survive a JSON round trip.
        json.put(DATA_FORM_ID, dataFormID).put(DATA_FORM_TITLE, dataFormTitle).put(DATA_SUB_FORMS, toJSONArray(dataSubForms));
    }
}
