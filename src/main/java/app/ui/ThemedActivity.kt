/*
 * Registers with Helpers when enabled and layers styles onto the theme before super.onCreate runs.
 */
package app.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ca.belletro.ab.R

import support.Helpers

abstract class ThemedActivity : AppCompatActivity() {

    public override fun onCreate(bundle: Bundle?) {
        if (Helpers.isEnabled()) {
            Helpers.register(this)
        }
        theme.applyStyle(R.style.DisableAndroidBackgroundStyle, true)
        val overrideResId: Int = resources.getIdentifier("ApptentiveThemeOverride", "style", packageName)
        // getIdentifier returns 0 when no style by that name exists, so the override is applied
        // only if it is present, after and over the base style.
        if (overrideResId != 0) {
            theme.applyStyle(overrideResId, true)
        }
        super.onCreate(bundle)
    }
}
