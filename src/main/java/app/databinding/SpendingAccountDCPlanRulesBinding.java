/*
 * Concrete binding that fills eight TextViews from a SpendingAccountDCPlanRulesModel. setRules
 * stores the model in the inherited rules field and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. Whenever either bit is set, executeBindings reads eight title strings from the model and
 * writes each one through TextBindingAdapter.bindText. Twenty-six view slots are mapped from the
 * root. Slots 9 to 25 come from the id table, and slots 1 and 2 fill this class's own headerText
 * and planRulesIntroText. The remaining views belong to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.layout2.TextBindingAdapter;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountDCPlanRulesModel;

public final class SpendingAccountDCPlanRulesBinding extends SpendingAccountRulesBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
// Every id here maps to a slot from 9 to 25. The private constructor reads the same numbers, so
// both sides must change together.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(ca.belletro.ab.R.id.view, 9);
sViewsWithIds.put(ca.belletro.ab.R.id.close, 10);
sViewsWithIds.put(ca.belletro.ab.R.id.container, 11);
sViewsWithIds.put(ca.belletro.ab.R.id.benefit_period_text, 12);
sViewsWithIds.put(ca.belletro.ab.R.id.credits_layout, 13);
sViewsWithIds.put(ca.belletro.ab.R.id.ll_expenses, 14);
sViewsWithIds.put(ca.belletro.ab.R.id.tvExpenses_non_bullet, 15);
sViewsWithIds.put(ca.belletro.ab.R.id.expense_bullets_layout, 16);
sViewsWithIds.put(ca.belletro.ab.R.id.payment_layout, 17);
sViewsWithIds.put(ca.belletro.ab.R.id.automaticSubmission_layout, 18);
sViewsWithIds.put(ca.belletro.ab.R.id.deadlines_subheader, 19);
sViewsWithIds.put(ca.belletro.ab.R.id.deadlines_current_period_text, 20);
sViewsWithIds.put(ca.belletro.ab.R.id.current_period_layout, 21);
sViewsWithIds.put(ca.belletro.ab.R.id.deadlines_prev_period_text, 22);
sViewsWithIds.put(ca.belletro.ab.R.id.prev_period_layout, 23);
sViewsWithIds.put(ca.belletro.ab.R.id.deadlines_other_period_text, 24);
sViewsWithIds.put(ca.belletro.ab.R.id.other_period_layout, 25);
}
  // views
  public final android.widget.TextView headerText;
  /**
   * Holds the view in slot 2, assigned after the base constructor returns. executeBindings writes
   * the model's plan-rules intro text to it.
   */
  public final android.widget.TextView planRulesIntroText;

    public SpendingAccountDCPlanRulesBinding(DataBindingComponent bindingComponent, View root) {
        // There are no includes, so null is passed for the include table. The 26 slots are the
        // root at 0 plus indexes 1 to 25 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private SpendingAccountDCPlanRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty-one views go to the base class in its parameter order. All are TextViews or
        // LinearLayouts, so a reordered argument still compiles but fills the wrong base field.
        super(bindingComponent, root,
            ((android.widget.TextView) bindings[7]) /* automaticSubmissionText */ ,
            ((android.widget.LinearLayout) bindings[18]) /* automaticSubmissionLayout */ ,
            ((android.widget.TextView) bindings[3]) /* benefitPeriodView */ ,
            ((android.widget.TextView) bindings[12]) /* benefitPeriodText */ ,
            ((android.widget.TextView) bindings[10]) /* closeText */ ,
            ((android.widget.TextView) bindings[4]) /* creditTitleText */ ,
            ((android.widget.LinearLayout) bindings[13]) /* creditsLayout */ ,
            ((android.widget.LinearLayout) bindings[21]) /* currentPeriodLayout */ ,
            ((android.widget.TextView) bindings[20]) /* deadlinesCurrentPeriodText */ ,
            ((android.widget.TextView) bindings[8]) /* deadlinesTitleText */ ,
            ((android.widget.TextView) bindings[24]) /* deadlinesOtherPeriodText */ ,
            ((android.widget.TextView) bindings[22]) /* deadlinesPrevPeriodText */ ,
            ((android.widget.TextView) bindings[19]) /* deadlinesSubheaderText */ ,
            ((android.widget.LinearLayout) bindings[16]) /* expenseBulletsLayout */ ,
            ((android.widget.TextView) bindings[5]) /* expenseTitleText */ ,
            ((android.widget.LinearLayout) bindings[14]) /* expensesLayout */ ,
            ((android.widget.LinearLayout) bindings[25]) /* otherPeriodLayout */ ,
            ((android.widget.TextView) bindings[6]) /* paymentTitleText */ ,
            ((android.widget.LinearLayout) bindings[17]) /* paymentLayout */ ,
            ((android.widget.LinearLayout) bindings[23]) /* prevPeriodLayout */ ,
            ((android.widget.TextView) bindings[15]) /* expensesNonBulletText */
            );
        // Tags are cleared on the eight views that executeBindings writes text to and on the root
        // LinearLayout.
        this.titleText.setTag(null);
        super.headerText.setTag(null);
        this.limitText.setTag(null);
        this.firstValue.setTag(null);
        this.thirdValue.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The subclass field headerText hides the base field of the same name. this.headerText is
        // slot 1, while super.headerText, cleared above, is a different view. executeBindings
        // writes the model header to the first and the benefit period title to the second.
        this.headerText = ((android.widget.TextView) bindings[1]);
        this.headerText.setTag(null);
        this.planRulesIntroText = ((android.widget.TextView) bindings[2]);
        this.planRulesIntroText.setTag(null);
        this.fifthText.setTag(null);
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Together with the 0x1 set by setRules, it forms
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so every change notification is refused.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setRules(SpendingAccountDCPlanRulesModel model) {
        // rules is the inherited model field, which executeBindings copies into its local variable
        // model.
        this.rules = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with property id 20 before the rebind is scheduled, so the views
        // change only when executeBindings runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setRules call made during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDeadlinesTitle = null;
        java.lang.String modelPlanRulesIntroText = null;
        java.lang.String modelAutomaticSubmissionTitle = null;
        java.lang.String modelExpenseTitle = null;
        java.lang.String modelBenefitPeriodTitle = null;
        ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountDCPlanRulesModel model = this.rules;
        java.lang.String modelCreditTitle = null;
        java.lang.String modelPaymentTitle = null;
        java.lang.String modelHeader = null;

        // Example: after setRules alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all eight
        // views are rewritten even if only one string changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // If rules is null, all eight strings stay null and are still passed to bindText
            // below.
            if (model != null) {
                // read model.deadlinesTitle
                modelDeadlinesTitle = model.getDeadlinesTitle();
                // read model.planRulesIntroText
                modelPlanRulesIntroText = model.getPlanRulesIntroText();
                // read model.automaticSubmissionTitle
                modelAutomaticSubmissionTitle = model.getAutomaticSubmissionTitle();
                // read model.expenseTitle
                modelExpenseTitle = model.getExpenseTitle();
                // read model.benefitPeriodTitle
                modelBenefitPeriodTitle = model.getBenefitPeriodTitle();
                // read model.creditTitle
                modelCreditTitle = model.getCreditTitle();
                // read model.paymentTitle
                modelPaymentTitle = model.getPaymentTitle();
                // read model.header
                modelHeader = model.getHeader();
            }
        }
        // The view fields do not share the getters' names, so this block is the only record of
        // which text goes where. titleText gets the automatic submission title, limitText the
        // credit title, firstValue the deadlines title, thirdValue the expense title and fifthText
        // the payment title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindText(this.titleText, modelAutomaticSubmissionTitle);
            TextBindingAdapter.bindText(super.headerText, modelBenefitPeriodTitle);
            TextBindingAdapter.bindText(this.limitText, modelCreditTitle);
            TextBindingAdapter.bindText(this.firstValue, modelDeadlinesTitle);
            TextBindingAdapter.bindText(this.thirdValue, modelExpenseTitle);
            TextBindingAdapter.bindText(this.headerText, modelHeader);
            TextBindingAdapter.bindText(this.planRulesIntroText, modelPlanRulesIntroText);
            TextBindingAdapter.bindText(this.fifthText, modelPaymentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
