/*
 * Maps a card to one of four brands, each carrying the drawable shown for it. UNKNOWN is the
 * fallback of both lookups.
 */
package ca.belletro.ab.payment.model;

import ca.belletro.ab.R;

/**
 * Card brand, found from the card number's leading digits or from the brand name the server sends.
 */
public enum CreditCardType {
    UNKNOWN(R.drawable.ic_card_generic),
    VISA(R.drawable.ic_card_visa),
    MASTERCARD(R.drawable.ic_card_mastercard),
    AMEX(R.drawable.ic_card_amex);

    private final int iconResource;

    CreditCardType(int iconResource) {
        this.iconResource = iconResource;
    }

    public int getIconResource() {
        return iconResource;
    }

    public static CreditCardType parseCardNumber(String number) {
        // Non-digits are stripped first, so "4111 1111" and "4111-1111" both read as VISA. A null
        // or empty number ends as UNKNOWN.
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        if (digits.startsWith("4")) {
            return VISA;
        }
        // Checked after VISA. Prefixes 51 to 55 and 22 to 27 give MASTERCARD; for example,
        // "2221..." matches 2[2-7].
        if (digits.matches("^(5[1-5]|2[2-7]).*")) {
            return MASTERCARD;
        }
        if (digits.matches("^3[47].*")) {
            return AMEX;
        }
        return UNKNOWN;
    }

    public static CreditCardType fromName(String name) {
        for (CreditCardType type : values()) {
            // equalsIgnoreCase is false for null, so a null name returns UNKNOWN.
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
