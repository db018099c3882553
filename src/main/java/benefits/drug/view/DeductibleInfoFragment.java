/*
 * A list-with-footer screen whose only own behaviour is to give setOnViewReady, during
 * construction, a dispatcher built from this fragment and the code 10.
 */
package benefits.drug.view;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

public class DeductibleInfoFragment extends BaseListWithFooterFragment {

    /**
     * Constructor: Creates the deductible info fragment
     */
    public DeductibleInfoFragment() {
        super();
        setOnViewReady(new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 10));
    }
}
