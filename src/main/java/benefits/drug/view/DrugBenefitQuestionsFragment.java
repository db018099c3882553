/*
 * Bottom sheet showing one question and answer taken from its arguments. onCreate registers a
 * view-ready callback, and bindQuestions reads the binding, so it only works once the view exists.
 */
package benefits.drug.view;

import android.os.Bundle;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import app.bindings.ActionCallback;
import app.databinding.TwoLabelBinding;

public class DrugBenefitQuestionsFragment extends BottomSheetDialogBaseFragment<TwoLabelBinding> {
  public static void bindQuestions(DrugBenefitQuestionsFragment fragment) {
    // Missing keys give empty text instead of null.
    String question = fragment.getArguments().getString("drug_benefit_question_key", "");
    String answer = fragment.getArguments().getString("drug_benefit_answer_key", "");
    fragment.binding.secondaryText.setText(question);
    fragment.binding.primaryText.setText(answer);
  }

  @Override
  public final int getContentLayoutId() {
    return R.layout.fragment_drug_benefit_questions;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActionCallback callback = new ActionCallback(this, 9);
    this.setOnViewReady(callback);
  }
}
