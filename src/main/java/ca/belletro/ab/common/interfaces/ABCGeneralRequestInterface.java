package ca.belletro.ab.common.interfaces;

import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Supplies what a web call needs: the resource path plus either a raw string payload or a data
 * form payload.
 */
public interface ABCGeneralRequestInterface {

    /**
     * This method is used to get the resource path, required while sending a request for web call.
     * @return a string for the resource path.
     */
    public String getResourcePath();

    /**
     * This method is used to get the raw string payload for the web call.
     * @return a string for the raw string payload.
     */
    public String getStringPayload();

    /**
     * This method is used to get the data form payload for the web call.
     * @return the dataform object for the payload.
     */
    public ABCDataForm getDataFormPayload();
}
