/*
 * Handles a tap on a declaration's clickable identification number by opening the detail screen
 * for that declaration. It hands the declaration straight to a new
 * SelectedIndividualDeclarationFragment and swaps it in through the adapter's host fragment's
 * activity.
 */
package app.search;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import app.util.DialogUtils;

import app.callback2.ClickListener;

public final class DeclarationSelectListener implements ClickListener {
    public final IndividualDeclarationAdapter adapter;
    public final IndividualDeclaration declaration;

    public DeclarationSelectListener(IndividualDeclarationAdapter adapter, IndividualDeclaration declaration) {
        this.adapter = adapter;
        this.declaration = declaration;
    }

    @Override
    public final void onClick() {
        // A new fragment is built on each tap, and the declaration is set on its field before the
        // swap, because that fragment reads it in onCreateView.
        SelectedIndividualDeclarationFragment fragment = new SelectedIndividualDeclarationFragment();
        fragment.declaration = declaration;
        DialogUtils.replaceFragment(fragment, (BaseActivity) adapter.fragment.getActivity(), true);
    }
}
