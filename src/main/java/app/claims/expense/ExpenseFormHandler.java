/*
 * Serves the provider details screen in two roles. As a button handler, it turns the form into an
 * ExpenseDetail and either replaces the selected expense or appends a new one on the shared
 * ClaimManager, then pops the back stack. As a value callback given an activity, it fills the
 * visit-duration dropdown from the manager's benefitLookup and preselects any saved duration. Both
 * roles read and write the same ClaimManager held by the screen.
 */
package app.claims.expense;

import android.view.View;
import androidx.fragment.app.FragmentManager;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.expenses.HealthExpenseDetail;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.interfaces.ButtonClicked;
import ca.belletro.ab.common.view.DropDown;

import analytics.DispatchingCallback;
import callbacks.ValueCallback;
import app.claims3.ClaimManager;
import app.formdata.VisitDurationForm;
import app.util.StringUtils;
import claims.submit.fragments.SelectProviderFragment;

import java.util.ArrayList;
import java.util.List;

public final class ExpenseFormHandler implements ButtonClicked, ValueCallback {
    public final ProviderDetailsFragment screen;
    public ExpenseFormHandler(ProviderDetailsFragment screen) { this.screen = screen; }

    @Override public void buttonClicked(View v) {
        ProviderDetailsFragment f = screen;
        // The button is disabled first so that repeated taps cannot submit the same expense again.
        f.binding.buttonLayout.setRightButtonEnabled(false);
        ClaimManager manager = f.manager;
        // A selected index within the list marks an edit of an existing expense; otherwise a new
        // expense is added and provider selection closes too, back to the claim details.
        if (manager.selectedIndex != -1 && manager.expenseDetails != null
                && manager.selectedIndex < manager.expenseDetails.size()) {
            // With 3 expenses and selectedIndex 1, element 1 is replaced; an index of 3 or -1
            // takes the add path below.
            ExpenseDetail newDetail = f.buildExpenseDetail();
            int index = manager.selectedIndex;
            ArrayList all = (ArrayList) manager.expenseDetails;
            ExpenseDetail existing =
                (ExpenseDetail) all.get(index);
            if (existing != null) {
                // The provider class and products are kept from the entry being replaced instead
                // of being looked up again.
                newDetail.setProviderClassId(existing.getProviderClassId());
                newDetail.setProducts(existing.getProducts());
            }
            manager.replaceExpense(index, newDetail);
            // The selection is cleared so that the next save adds rather than replaces.
            manager.selectedIndex = -1;
            f.getFragmentManager().popBackStack();
            return;
        }
        ExpenseDetail newDetail2 = f.buildExpenseDetail();
        ProductProviderLookupModel lookup =
            manager.productProviderLookup;
        // Without a lookup, the products and provider class are left as buildExpenseDetail set
        // them.
        if (lookup != null) {
            newDetail2.setProducts(lookup.getProducts());
            ProviderDetailsModel pd = lookup.getProviderDetails();
            if (pd != null) {
                newDetail2.setProviderClassId(pd.getProviderClassId());
            }
        }
        manager.selectedIndex = -1;
        manager.addExpense(newDetail2);
        // Popping by name, inclusive of that entry, removes SelectProviderFragment and everything
        // above it; if no entry has that name, nothing is popped.
        f.getFragmentManager().popBackStack(
            SelectProviderFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void run(Object arg) {
        BaseActivity activity = (BaseActivity) arg;
        ProviderDetailsFragment f = screen;
        ClaimManager manager = f.manager;
        // With no benefit lookup loaded, the views are left unchanged.
        if (manager.benefitLookup == null) {
            return;
        }
        VisitDurationForm form = manager.benefitLookup;
        // The tooltip is converted from HTML before being shown.
        f.binding.uploadLabel.setText(
            StringUtils.fromHtmlCompat(form.visitDurationTooltip));
        f.binding.sourceDropDown.setDropDownAdapter(
            new DropDown.GenericDropDownAdapter(f.getActivity(),
                (List) form.lookUps,
                f.getString(R.string.submit_claim_visit_duration_hint)));
        f.binding.sourceDropDown.setOnSelected(
            new DispatchingCallback(f, 27));
        HealthExpenseDetail existing =
            (HealthExpenseDetail) manager.expenseDetail;
        // manager.expenseDetail must be null or a HealthExpenseDetail here, because of the cast;
        // the dropdown is preselected only when a visit duration is already saved.
        if (existing != null && existing.getVisitDuration() != null) {
            f.binding.sourceDropDown.setSelection(
                ProviderDetailsFragment.findVisitDurationIndex(
                    (HealthExpenseDetail) manager.expenseDetail));
        }
    }
}
