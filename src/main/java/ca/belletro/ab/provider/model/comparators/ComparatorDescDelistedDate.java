/*
 * Sorts DelistedProviderItem objects by delisted date, newest first, using the same short-then-ISO
 * parsing as the ascending date comparator.
 */
package ca.belletro.ab.provider.model.comparators;

import ca.belletro.ab.provider.model.DelistedProviderItem;

import app.util.DateUtils;

import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;

public class ComparatorDescDelistedDate implements Comparator<DelistedProviderItem> 
{
    @Override
    public int compare(DelistedProviderItem lhs, DelistedProviderItem rhs) 
    {
        // Stays 0 when neither format parses both dates, so such items compare as equal.
        int compareTo = 0;
        try {

            // rhs is parsed into ldate and lhs into rdate; this swap reverses the ascending order.
            Date ldate = DateUtils.parseShortDate(rhs.getDelistedDate());
            Date rdate = DateUtils.parseShortDate(lhs.getDelistedDate());

            compareTo = ldate.compareTo(rdate);

        } catch (ParseException e) {
            // Any exception here, not just a parse failure, is caught and leaves the result at 0.
            try {
                Date ldate = DateUtils.parseIsoDate(rhs.getDelistedDate());
                Date rdate = DateUtils.parseIsoDate(lhs.getDelistedDate());

                compareTo = ldate.compareTo(rdate);
            } catch (Exception ex) {
            }

           
        }

        return compareTo;
    }
}
