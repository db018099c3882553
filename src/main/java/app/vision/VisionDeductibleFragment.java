/*
 * List-with-footer fragment that registers an ActionRouter, built from itself and 8, as its
 * view-ready action.
 */
package app.vision;

import analytics.ActionRouter;
import ca.belletro.ab.common.view.BaseListWithFooterFragment;

public class VisionDeductibleFragment extends BaseListWithFooterFragment {

  public static final int DEFAULT_COUNT = 0;

  public VisionDeductibleFragment() {
    this.setOnViewReady(new ActionRouter(this, 8));
  }
}
