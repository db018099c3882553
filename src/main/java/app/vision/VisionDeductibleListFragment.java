/*
 * List-with-footer screen for vision deductibles, with view setup delegated to its setOnViewReady
 * action. DeductibleListAdapter uses it to resolve strings.
 */
package app.vision;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import app.account.ActionHandler;

public class VisionDeductibleListFragment extends BaseListWithFooterFragment
{
    public static final int REQUEST_CODE = 0;

    public VisionDeductibleListFragment() {
        setOnViewReady(new ActionHandler(this, 13));
    }


}
