/*
 * List-with-footer fragment that takes the shared VisionRepository at construction and registers
 * an ActionHandler, built from itself and 12, to run when its view is ready.
 */
package app.vision;

import app.account.ActionHandler;
import app.benefits.state.VisionRepository;
import ca.belletro.ab.benefits.model.vision.VisionCoverageModel;
import ca.belletro.ab.common.view.BaseListWithFooterFragment;

public class VisionCoverageFragment extends BaseListWithFooterFragment {

  public final VisionRepository manager;
  public VisionCoverageModel model;
  public static final int DEFAULT_VALUE = 0;

  public VisionCoverageFragment() {
    this.manager = VisionRepository.getInstance();
    this.setOnViewReady(new ActionHandler(this, 12));
  }
}
