/*
 * Forwards two events to the lookup fragment. A dropdown selection goes to provider-type handling,
 * and run, used as the province request's completion callback, goes to province-list handling with
 * its argument cast to BaseActivity.
 */
package ca.belletro.ab.provider.view.fragments;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.DropDown;

import callbacks.ValueCallback;

public final class DropDownSelectionAdapter implements DropDown.OnSelected, ValueCallback {
    public final DirectBillProviderLookUpFragment fragment;

    public DropDownSelectionAdapter(DirectBillProviderLookUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem dropDownItem, int position) {
        DirectBillProviderLookUpFragment.handleProviderTypeSelected(fragment, dropDownItem, position);
    }

    @Override
    public final void run(Object object) {
        DirectBillProviderLookUpFragment.handleProvinceRequestDone(fragment, (BaseActivity)object);
    }
}
