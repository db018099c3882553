/*
 * Shows ClaimsData items as cards. On a tap, it records the item in ClaimManager as the provider
 * selection and routes on the current claim type. Dental, health, vision and drug claims load a
 * COB lookup for the item's id behind a loading indicator, each with its own follow-up callback.
 * HSA, WSA and TSA do the same unless the id is "Other" in any letter case, which opens
 * AddOtherPatientFragment instead. Taps need ClaimManager.lookUp to be set, because its id picks
 * the route.
 */
package claims.ui.submit;

import app.account.ActionHandler;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.util.DialogUtils;

import app.bindings.ActionCallback;

import app.claims3.ClaimManager;

import app.formdata.ClaimsData;

import app.databinding.HeaderCardBinding;

import java.util.ArrayList;

public final class ClaimTypeAdapter extends GenericRecyclerAdapter<ClaimsData, HeaderCardBinding> {
    public final SelectIndividualFragment fragment;

    public ClaimTypeAdapter(SelectIndividualFragment selectIndividualFragment, ArrayList<ClaimsData> arrayList) {
        super(arrayList);
        this.fragment = selectIndividualFragment;
    }

    @Override
    public final int getLayoutResId() {
        // Each row inflates this layout, and onBindData fills it through HeaderCardBinding.
        return R.layout.abc_child_list_item;
    }

    @Override
    public final void onBindData(ClaimsData item, int position, HeaderCardBinding binder) {
        HeaderCardBinding headerCardBinding = binder;
        // The item's name goes into the body text and its detail into the title text.
        headerCardBinding.bodyText.setText(item.name);
        headerCardBinding.titleText.setText(item.detail);
    }

    @Override
    public final void onItemClick(ClaimsData item, int position) {
        final ClaimsData data = item;
        // The type id is read before any state changes; claimTypeFromString turns it into the enum
        // the switch uses.
        String type = ClaimManager.getInstance().lookUp.getId();
        SelectIndividualFragment selectIndividualFragment = this.fragment;
        // Earlier expense choices are cleared and the provider recorded before branching, so this
        // happens even for types that fall to the default case and do nothing more.
        ClaimManager.getInstance().expenseDetail = null;
        ClaimManager.getInstance().expenseDetails.clear();
        ClaimManager.getInstance().providerSelection = data;
        switch (ClaimType.claimTypeFromString(type)) {
            case DENTAL:
                // Dental differs from the health-style types only in its completion callback,
                // ViewActionDispatcher kind 18.
                ClaimManager.getInstance().loadCobLookup(ClaimManager.getInstance().lookUp.getId(),
                                                         data.id,
                                                         DialogUtils.createLoadingIndicator(selectIndividualFragment.getActivity(),
                                                                                            new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(selectIndividualFragment,
                                                                                                                                                      18)));
                return;
            case HEALTH:
            case HEALTH_POM:
            case VISION:
            case DRUG:
                // NavigationCallback kind 0 runs when the lookup finishes and leads to the COB
                // screen.
                ClaimManager.getInstance().loadCobLookup(ClaimManager.getInstance().lookUp.getId(),
                                                         data.id,
                                                         DialogUtils.createLoadingIndicator(selectIndividualFragment.getActivity(),
                                                                                            new NavigationCallback(selectIndividualFragment,
                                                                                                                   0)));
                return;
            case HSA:
            case WSA:
            case TSA:
                // The compare is case-insensitive, so "other" and "OTHER" also take the else
                // branch. Because the literal comes first, a null id gives false here and takes
                // the lookup branch.
                if (!"Other".equalsIgnoreCase(data.id)) {
                    ClaimManager.getInstance().loadCobLookup(ClaimManager.getInstance().lookUp.getId(),
                                                             data.id,
                                                             DialogUtils.createLoadingIndicator(selectIndividualFragment.getActivity(),
                                                                                                new ActionCallback(selectIndividualFragment,
                                                                                                                   14)));
                    return;
                } else {
                    // No lookup is requested for "Other"; the activity opens the add-patient form
                    // through ActionHandler kind 20.
                    DialogUtils.runWithActivity((BaseActivity)selectIndividualFragment.getActivity(),
                                                new ActionHandler(new AddOtherPatientFragment(), 20));
                    return;
                }
            default:
                return;
        }
    }
}
