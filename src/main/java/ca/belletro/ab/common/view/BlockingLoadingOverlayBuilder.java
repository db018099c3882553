/*
 * Builds a non-cancelable Dialog that shows an indeterminate progress bar. create() inflates the
 * overlay layout, gives the window a transparent background and turns off cancelling. The with*
 * methods only record a tint colour and whether the background is dimmed, and build() applies both
 * to the dialog and returns it. Callers show and dismiss the returned dialog themselves.
 */
package ca.belletro.ab.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import ca.belletro.ab.R;

public class BlockingLoadingOverlayBuilder {

   private Context context;
   private Dialog dialog;
   private ProgressBar progressBar;
   /**
    * The default tint is opaque white; the with*Color methods replace it.
    */
   private ColorStateList colorStateList = ColorStateList.valueOf(Color.WHITE);
   /**
    * Dimmed by default; only false makes build() set the window's dim amount to zero.
    */
   private boolean isBackgroundDimmed = true;

   public BlockingLoadingOverlayBuilder(Context contextArg) {
      context = contextArg;
      dialog = new Dialog(contextArg);
      dialog.setContentView(R.layout.view_dialog_progress_bar_overlay);
      progressBar = dialog.findViewById(R.id.progressBar);
   }

   /**
    * Runs only from build(), so the last with* calls made before build() decide the result.
    */
   private void applySettings() {
      progressBar.setIndeterminateTintList(colorStateList);

      // remove the background dimming unless it was requested
      if (!isBackgroundDimmed) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setDimAmount(0.0f);
         }
      }
   }

   public static BlockingLoadingOverlayBuilder create(Context context) {
      return setupFixedProperties(context);
   }

   /**
    * Accepts 0 through 255 inclusive: 255 passes, while 256 or -1 fails. It is used for alpha as
    * well as for the colour channels.
    */
   private boolean isRgbValueValid(int value) {
      if (value < 0 || value > 255) {
         return false;
      }
      return true;
   }

   private static BlockingLoadingOverlayBuilder setupFixedProperties(Context contextArg) {
      BlockingLoadingOverlayBuilder builder = new BlockingLoadingOverlayBuilder(contextArg);
      builder.setupLayoutProperties();
      return builder;
   }

   private void setupLayoutProperties() {
      Window window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
      // Back presses and touches outside do not close the dialog, so the caller must dismiss it.
      dialog.setCancelable(false);
   }

   public Dialog build() {
      applySettings();
      return dialog;
   }

   public BlockingLoadingOverlayBuilder withColorConstant(int color) {
      colorStateList = ColorStateList.valueOf(color);
      return this;
   }

   /**
    * Resolves the colour resource against the constructor's context before storing it.
    */
   public BlockingLoadingOverlayBuilder withColorResourceId(int colorResourceId) {
      return withColorConstant(ContextCompat.getColor(context, colorResourceId));
   }

   public BlockingLoadingOverlayBuilder withDimmedBackground() {
      isBackgroundDimmed = true;
      return this;
   }

   public BlockingLoadingOverlayBuilder withRgbaColor(int red, int green, int blue) {
      // The colour is fully opaque: withRgbaColor(0, 128, 0) becomes argb(255, 0, 128, 0).
      return withRgbaColor(255, red, green, blue);
   }

   public BlockingLoadingOverlayBuilder withTransparentBackground() {
      isBackgroundDimmed = false;
      return this;
   }

   public BlockingLoadingOverlayBuilder withRgbaColor(int alpha, int red, int green, int blue) {
      // Any channel outside 0..255 throws IllegalArgumentException and leaves the current colour
      // unchanged.
      if (!(isRgbValueValid(alpha) && isRgbValueValid(red) && isRgbValueValid(green) && isRgbValueValid(blue))) {
         throw new IllegalArgumentException("Invalid color code value(s) "
               + "(red: $red, green: $green, blue: $blue, alpha: $alpha). Values must be between 0 and 255.");
      } else {
         colorStateList = ColorStateList.valueOf(Color.argb(alpha, red, green, blue));
         return this;
      }
   }

}
