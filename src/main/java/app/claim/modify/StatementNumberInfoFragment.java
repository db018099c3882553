/*
 * Shows a static information page: the footer gets the last-modify-data title string and the body
 * gets its description string. A tap on the title view runs the shared click listener built with
 * this fragment and code 21.
 */
package app.claim.modify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.TitledTextBinding;

import ca.belletro.ab.R;

public class StatementNumberInfoFragment extends Fragment
{
	public static final int ZERO = 0;
	
	public TitledTextBinding binding;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statement_number_info, container, false);
		binding.footerText.setText(R.string.last_modify_data_info_title);
		binding.bodyText.setText(R.string.last_modify_data_info_desc);
		binding.titleText.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 21));
		return binding.getRoot();
	}
}
