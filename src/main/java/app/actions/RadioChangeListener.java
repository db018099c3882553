/*
 * Turns a radio selection into model and view changes for one of two fragments, chosen by the
 * integer given at construction. The checked button's position in its group picks the action, not
 * its id. On the paper step 2 screen, the selection records whether the cause was an accident and
 * swaps the subtitle label. On the school question screen, it sets the student flag, shows or
 * hides the amount field, binds or unbinds its required rule and enables or disables the right
 * action button.
 */
package app.actions;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.CommonUtils;

import app.search.SchoolQuestionFragment;
import app.util.StringUtils;
import app.validation.ValidationRules;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
  // 0 serves the paper step 2 fragment, anything else the school question fragment
  public final int variant;
  public final Fragment fragment;

  /**
   * The fragment must be a PaperStep2Fragment when index is 0 and a SchoolQuestionFragment
   * otherwise, or the cast in onCheckedChanged throws ClassCastException.
   */
  public RadioChangeListener(Fragment fragment, int index) {
    variant = index;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    SchoolQuestionFragment schoolQuestionFragment;
    PaperStep2Fragment paperStep2Fragment;
    View checkedView;
    switch (variant) {
      case 0:
        paperStep2Fragment = (PaperStep2Fragment) this.fragment;
        checkedView = paperStep2Fragment.binding.choiceGroup.findViewById(checkedId);
        // indexOfChild returns -1 when no child matches. That falls to the default branch, so the
        // start date container is still shown but nothing else changes.
        int selectedOption = paperStep2Fragment.binding.choiceGroup.indexOfChild(checkedView);
        paperStep2Fragment.binding.startDateContainer.setVisibility(View.VISIBLE);

        switch (selectedOption) {
          case 0:
            paperStep2Fragment.causeOfDisability.setAccident(true);
            CommonUtils.setText(paperStep2Fragment.binding.subtitle, paperStep2Fragment.dataLabels.get("firstDayMissedAccident"));

            break;
          case 1:
            paperStep2Fragment.causeOfDisability.setAccident(false);
            CommonUtils.setText(paperStep2Fragment.binding.subtitle, paperStep2Fragment.dataLabels.get("firstDayMissedIllness"));

            break;
          default:
            return;
        }
        return;
      default:
        schoolQuestionFragment = (SchoolQuestionFragment) this.fragment;
        checkedView = schoolQuestionFragment.binding.choiceGroup.findViewById(checkedId);
        selectedOption = schoolQuestionFragment.binding.choiceGroup.indexOfChild(checkedView);

        switch (selectedOption) {
          case 0:
            // Picking the first option with a blank institution disables Continue, and the button
            // stays disabled until an institution is present when this runs again.
            if (StringUtils.isBlank(schoolQuestionFragment.declaration.getInstitution())) {
              schoolQuestionFragment.binding.actionButtons.setRightButtonEnabled(false);
            } else {
              schoolQuestionFragment.binding.actionButtons.setRightButtonEnabled(true);
            }
            schoolQuestionFragment.declaration.setStudentFlag(true);
            schoolQuestionFragment.binding.amountLayout.setVisibility(View.VISIBLE);
            // Binding the required rule to the amount layout only while it is visible ties its
            // validation to the student answer.
            schoolQuestionFragment.activityHelper.bindLayout(schoolQuestionFragment.binding.amountLayout, "school", ValidationRules.requiredRule());

            break;
          case 1:
            schoolQuestionFragment.binding.actionButtons.setRightButtonEnabled(true);
            schoolQuestionFragment.declaration.setStudentFlag(false);
            // Clearing the amount before hiding and unbinding the layout drops any value typed
            // while the student option was chosen.
            schoolQuestionFragment.binding.amountInput.setText("");
            schoolQuestionFragment.binding.amountLayout.setVisibility(View.GONE);
            schoolQuestionFragment.activityHelper.unbind(schoolQuestionFragment.binding.amountLayout);
          default:
            break;
        }
    }
  }
}
