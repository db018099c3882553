/*
 * List screen for used-to-date benefit sections, with view setup delegated to the action given to
 * setOnViewReady. UsedToDateAdapter writes the tapped position into this fragment's shared
 * repository reference.
 */
package app.vision;

import ca.belletro.ab.common.view.BaseListFragment;

import app.account.ActionDispatcher;
import app.benefits.state.VisionRepository;

public class UsedToDateListFragment extends BaseListFragment
{

    public static final int REQUEST_CODE = 0;

    public final VisionRepository visionHolder = VisionRepository.getInstance();

    public UsedToDateListFragment()
    {
        setOnViewReady(new ActionDispatcher(this, 15));
    }



}
