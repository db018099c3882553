/*
 * Shows a view's text upper-cased with the locale read at construction; null text stays null and
 * focus changes are ignored.
 */
package text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {

  public final Locale locale;

  public AllCapsTransformation(Context context) {
    // Captured once, so a later locale change needs a new instance; the locale matters, for
    // example Turkish upper-cases "i" to "İ".
    this.locale = context.getResources().getConfiguration().locale;
  }

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    return source == null ? null : source.toString().toUpperCase(this.locale);
  }

  @Override
  public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
      Rect previouslyFocusedRect) {
  }
}
