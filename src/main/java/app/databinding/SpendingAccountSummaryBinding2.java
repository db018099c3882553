/*
 * Binds a spending-account credit summary model onto its views. setSummary stores the model, sets
 * bit 0, notifies binding id 20 and requests a rebind. invalidateAll sets bit 1. executeBindings
 * copies and clears the flags under the lock, and if either bit is set reads nine strings from the
 * model and passes each, with its view, to ViewBindings.setTextAndVisibility. Six of those views
 * are resolved and held here because the base class does not receive them. The public constructor
 * has mapBindings fill a 31-slot array, and the private constructor casts the slots into base and
 * local fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class SpendingAccountSummaryBinding2 extends SpendingAccountSummaryBinding  {
  /**
   * Covers slots 10 through 30, the views that have ids but no binding. Slots 0 through 9 hold
   * bound views, and the private constructor reads them directly.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.warning_cardview, 10);
    sViewsWithIds.put(R.id.warning_header, 11);
    sViewsWithIds.put(R.id.warning_divider, 12);
    sViewsWithIds.put(R.id.warning_body, 13);
    sViewsWithIds.put(R.id.submit_expense_warning_link, 14);
    sViewsWithIds.put(R.id.benefit_period_cardview, 15);
    sViewsWithIds.put(R.id.credits_available_header, 16);
    sViewsWithIds.put(R.id.last_date_to_submit, 17);
    sViewsWithIds.put(R.id.avail_credits_rules_link, 18);
    sViewsWithIds.put(R.id.credit_breakdown_header, 19);
    sViewsWithIds.put(R.id.detailed_summary_cardview, 20);
    sViewsWithIds.put(R.id.carry_forward_section, 21);
    sViewsWithIds.put(R.id.credit_carried_forward_text, 22);
    sViewsWithIds.put(R.id.credit_granted_text, 23);
    sViewsWithIds.put(R.id.credit_used_text, 24);
    sViewsWithIds.put(R.id.credit_available_text, 25);
    sViewsWithIds.put(R.id.foot_note_1, 26);
    sViewsWithIds.put(R.id.foot_note_2, 27);
    sViewsWithIds.put(R.id.foot_note_3, 28);
    sViewsWithIds.put(R.id.plan_rules_text, 29);
    sViewsWithIds.put(R.id.imporant_links, 30);
  }
  /**
   * These six views come from slots 3 through 8 and are assigned only in the private constructor,
   * after the base constructor returns.
   */
  public final TextView benefitPeriodText;
  public final TextView creditsAvailableText;
  public final TextView creditsCarriedForwardValueText;
  public final TextView creditsGrantedValueText;
  public final TextView creditsUsedValueText;
  public final TextView creditsAvailableValueText;

  public SpendingAccountSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 31 is the slot count: the highest index, 30, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }
  private SpendingAccountSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the base constructor's parameters. For example, bindings[18] goes
    // first and bindings[0], the scroll view, goes fourteenth. A wrong index or cast fails with
    // ClassCastException or puts a view in the wrong field.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[18]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[1]
      , (ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView) bindings[30]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[29]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (android.widget.Button) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[13]
      , (androidx.cardview.widget.CardView) bindings[10]
      , (android.view.View) bindings[12]
      , (android.widget.TextView) bindings[11]
      );
    // Tags are cleared on each view that executeBindings writes to, and on the scroll view.
    this.dateView.setTag(null);
    // The base class does not receive slots 3 to 8, so they are cast and kept in this class's own
    // fields.
    this.benefitPeriodText = (android.widget.TextView) bindings[3];
    this.benefitPeriodText.setTag(null);
    this.creditsAvailableText = (android.widget.TextView) bindings[4];
    this.creditsAvailableText.setTag(null);
    this.creditsCarriedForwardValueText = (android.widget.TextView) bindings[5];
    this.creditsCarriedForwardValueText.setTag(null);
    this.creditsGrantedValueText = (android.widget.TextView) bindings[6];
    this.creditsGrantedValueText.setTag(null);
    this.creditsUsedValueText = (android.widget.TextView) bindings[7];
    this.creditsUsedValueText.setTag(null);
    this.creditsAvailableValueText = (android.widget.TextView) bindings[8];
    this.creditsAvailableValueText.setTag(null);
    this.scrollView.setTag(null);
    this.actionButton.setTag(null);
    this.debitView.setTag(null);
    // Attaches this binding to the root view under R.id.dataBinding so it can be found from that
    // view.
    root.setTag(R.id.dataBinding, this);
    // Leaves bit 1 set, so the first executeBindings passes the 0x3 mask test and fills every
    // view, even before any summary is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with bit 1 alone. A pending bit 0 is dropped, but executeBindings
        // tests both bits with the same mask, so the outcome is the same.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final void setSummary(ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditSummaryModel summary) {
    // The model is stored before the flag is raised so that any rebind that sees bit 0 also sees
    // the new model. Passing null is allowed and later blanks every bound view.
    this.summary = summary;
    synchronized(this) {
      // ORs bit 0 in, so a pending bit 1 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // binding id of the summary variable
    notifyPropertyChanged(20);
    // A rebind is needed so the new model reaches the views.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // The summary is not observed for field changes, so only setSummary or invalidateAll leads to
    // a refresh.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setSummary after the copy raises bit 0 again for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every value starts as null, so a null summary sends null to all nine views.
    java.lang.String summaryCurrentBenPeriod = null;
    java.lang.String summaryCreditsGrantedValue = null;
    java.lang.String summaryCreditsUsedValue = null;
    java.lang.String summaryCreditsAvailableValue = null;
    java.lang.String summarySubHeader = null;
    java.lang.String summaryCreditsAvailable = null;
    java.lang.String summaryCreditsCarriedForwardValue = null;
    java.lang.String summaryHeader = null;
    java.lang.String summarySubmitHSAClaimBtnTitle = null;
    // Reading the field once means all nine getters use the same model, even if setSummary
    // replaces it during this pass.
    ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditSummaryModel summary = this.summary;

    // 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
    // so the values are read. After setSummary alone they are 0x1 and pass the test too.
    if ((dirtyFlags & 0x3L) != 0) {
                // When the summary is null the getters are skipped and all nine strings stay null.
                if (summary != null) {
                    summaryCurrentBenPeriod = summary.getCurrentBenPeriod();
                    summaryCreditsGrantedValue = summary.getCreditsGrantedValue();
                    summaryCreditsUsedValue = summary.getCreditsUsedValue();
                    summaryCreditsAvailableValue = summary.getCreditsAvailableValue();
                    summarySubHeader = summary.getSubHeader();
                    summaryCreditsAvailable = summary.getCreditsAvailable();
                    summaryCreditsCarriedForwardValue = summary.getCreditsCarriedForwardValue();
                    summaryHeader = summary.getHeader();
                    summarySubmitHSAClaimBtnTitle = summary.getSubmitHSAClaimBtnTitle();
                }
    }
    // This uses the same mask as the read above, so views are written exactly when the values were
    // gathered.
    if ((dirtyFlags & 0x3L) != 0) {
            // The header goes to dateView and the sub-header to debitView. The mapping comes from
            // these calls, not from the view names.
            ViewBindings.setTextAndVisibility(this.dateView, summaryHeader);
            ViewBindings.setTextAndVisibility(this.benefitPeriodText, summaryCurrentBenPeriod);
            ViewBindings.setTextAndVisibility(this.creditsAvailableText, summaryCreditsAvailable);
            ViewBindings.setTextAndVisibility(this.creditsCarriedForwardValueText, summaryCreditsCarriedForwardValue);
            ViewBindings.setTextAndVisibility(this.creditsGrantedValueText, summaryCreditsGrantedValue);
            ViewBindings.setTextAndVisibility(this.creditsUsedValueText, summaryCreditsUsedValue);
            ViewBindings.setTextAndVisibility(this.creditsAvailableValueText, summaryCreditsAvailableValue);
            // The button's text and visibility come from the claim button title.
            ViewBindings.setTextAndVisibility(this.actionButton, summarySubmitHSAClaimBtnTitle);
            ViewBindings.setTextAndVisibility(this.debitView, summarySubHeader);
    }
  }
  // dirty flags: bit 0 = summary changed, bit 1 = full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
