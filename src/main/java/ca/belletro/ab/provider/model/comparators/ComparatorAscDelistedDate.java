/*
 * Sorts DelistedProviderItem objects by delisted date, oldest first, accepting dates in either a
 * short format or an ISO format.
 */
package ca.belletro.ab.provider.model.comparators;

import ca.belletro.ab.provider.model.DelistedProviderItem;

import app.util.DateUtils;

import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;

public class ComparatorAscDelistedDate implements Comparator<DelistedProviderItem> {

    @Override
    public int compare(DelistedProviderItem lhs, DelistedProviderItem rhs) {
       
        // Stays 0 unless a parse succeeds, so items whose dates fit neither format compare as
        // equal.
        int compareTo = 0;
        try {

            // Both dates must parse in the short format; if either one fails, both are parsed
            // again in the ISO format.
            Date ldate = DateUtils.parseShortDate(lhs.getDelistedDate());
            Date rdate = DateUtils.parseShortDate(rhs.getDelistedDate());

            compareTo = ldate.compareTo(rdate);

        } catch (ParseException e) {
            try {
                // If one item uses the short format and the other the ISO format, this attempt
                // also fails and the pair compares as equal.
                Date ldate = DateUtils.parseIsoDate(lhs.getDelistedDate());
                Date rdate = DateUtils.parseIsoDate(rhs.getDelistedDate());

                compareTo = ldate.compareTo(rdate);
            } catch (Exception ex) {
            }

        }

        return compareTo;
    }

}
