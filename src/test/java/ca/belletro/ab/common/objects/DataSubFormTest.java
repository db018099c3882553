/*
 * Checks ABCDataSubForm's parsing of a JSON answer: its id, title and parameters looked up by id,
 * its sections looked up by id with their data objects, nested sections reached only through their
 * parent, and failure when a section has no id.
 */
package ca.belletro.ab.common.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class DataSubFormTest {

    /**
     * One parameter, one section with two data objects, and a section nested inside that one with
     * a parameter of its own.
     */
    private static final String ANSWER = "{\"dataSubFormID\":\"coverage\",\"dataSubFormTitle\":\"Coverage\","
            + "\"dataParameters\":[{\"id\":\"planId\",\"value\":\"P-100\",\"type\":\"text\"}],"
            + "\"dataSections\":[{\"dataSectionID\":\"dental\",\"dataSectionTitle\":\"Dental\","
            + "\"dataObject\":[{\"name\":\"Cleaning\"},{\"name\":\"Filling\"}],"
            + "\"dataSections\":[{\"dataSectionID\":\"recall\",\"dataParameters\":[{\"id\":\"next\",\"value\":\"2027-01-05\"}]}]}]}";

    @Test
    public void parsesSectionsParametersAndDataObjects() throws Exception {
        ABCDataSubForm subForm = new ABCDataSubForm(new JSONObject(ANSWER));

        assertEquals("coverage", subForm.getDataSubFormID());
        assertEquals("Coverage", subForm.getDataSubFormTitle());
        assertEquals("P-100", subForm.getDataParameter("planId"));
        // An unknown parameter id gives null rather than an error.
        assertNull(subForm.getDataParameter("missing"));

        ABCDataSection dental = subForm.getDataSection("dental");
        assertEquals("Dental", dental.getDataSectionTitle());
        // A raw Map class is passed, so each data object comes back as a map keyed by JSON field.
        List<Map> services = dental.getDataObjectList(Map.class);
        assertEquals(2, services.size());
        assertEquals("Filling", services.get(1).get("name"));
        // Only direct children are found: the nested section is reached through its parent.
        assertNull(subForm.getDataSection("recall"));
        assertEquals("2027-01-05", dental.getDataSection("recall").getDataParameter("next"));
    }

    /**
     * The constructor fails with an AssertionError when a section lacks dataSectionID.
     */
    @Test(expected = AssertionError.class)
    public void refusesASectionWithoutId() throws Exception {
        new ABCDataSubForm(new JSONObject("{\"dataSubFormID\":\"x\",\"dataSections\":[{\"dataSectionTitle\":\"t\"}]}"));
    }
}
