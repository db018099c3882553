/*
 * Holds a target and a variant. run ignores its argument and acts on the target according to the
 * variant. Variant 26 treats the target as an IdCardsFragment and fills it from the members form
 * held by the IdCardManager singleton; every other variant does nothing.
 */
package app.handlers;

import app.adapters.IdCardAdapter;
import app.fragments.IdCardsFragment;
import app.menu.MembersForm;
import app.session.IdCardManager;

import callbacks.ValueCallback;

/**
 * Runs on the activity once a request is done; the variant picks the action on the target.
 */
public final class FragmentTaskHandler implements ValueCallback {
    public final Object target;
    public final int variant;

    public FragmentTaskHandler(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run(Object activity) {
        switch (variant) {
            case 26: {
                // The loaded cards fill the list.
                IdCardsFragment fragment = (IdCardsFragment) target;
                // The members form must already be loaded in IdCardManager when this runs, because
                // the fragment's holder, card list and adapter all come from this one object.
                MembersForm members = IdCardManager.getInstance().members;
                fragment.cardHolder = members;
                fragment.cards = members.dependents;
                fragment.cardService = new IdCardAdapter(members, fragment);
                // The adapter is kept on the fragment as cardService and also given to the
                // RecyclerView, so the fragment can reach it later.
                fragment.binding.recyclerView.setAdapter(fragment.cardService);
                break;
            }
        }
    }
}
