/*
 * Shows the paperless consent page from the shared MelreRex model: a title, plus two text values
 * and a checkbox label taken from the confirmation list. Ticking the checkbox enables the action
 * button through CheckedChangeHandler kind 0. A listener with mode 5 handles the button's click.
 */
package app.melrerex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.MelreRexManager;
import app.databinding.SectionBaseBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.melrerex.MelreRexModel;
import ca.belletro.ab.account.model.melrerex.PaperlessConfirmationItem;

import java.util.List;

public class PaperlessConsentFragment extends Fragment {

    public MelreRexManager viewModel;
    public SectionBaseBinding binding;
    public static final int defaultInt = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nongroup_bills_and_letters_consent, container, false);
        viewModel = MelreRexManager.getInstance();

        MelreRexModel model = viewModel.model;

        // With no model, the inflated layout is returned without any text or listeners.
        if(model != null){

            binding.titleView.setText(model.getPageTitle());
            List<PaperlessConfirmationItem> paperlessList = model.getPaperlessConfirmationData();

            // At least four entries are needed because indices 1 to 3 are read, while entry 0 is
            // unused; with fewer entries no listeners are attached, so neither the checkbox nor
            // the button is wired.
            if(paperlessList != null && paperlessList.size() >= 4) {

                binding.valueView.setText(paperlessList.get(1).getValue());
                binding.hintView.setText(paperlessList.get(2).getValue());
                binding.checkBox.setText(paperlessList.get(3).getValue());

                binding.checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
                binding.actionButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 5));
            }
        }

        return binding.getRoot();
    }

}
