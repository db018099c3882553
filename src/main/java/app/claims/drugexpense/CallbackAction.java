/*
 * Packs one deferred action as a ValueCallback whose run receives the hosting activity; the
 * constructor used fixes the mode, and the shared fields hold different objects in each mode.
 */
package app.claims.drugexpense;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;

import app.util.DialogUtils;

import callbacks.ValueCallback;

import findprovider.ProviderSearchCallback;

import java.util.List;

/**
 * Runs one of two deferred actions on the hosting activity, chosen by mode:
 * 0 loads the provider lookup for the pharmacy screen, 1 shows an error dialog and field errors.
 */
public final class CallbackAction implements ValueCallback {

    /**
     * Only 0 selects the provider lookup; run treats any other value as the error case.
     */
    public final int mode;
    public final Object owner;
    public final String message;
    public final String title;
    /**
     * Holds the lookup in mode 0 and the field-error list in mode 1, like owner, which holds the
     * fragment or the error; run casts both back according to mode.
     */
    public final Object payload;

    public CallbackAction(DrugPharmacyFragment fragment, String message, LookUp event) {
        this.mode = 0;
        this.owner = fragment;
        this.message = message;
        this.title = "Y";
        this.payload = event;
    }

    public CallbackAction(String message, String title, ABCError error, List errors) {
        this.mode = 1;
        this.message = message;
        this.title = title;
        this.owner = error;
        this.payload = errors;
    }

    @Override
    public final void run(Object input) {
        switch (mode) {
            case 0: {
                DrugPharmacyFragment fragment = (DrugPharmacyFragment) owner;
                LookUp event = (LookUp) payload;
                // The run input must be a BaseActivity in both modes, or the cast throws.
                BaseActivity ba = (BaseActivity) input;
                fragment.viewModel.loadProviderLookup(message, title, DialogUtils.createCallback(fragment.getActivity(), new ProviderSearchCallback(fragment, event, ba, 1)));
                return;
            }
            default: {
                String message = this.message;
                String title = this.title;
                ABCError error = (ABCError) owner;
                List errors = (List) payload;
                BaseActivity act = (BaseActivity) input;
                // The progress bar is hidden first; a dialog appears only for a non-empty message,
                // and field errors are applied either way.
                act.hideProgressBar();
                if (!message.isEmpty()) CommonUtils.showSimpleDialog(act, title, message);
                DialogUtils.applyFieldErrors(error, errors);
                return;
            }
        }
    }
}
