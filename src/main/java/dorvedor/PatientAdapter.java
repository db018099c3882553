/*
 * Lists the patients on the mailed-copy screen. Each item is a PersonalDetailsModel bound into the
 * patient row layout as one title line holding the first name, two spaces and the last name.
 */
package dorvedor;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.contactinformation.PersonalDetailsModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.TitleOnlyBinding;

import java.util.List;

public final class PatientAdapter extends GenericRecyclerAdapter {
	public PatientAdapter(List list) {
		super(list);
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.patient_individual_item;
	}

	@Override
	public final void onBindData(Object data, int position, ViewDataBinding binding) {
		// Items must be PersonalDetailsModel; any other type fails the cast.
		PersonalDetailsModel item = (PersonalDetailsModel) data;
		((TitleOnlyBinding) binding).titleText.setText(item.getFirstName() + "  " + item.getLastName());
	}

	@Override
	public final void onItemClick(Object data, int position) {
		PersonalDetailsModel item = (PersonalDetailsModel) data;
	}
}
