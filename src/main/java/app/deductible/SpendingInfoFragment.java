package app.deductible;

import apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

/**
 * Lists the health deductibles that the coverage manager holds, once the view is ready.
 */
public class SpendingInfoFragment extends BaseListWithFooterFragment {

  public static final int defaultValue = 0;

  public SpendingInfoFragment() {
    // The list is built once the view is ready, from the deductibles the manager holds.
    setOnViewReady(new ViewActionDispatcher(this, 9));
  }
}
