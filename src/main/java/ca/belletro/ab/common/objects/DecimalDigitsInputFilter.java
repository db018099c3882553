/*
 * Input filter that passes each edit through unchanged (null) while the field's existing text
 * matches a decimal pattern, and turns the edit into empty text otherwise.
 */
package ca.belletro.ab.common.objects;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter{

    private Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero,int digitsAfterZero) {
        // Each quantifier is one less than its argument. With 5 and 2, the pattern allows up to 4
        // digits, then an optional point with at most 1 digit; an empty text or a lone point also
        // matches.
        mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        Matcher matcher=mPattern.matcher(dest);
        if(!matcher.matches())
            return "";
        return null;
    }
}
