/*
 * Checks DecimalRangeRule and IntRangeRule, whose transform tells whether a text passes. The
 * decimal rule takes values strictly between 0 and 100 and refuses 99.999 and words. The int rule
 * takes 1 to 100 inclusive and refuses "5.0".
 */
package app.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RangeRulesTest {

    @Test
    public void percentageIsBetweenZeroAndHundredExclusiveAfterRounding() {
        DecimalRangeRule percentage = new DecimalRangeRule();
        assertTrue(percentage.transform("0.01"));
        assertTrue(percentage.transform("99.99"));
        assertFalse(percentage.transform("0"));
        assertFalse(percentage.transform("100"));
        assertFalse(percentage.transform("99.999"));
        assertFalse(percentage.transform("fifty"));
    }

    @Test
    public void quantityIsAWholeNumberFromOneToHundred() {
        IntRangeRule quantity = new IntRangeRule();
        assertTrue(quantity.transform("1"));
        assertTrue(quantity.transform("100"));
        assertFalse(quantity.transform("0"));
        assertFalse(quantity.transform("101"));
        assertFalse(quantity.transform("5.0"));
    }
}
