/*
 * A list-with-footer screen that reads the selected product index from its arguments in onCreate
 * and then sets its view-ready handler. The arguments must be set before onCreate runs, and a
 * missing key gives index 0.
 */
package benefits.drug.view;

import android.os.Bundle;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import app.bindings.ActionCallback;

public class ProductDetailFragment extends BaseListWithFooterFragment {
    public int selectedProductIndex = 0;

    /**
     * Initializes the fragment data elements
     *
     * @param savedInstanceState Saved instance data
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedProductIndex = this.getArguments().getInt("SELECTED_PRODUCT_INDEX");
        setOnViewReady(new ActionCallback(this, 10));
    }
}
