/*
 * Returns a context themed for a view. If the attributes or default style name a material theme
 * overlay, the context is wrapped in a ContextThemeWrapper with that overlay, and a theme set in
 * the attributes is then applied on top; otherwise the given context comes back unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ca.belletro.ab.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {


	public static final Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		Context newContext = context;
		TypedArray overlayArray = newContext.obtainStyledAttributes(attrs, ThemeOverlayHelper.overlayAttrs, defStyleAttr, defStyleRes);
		int overlayResourceId = overlayArray.getResourceId(0, 0);
		overlayArray.recycle();
		// Avoids wrapping twice: a context that already is a ContextThemeWrapper with this overlay
		// is returned as is, as is any context when no overlay is set.
		boolean isAlreadyOverlaid = newContext instanceof ContextThemeWrapper && ((ContextThemeWrapper)newContext).getThemeResId() == overlayResourceId;
		Context wrappedContext;
		if (overlayResourceId != 0 && !isAlreadyOverlaid) {
			Context themeWrapper = (Context)(new ContextThemeWrapper(newContext, overlayResourceId));
			TypedArray themeArray = newContext.obtainStyledAttributes(attrs, ThemeOverlayHelper.themeAttrs);
			int themeResourceId = themeArray.getResourceId(0, 0);
			int materialThemeResourceId = themeArray.getResourceId(1, 0);
			themeArray.recycle();
			// The first theme attribute wins; the second is used only when the first is unset.
			if (themeResourceId == 0) {
				themeResourceId = materialThemeResourceId;
			}

			if (themeResourceId != 0) {
				// Passing true forces the theme's values over those already set by the overlay.
				themeWrapper.getTheme().applyStyle(themeResourceId, true);
			}

			wrappedContext = themeWrapper;
		} else {
			wrappedContext = newContext;
		}

		return wrappedContext;
	}

	public ThemeOverlayHelper() {
	}

	public static final int[] themeAttrs = new int[]{16842752, R.attr.theme};
	public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};
}
