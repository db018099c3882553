/*
 * Refreshes the fragment's rate display each time the smoker radio selection changes, after
 * inverting the model's smoker flag.
 */
package app.requests;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import ca.belletro.ab.benefits.model.disability.OptionalBenefitsResponseModel;

/**
 * Toggles the smoker status when the smoker status selection changes.
 */
public final class SmokerStatusListener implements RadioGroup.OnCheckedChangeListener {

    public final OptionalBenefitsFragment fragment;

    public SmokerStatusListener(@NonNull OptionalBenefitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        OptionalBenefitsResponseModel model = this.fragment.responseModel;
        // With no response model there is nothing to toggle, so the change is ignored.
        if (model == null) {
            return;
        }
        // The flag is inverted on every change, not set from checkedId, so it stays in step only
        // if each change flips the choice.
        model.setSmokerStatus(!model.getSmokerStatus());

        this.fragment.updateRateDisplay();
    }
}
