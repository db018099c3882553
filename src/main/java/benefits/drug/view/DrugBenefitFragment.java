package benefits.drug.view;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;


import app.account.ActionDispatcher;
import app.benefits.state.DrugBenefitsRepository;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

/**
 * Drug benefit summary screen. The view-ready action and the click listener are set up in field
 * initializers and the constructor.
 */
public class DrugBenefitFragment extends BaseListWithFooterFragment {
    public final apptentive.com.android.feedback.messagecenter.view.TaggedClickListener clickListener =
            new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 10);
	public DrugBenefitsRepository dataSession = DrugBenefitsRepository.getInstance();

	/**
	 * Constructor: Creates the drug benefit fragment
	 */
	public DrugBenefitFragment() {
		super();
		setOnViewReady(new ActionDispatcher(this, 12));
	}

	/**
	 * Creates a new instance of the benefit question page
	 */
	public static DrugBenefitQuestionsFragment newInstance(String questionText, String benefitsURL) {
		Bundle args = new Bundle();
		args.putSerializable("drug_benefit_question_key", questionText);
		args.putSerializable("drug_benefit_answer_key", benefitsURL);
		DrugBenefitQuestionsFragment fragment = new DrugBenefitQuestionsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Set text and visibility on a text view
	 *
	 * @param view The text view to modify
	 * @param text The HTML text to show
	 */
	public static void setHtmlText(final TextView view, final String text) {
		view.setVisibility(View.VISIBLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
		} else {
			view.setText(Html.fromHtml(text));
		}
	}
}
