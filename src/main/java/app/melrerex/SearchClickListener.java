/*
 * Handles two kinds of click on the MelreRex screen. Mode 0 runs a bill lookup for the start and
 * end dates typed into the owner fragment. It first clears the manager's model, then passes a
 * callback that receives the two date layouts and reports back to the fragment. Any other mode
 * opens a dialog on the owner's activity.
 */
package app.melrerex;

import android.app.Activity;
import android.view.View;

import app.account.ActionDispatcher;
import app.account.ActionHandler;
import app.account.MelreRexManager;
import app.account.MultiTypeCallback;
import app.norlerex.MelreRexLookupRequest;
import app.util.DialogUtils;
import app.util.DrugBenefitsCallback;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;

public final class SearchClickListener implements View.OnClickListener {

    public final int mode;
    public final MelreRexFragment owner;
    
    public SearchClickListener(MelreRexFragment owner, int mode) {

        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void onClick(View view) {

        // A final local initialized with a constant is itself a compile-time constant, which lets
        // it serve as a case label.
        final int defaultMode = MelreRexFragment.defaultInt;

        switch (mode) {

            case defaultMode:

                if (owner.hasRequiredDates()) {

                    // This block runs only when hasRequiredDates is true, so both conditions pick
                    // the typed text and the model's default dates are not reached.
                    String startDate = owner.hasRequiredDates() ?
                            owner.binding.inputField.getText().toString() : owner.model.getDefaultStartDate();

                    String endDate = owner.hasRequiredDates() ?
                            owner.binding.searchInput.getText().toString() : owner.model.getDefaultEndDate();

                    Activity activity = owner.getActivity();
                    DateFieldViewList list = new DateFieldViewList(owner);

                    MelreRexManager viewModel = owner.viewModel;
                    // The owner's activity is cast to FragmentActivity, so the fragment must be
                    // attached to one when clicked.
                    DrugBenefitsCallback mCallback = DialogUtils.createDrugBenefitsCallback((androidx.fragment.app.FragmentActivity) activity, new ActionDispatcher(owner, 4), list);

                    // Until the model is assigned again, any code that reads viewModel.model sees
                    // null instead of the previous result.
                    viewModel.model = null;
                    new MelreRexLookupRequest(BaseManager.createManagerCallback(mCallback, new ActionHandler(viewModel, 0)), startDate, endDate);
                }

                break;

            default:

                BaseActivity baseActivity = (BaseActivity) owner.getActivity();
                MultiTypeCallback dialogCallback = new MultiTypeCallback(1);
                DialogUtils.showDialog(baseActivity, dialogCallback);

                break;
        }

    }
}
