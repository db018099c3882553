/*
 * Vision list screen that holds the shared vision repository, with view setup delegated to the
 * action given to setOnViewReady in the constructor.
 */
package app.vision;

import ca.belletro.ab.common.view.BaseListFragment;

import app.benefits.state.VisionRepository;
import app.bindings.ActionCallback;

public class VisionListFragment extends BaseListFragment
{
    public final VisionRepository visionHolder = VisionRepository.getInstance();

    public VisionListFragment()
    {
        setOnViewReady(new ActionCallback(this, 11));

    }



}
