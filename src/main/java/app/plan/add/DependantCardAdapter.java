/*
 * Binds each DependentIndividual to a dependant card row in DependantFragment's list. Three fixed
 * caption strings are paired with the dependant's full name, formatted birthdate and
 * identification number. The remove control (statusView) and the edit control (title) are shown or
 * hidden according to the DependantInformationModel flags, and each gets a listener carrying this
 * adapter and the row's item. Tapping the row itself does nothing.
 */
package app.plan.add;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.DependantInformationModel;
import ca.belletro.ab.profile.models.DependentIndividual;

import app.ui.actions.ActionClickListener;
import app.ui.IndexedClickListener;

import app.databinding.CardDetailBinding3;

import app.util.ViewBindings;

import java.util.List;

public final class DependantCardAdapter extends GenericRecyclerAdapter<DependentIndividual, ViewDataBinding> {

    /**
     * Kept so the click listeners, which receive this adapter, can reach the owning screen.
     */
    public final DependantFragment fragment;
    public final DependantInformationModel model;

    public DependantCardAdapter(final DependantFragment fragment, final List<DependentIndividual> list, final DependantInformationModel model) {
        super(list);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_dependant_card;
    }

    @Override
    public final void onItemClick(final DependentIndividual object, final int position) {
    }

    @Override
    public final void onBindData(final DependentIndividual item, final int position, final ViewDataBinding viewDataBinding) {
        CardDetailBinding3 binding = (CardDetailBinding3) viewDataBinding;
        // Only position 0 is marked selected, and even positions are expanded. For example, rows
        // 0, 2 and 4 are expanded and rows 1 and 3 are not.
        binding.setSelected(position == 0);
        binding.setExpanded(position % 2 == 0);
        binding.dateLabel.setText(R.string.dependant_information_individual_name);
        binding.detailView.setText(R.string.dependant_information_birthdate);
        binding.priceView.setText(R.string.dependant_information_id_number);
        binding.subtitle.setText(item.getFullname());
        binding.typeView.setText(item.getFormattedBirthdate());
        binding.noteView.setText(item.getIdentificationNumber());
        // Visibility is set explicitly in both branches on every bind, so a recycled row never
        // keeps a state left over from another item.
        if (model.isRemovedAllowed()) {
            ViewBindings.setVisible(binding.statusView, true);
        } else {
            ViewBindings.setVisible(binding.statusView, false);
        }
        if (model.isEditAllowed()) {
            ViewBindings.setVisible(binding.title, true);
        } else {
            ViewBindings.setVisible(binding.title, false);
        }
        // Listeners are attached even when the control is hidden, and each one captures the
        // current item for its action.
        binding.statusView.setOnClickListener(new ActionClickListener(3, this, item));
        binding.title.setOnClickListener(new IndexedClickListener(2, this, item));
    }
}
