/*
 * Holds two rate tables read by Gson, one for non-smokers and one for smokers, each mapping an
 * integer increment key to a monthly rate stored as a float.
 */
package ca.belletro.ab.benefits.model.disability;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class MonthlyRatesPerIncrementType implements Serializable
{
    @SerializedName("monthlyRatesPerIncrementNonSmoker")
    private Map<Integer, Float> nonSmoker;

    @SerializedName("monthlyRatesPerIncrementSmoker")
    private Map<Integer, Float> smoker;

    /**
     * Stores the given maps directly, without copying, so later changes to them show through the
     * getters.
     */
    public MonthlyRatesPerIncrementType(Map<Integer, Float> nonSmoker, Map<Integer, Float> smoker)
    {
        this.nonSmoker = nonSmoker;
        this.smoker = smoker;
    }

    public Map<Integer, Float> getNonSmoker()
    {
        return nonSmoker;
    }

    public Map<Integer, Float> getSmoker()
    {
        return smoker;
    }
}
