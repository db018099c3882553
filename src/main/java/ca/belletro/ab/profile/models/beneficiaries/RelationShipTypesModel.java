/*
 * Wraps a string-to-string map of relation types filled by a JSON parse; LIST_TOKEN supplies this
 * class's own reflected Type for that parse.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class RelationShipTypesModel
{
    public static final Type LIST_TOKEN = new TypeToken<RelationShipTypesModel>(){}.getType();
    private HashMap<String,String> relationTypesList;
    public RelationShipTypesModel()
    {

    }
    public HashMap<String, String> getRelationTypesList() {
        return relationTypesList;
    }
}
