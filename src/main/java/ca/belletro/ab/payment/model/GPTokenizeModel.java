/*
 * Reads the token from the JSON id field; getString throws JSONException when the field is
 * missing, so no model is built without a token.
 */
package ca.belletro.ab.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the card tokenization service: the single-use token that stands for the card.
 */
public class GPTokenizeModel {

    private final String id;

    public GPTokenizeModel(JSONObject json) throws JSONException {
        id = json.getString("id");
    }

    public String getId() {
        return id;
    }
}
