/*
 * List screen that holds the shared vision repository, where NextCheckupItemAdapter records the
 * tapped section as coverageIndex. Its view setup is delegated to the action given to
 * setOnViewReady.
 */
package app.vision;

import ca.belletro.ab.common.view.BaseListFragment;

import analytics.ActionRouter;
import app.benefits.state.VisionRepository;

public class NextCheckupFragment extends BaseListFragment
{

    public static final int REQUEST_CODE = 0;

    public final VisionRepository visionHolder = VisionRepository.getInstance();

    public NextCheckupFragment() {
        setOnViewReady(new ActionRouter(this, 9));
    }



}
