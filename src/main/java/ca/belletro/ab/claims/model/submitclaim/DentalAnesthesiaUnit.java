/*
 * Plain holder for a dental anesthesia line: product id, external product id, quantity and units,
 * all kept as unvalidated strings and filled one by one through the setters.
 */
package ca.belletro.ab.claims.model.submitclaim;

public class DentalAnesthesiaUnit {
	private String prodExtId;
    private String prodId;
    /**
     * Quantity and units are text, so callers must parse them before doing any arithmetic.
     */
    private String quantity;
    private String units;

    public String getProdExtId() {
        return prodExtId;
    }

    public String getProdId() {
        return prodId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnits() {
        return units;
    }

    
    public void setProdExtId(String prodExtId) {
        this.prodExtId = prodExtId;
    }
	public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
