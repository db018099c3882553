/*
 * Models a section that can nest further sections to any depth. It is parsed recursively from JSON
 * and written back the same way. Each section requires an ID, and the title is optional.
 * getDataSection searches only the direct children, not deeper levels.
 */
package ca.belletro.ab.common.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABCDataSection extends ABCJsonObjectBase implements Serializable  {

    private static final String	DATA_SECTION_ID 	        = "dataSectionID";
    private static final String	DATA_SECTION_TITLE 	        = "dataSectionTitle";
    private static final String	DATA_SECTIONS		        = "dataSections";

    private static final long	serialVersionUID			= 1L;

    private String				dataSectionID				= null;
    private String				dataSectionTitle			= null;

    private List<ABCDataSection>	dataSections	        = new ArrayList<ABCDataSection>();

    /* ============================================================================== */
    /* CONSTRUCTORS																	*/
    /* ============================================================================== */
    public ABCDataSection()
    {
        // Without JSON, the ID and title stay null and the child list starts empty.
        super(null);
    }

    public ABCDataSection(JSONObject json)
    {
        super(json);

        // Parsing runs only after the base constructor has received json; a missing ID raises
        // AssertionError out of this constructor.
        populateUsingJSON();
    }

    /* ============================================================================== */
    /* PUBLIC METHODS, SELECTORS																*/
    /* ============================================================================== */
    /**
     * Returns a ABCDataSection based on the provided dataSectionID.
     */
    public ABCDataSection getDataSection(String _dataSectionID)
    {
        // Searches direct children only, so a match two levels down returns null. equals is called
        // on each child's ID, so child IDs must be non-null.
        for (ABCDataSection dataSection : dataSections)
        {
            if (dataSection.getDataSectionID().equals(_dataSectionID))
            {
                return dataSection;
            }
        }
        return null;
    }

    /**
     * Returns the dataSectionID.
     */
    public String getDataSectionID()
    {
        return dataSectionID;
    }

    /**
     * Returns the dataSectionTitle.
     */
    public String getDataSectionTitle() {
        return dataSectionTitle;
    }

    /**
     * Returns the dataSections.
     */
    public List<ABCDataSection> getDataSections()
    {
        // Returns the list itself, so changes made by callers alter this section.
        return dataSections;
    }

    /* ============================================================================== */
    /* OVERRIDDEN METHODS																*/
    /* ============================================================================== */
    @Override
    public void populateSpecificFields()
    {
        // Checking has and isNull together rejects both an absent key and an explicit JSON null,
        // and each raises AssertionError.
        if (jsonObject.has(DATA_SECTION_ID) && !jsonObject.isNull(DATA_SECTION_ID))
        {
            setDataSectionID(jsonObject.optString(DATA_SECTION_ID));
        }
        else
        {
            throw new AssertionError("dataSectionID is mandatory.");
        }


        // An absent or null title leaves the field null, unlike the data form, which maps a null
        // title to empty text.
        if (jsonObject.has(DATA_SECTION_TITLE) &&
                !jsonObject.isNull(DATA_SECTION_TITLE))
        {
            setDataSectionTitle(jsonObject.optString(DATA_SECTION_TITLE));
        }

        // Each child is built through the JSON constructor, so recursion descends as deep as the
        // JSON nests. A child lacking an ID throws AssertionError, which the JSONException catch
        // does not stop.
        if (jsonObject.has(DATA_SECTIONS) && !jsonObject.isNull(DATA_SECTIONS))
        {
            try
            {
                JSONArray jSections = jsonObject.getJSONArray(DATA_SECTIONS);
                for (int i = 0; i < jSections.length(); ++i)
                {
                    // An element that is not an object throws JSONException and ends the loop,
                    // keeping the children added so far.
                    JSONObject jSection 	    = jSections.getJSONObject(i);
                    ABCDataSection 	dataSection = new ABCDataSection(jSection);
                    dataSections.add(dataSection);
                }
            }
            catch (JSONException e)
            {}
        }
    }

    /**
     * Sets the dataSectionID
     */
    public void setDataSectionID(String _dataSectionID)
    {
        this.dataSectionID = _dataSectionID;
    }

    /**
     * Sets the dataSectionTitle
     */
    public void setDataSectionTitle(String _dataSectionTitle)
    {
        this.dataSectionTitle = _dataSectionTitle;
    }



    @Override
    void putSpecificFields(JSONObject json) throws JSONException {
        // Nested sections are written through toJSONArray, mirroring the recursive parse.
        json.put(DATA_SECTION_ID, dataSectionID).put(DATA_SECTION_TITLE, dataSectionTitle).put(DATA_SECTIONS, toJSONArray(dataSections));
    }
}
