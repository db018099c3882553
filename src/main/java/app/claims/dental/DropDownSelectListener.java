/*
 * Forwards two events to AddDentalExpenseFragment: a text change value and a drop-down pick each
 * recheck the submit button, and a pick first stores the chosen item, cast to LookUp, as the
 * fragment's selectedUnit that buildExpenseDetail reads.
 */
package app.claims.dental;

import callbacks.ValueCallback;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;

public final class DropDownSelectListener
        implements ValueCallback<String>, DropDown.OnSelected {

    public final AddDentalExpenseFragment owner;

    public DropDownSelectListener(final AddDentalExpenseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run(final String value) {
        this.owner.updateSubmitButton();
    }

    @Override
    public final void onItemSelected(final DropDown.DropDownItem item, final int position) {
        final LookUp unit = (LookUp) item;
        this.owner.selectedUnit = unit;
        this.owner.updateSubmitButton();

    }
}
