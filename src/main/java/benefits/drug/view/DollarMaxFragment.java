/*
 * A list-with-footer screen that, when constructed, gives setOnViewReady an ActionHandler built
 * from itself and the code 10.
 */
package benefits.drug.view;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import app.account.ActionHandler;

public class DollarMaxFragment extends BaseListWithFooterFragment {

    /**
     * Constructor: Creates the dollar max fragment
     */
    public DollarMaxFragment() {
        super();
        setOnViewReady(new ActionHandler(this, 10));
    }
}
