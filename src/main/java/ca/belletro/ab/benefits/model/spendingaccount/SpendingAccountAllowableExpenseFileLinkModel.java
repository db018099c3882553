/*
 * Describes one allowable expense entry and derives display values from its raw fields on demand.
 * Each derived value is computed on first use and kept in a cache field, and getAsListItem
 * combines them into a SimpleDataObject for a list row. The raw fields have no setters here, so
 * their values come from outside this class.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.common.models.SimpleDataObject;

import app.util.StringUtils;

public class SpendingAccountAllowableExpenseFileLinkModel {

    /**
     * If set to Y/true, this expense is shown as a link.
     */
    private String displayLinkFlag;
    /**
     * Description of the expense type
     */
    private String prodDescL1;
    /**
     * Description of the expense line
     */
    private String detailedDescL1;
    /**
     * ID of this particular expense type
     */
    private int prodId;

    /**
     * The type of spending account that this expense type relates to
     */
    private String packageType;

    /**
     * These cache fields start as null or false and are filled by the getters below. A blank
     * source leaves a cache null, so the check runs again on each call, with the same result.
     */
    private String productDescription = null;
    private SpendingAccountType accountType = null;
    private String detailedDescription = null;
    private boolean showAsLink = false;
    private boolean flagParsed = false;



    public SpendingAccountType getAccountType() {
        if (accountType == null) {
            if (!StringUtils.isBlank(packageType)) {
                // The looked-up type is cached. A null result is not cached, so the lookup repeats
                // on the next call.
                accountType = SpendingAccountType.getByValue(packageType);
            }
        }
        return accountType;
    }

    public SimpleDataObject getAsListItem() {
        // Builds a row whose first value is prodId as a string and whose last is the literal
        // "text". The descriptions go through the caching getters, so they are null when blank.
        return new SimpleDataObject(
                String.valueOf(prodId),
                getProductDescription(),
                getDetailedDescription(),
                "text"
        );
    }

    public String getDetailedDescription() {
        if (detailedDescription == null) {
            if (!StringUtils.isBlank(detailedDescL1)) {
                detailedDescription = detailedDescL1;
            }
        }
        return detailedDescription;
    }

    public int getProdId() {
        return prodId;
    }

    public String getProductDescription() {
        if (productDescription == null) {
            if (!StringUtils.isBlank(prodDescL1)) {
                // For example, "Eye Care (PDF)" becomes "Eye Care". Every "(PDF)" in the string is
                // removed, and the surrounding whitespace is trimmed.
                productDescription = prodDescL1.replace("(PDF)", "").trim();
            }
        }
        return productDescription;
    }

    public boolean isShowAsLink() {
        // Parses once and records that in flagParsed. "Y" or "true" in any letter case gives true,
        // and anything else, including blank, gives false.
        if (!flagParsed) {
            if (StringUtils.isBlank(displayLinkFlag) == false) {
                if (displayLinkFlag.equalsIgnoreCase("Y") || displayLinkFlag.equalsIgnoreCase("true")) {
                    showAsLink = true;
                }
            }
            flagParsed = true;
        }
        return showAsLink;
    }
}
