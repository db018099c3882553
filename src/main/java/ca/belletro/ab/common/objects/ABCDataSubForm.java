/*
 * Models the middle level of the form tree: a sub form with a required ID, an optional title and
 * an ordered list of sections. A data form builds these from its sub form array, and each sub form
 * builds its sections, which may nest further. The same three JSON keys are used for reading and
 * for writing.
 */
package ca.belletro.ab.common.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABCDataSubForm extends ABCJsonObjectBase implements Serializable {

    private static final String	DATA_SUBFORM_ID 	    = "dataSubFormID";
    private static final String	DATA_SUBFORM_TITLE 	    = "dataSubFormTitle";
    private static final String	DATA_SECTIONS		    = "dataSections";

    private static final long	serialVersionUID		= 1L;

    private String					dataSubFormID		= null;
    private String					dataSubformTitle	= null;

    private List<ABCDataSection>	dataSections	= new ArrayList<ABCDataSection>();


    /* ============================================================================== */
    /* CONSTRUCTORS																	*/
    /* ============================================================================== */
    public ABCDataSubForm()
    {
        // Without JSON, the ID and title stay null and the section list starts empty.
        super(null);
    }

    public ABCDataSubForm(JSONObject json)
    {
        super(json);

        // Parsing runs only after the base constructor has received json; a missing ID raises
        // AssertionError out of this constructor.
        populateUsingJSON();
    }

    /**
     * Adds a ABCDataSection to the sub form.
     */
    public void addDataSection(ABCDataSection _dataSection)
    {
        // The null check matters because setDataSections can replace the list with null; in that
        // case the section is silently dropped.
        if(this.dataSections != null)
            this.dataSections.add(_dataSection);
    }

    /**
     * Returns a ABCDataSection based on the provided DataSectionID.
     */
    public  ABCDataSection getDataSection(String dataSectionID)
    {
        // Searches top-level sections only; sections nested inside them are not visited. equals is
        // called on each section's ID, so those IDs must be non-null.
        for (ABCDataSection dataSection : dataSections)
        {
            if (dataSection.getDataSectionID().equals(dataSectionID))
            {
                return dataSection;
            }
        }
        return null;
    }

    /**
     * Returns the dataSections.
     */
    public List<ABCDataSection> getDataSections()
    {
        // Returns the list itself, so changes made by callers alter this sub form.
        return dataSections;
    }

    /**
     * Returns the dataSubFormID.
     */
    public String getDataSubFormID()
    {
        return dataSubFormID;
    }

    /**
     * Returns the dataSubFormTitle.
     */
    public String getDataSubFormTitle() {
        return dataSubformTitle;
    }

    /* ============================================================================== */
    /* OVERRIDDEN METHODS																*/
    /* ============================================================================== */
    @Override
    public void populateSpecificFields()
    {
        // An absent key and an explicit JSON null are both rejected with AssertionError.
        if (jsonObject.has(DATA_SUBFORM_ID) && !jsonObject.isNull(DATA_SUBFORM_ID))
        {
            setDataSubFormID(jsonObject.optString(DATA_SUBFORM_ID));
        }
        else
        {
            throw new AssertionError("dataSubFormID is mandatory.");
        }

        // An absent or null title leaves the field null.
        if (jsonObject.has(DATA_SUBFORM_TITLE) && !jsonObject.isNull(DATA_SUBFORM_TITLE))
        {
            setDataSubFormTitle(jsonObject.optString(DATA_SUBFORM_TITLE));
        }

        // Sections are appended to whatever the list already holds. A JSONException ends the loop
        // and keeps the sections parsed before it.
        if (jsonObject.has(DATA_SECTIONS) && !jsonObject.isNull(DATA_SECTIONS))
        {
            try
            {
                JSONArray jSections = jsonObject.getJSONArray(DATA_SECTIONS);
                for (int i = 0; i < jSections.length(); ++i)
                {
                    JSONObject jDataSection 	= jSections.getJSONObject(i);
                    // A section without an ID throws AssertionError, which the JSONException catch
                    // does not stop.
                    ABCDataSection 	dataSection = new ABCDataSection(jDataSection);
                    dataSections.add(dataSection);
                }
            }
            catch (JSONException e)
            {}
        }
    }

    /**
     * Sets the dataSections.
     */
    public void setDataSections(List<ABCDataSection> dataSectionsList)
    {
        // Stores the given list itself; passing null turns addDataSection into a no-op.
        this.dataSections = dataSectionsList;
    }

    /**
     * Sets the dataSubFormID.
     */
    public void setDataSubFormID(String _dataSubFormID)
    {
        this.dataSubFormID = _dataSubFormID;
    }

    /**
     * Sets the dataSubFormTitle.
     */
    public void setDataSubFormTitle(String _dataSubFormTitle)
    {
        this.dataSubformTitle = _dataSubFormTitle;
    }

    @Override
    void putSpecificFields(JSONObject json) throws JSONException {
        // Writes the ID, title and sections, the last through toJSONArray.
        json.put(DATA_SUBFORM_ID, dataSubFormID).put(DATA_SUBFORM_TITLE, dataSubformTitle).put(DATA_SECTIONS, toJSONArray(dataSections));
    }
}
