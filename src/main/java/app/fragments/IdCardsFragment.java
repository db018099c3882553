/*
 * Lists ID cards and lets the user save a selected card to a wallet. When the view is created, it
 * clears the card manager's members and sends an ID card request, whose result goes through a
 * progress handler and a MultiActionCallback with code 22. A click on the save button clears
 * walletPass and sends a wallet link request for the chosen entry. Nothing in this class sets
 * selectedIndex, cardHolder or cards, so saving does nothing until they are set.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.provider.ActionRunner;

import app.actions.MultiActionCallback;
import app.adapters.IdCardAdapter;
import app.claims.ui.DialogCallback;
import app.databinding.RecyclerBinding;
import app.handlers.FragmentTaskHandler;
import app.menu.MemberEntry;
import app.menu.MembersForm;
import app.request.IdCardRequest;
import app.request.WalletLinkRequest;
import app.session.IdCardManager;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import java.util.ArrayList;

public class IdCardsFragment extends Fragment implements View.OnClickListener {

    public RecyclerBinding binding;
    public IdCardAdapter cardService;
    public MembersForm cardHolder;
    public ArrayList cards;
    /**
     * -1 means no card is chosen; 0 selects the card holder, and any n above 0 selects cards.get(n
     * - 1).
     */
    public int selectedIndex = -1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.id_cards_fragment, container, false);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Title and footer both send their clicks to onClick here, which tells them apart by view
        // id.
        binding.titleText.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);

        IdCardManager cardManager = IdCardManager.getInstance();
        ActivityOutcomeHandler requestHandler = DialogUtils.createProgressHandler(getActivity(), new FragmentTaskHandler(this, 26));
        // Resets members before the request is issued; the MultiActionCallback receives the card
        // manager to handle the result.
        cardManager.members = null;
        new IdCardRequest(BaseManager.createManagerCallback(requestHandler, new MultiActionCallback(cardManager, 22)));

        // The footer starts hidden on every view creation.
        binding.footerText.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public final void onClick(View view) {
        // Only the back_btn and save_to_wallet_btn ids do anything; a click from any other id is
        // ignored.
        int id = view.getId();
        if (id == R.id.back_btn) {
            getActivity().onBackPressed();
        } else if (id == R.id.save_to_wallet_btn) {
            // With no selection the click is dropped and no request is sent.
            if (selectedIndex == -1) return;

            // The holder takes slot 0, so the list is offset by one: index 2 reads cards.get(1).
            MemberEntry memberEntry = (selectedIndex == 0) ? cardHolder.member : (MemberEntry) cards.get(selectedIndex - 1);

            IdCardManager cardManager = IdCardManager.getInstance();
            // The entry's value field is sent as the card id.
            String cardId = memberEntry.value;
            ActivityOutcomeHandler requestHandler = DialogUtils.createProgressHandler(getActivity(), new DialogCallback(this, 17));
            // walletPass is cleared before the new request; the result reaches the manager through
            // an ActionRunner with code 2 and a DialogCallback with code 17.
            cardManager.walletPass = null;
            new WalletLinkRequest(cardId, BaseManager.createManagerCallback(requestHandler, new ActionRunner(cardManager, 2)));
        }
    }
}
