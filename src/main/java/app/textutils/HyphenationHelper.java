/*
 * Turns on full-frequency hyphenation for the given text view's line breaking.
 */
package app.textutils;

import android.text.Layout;
import android.widget.TextView;

public final class HyphenationHelper {

  public static void applyHyphenation(TextView view) {
    view.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL);
  }
}
