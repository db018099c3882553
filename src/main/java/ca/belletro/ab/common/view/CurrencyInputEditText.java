/*
 * Text field for dollar amounts that switches between raw and formatted text as focus changes.
 * When focus arrives, the dollar sign and commas are stripped so the user edits a plain number.
 * When focus leaves, the number is parsed and reformatted with grouping and two decimals inside
 * the dollar_prefix_template string. An input filter limits what can be typed, and
 * getNonFormattedValue returns the stripped text at any time.
 */
package ca.belletro.ab.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.DecimalDigitsInputFilter;

import com.google.android.material.textfield.TextInputEditText;

import app.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Currency input has its own format technique. So there needs a dedicated TextInputEditText.
 */
public class CurrencyInputEditText extends TextInputEditText {

  private static final int NO_LIMIT_BEFORE_ZERO = 1000;
  private static final int TWO_DECIMAL = 2;

  /**
   * Fixed to US symbols, so the comma and period match what getCleanText strips whatever the
   * device locale; for example, 5634.8 formats as 5,634.80.
   */
  private static final NumberFormat formatter = new DecimalFormat("#,##0.00",
      DecimalFormatSymbols.getInstance(Locale.US));


  public CurrencyInputEditText(Context context) {
    super(context);
    init();
  }

  public CurrencyInputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CurrencyInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private String getCleanText() {
    Editable editable = getText();
    if (editable == null) {
       return "";
    }
    // remove the dollar sign and the group separators, ex ($5,634.80)
    String dirtyText = editable.toString().replaceAll("\\$", "").replace(",", "");
    return dirtyText;
  }

  /**
   *  Only accept money input with at most 2 decimals.
   */
  private void init() {
    InputFilter[] filters = new InputFilter[1];
    filters[0] = new DecimalDigitsInputFilter(NO_LIMIT_BEFORE_ZERO , TWO_DECIMAL);
    setFilters(filters);
  }

  private void onFocusGained() {
    String financialString = getCleanText();
    // Blank text is left as it is.
    if (StringUtils.isNotBlank(financialString)) {
        setText(financialString);
    }
  }

   private void onFocusLeft() {
       String financialString = getCleanText();

       if (StringUtils.isNotBlank(financialString)) {
           try {
               // Parsing and then formatting normalises the number, so "5634.8" becomes "5,634.80"
               // before it goes into the template. Text that does not start with a number throws
               // ParseException and stays as typed.
               financialString = StringUtils.getStringById(R.string.dollar_prefix_template,
                       formatter.format(formatter.parse(financialString).doubleValue()));
               setText(financialString);
           } catch (ParseException parseException) {
               // do nothing
           }
       }
   }

   @Override
   public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
       if (focused) {
           onFocusGained();
       } else {
           onFocusLeft();
       }
      // The text is rewritten before calling super, so focus listeners notified from there see the
      // new text.
      super.onFocusChanged(focused, direction, previouslyFocusedRect);
   }

   /**
    * Returns a new Editable, so changes to it do not affect the field; for example, "$1,200.00"
    * gives "1200.00".
    */
   public Editable getNonFormattedValue() {
       return new SpannableStringBuilder(getCleanText());
   }
}
