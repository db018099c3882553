package app.vision;

import android.view.View;

import app.databinding.ContactInfoBinding;
import app.util.ViewBindings;
import ca.belletro.ab.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches the value view between the full and the shortened list. It starts collapsed to match
 * how DetailsAdapter first binds the row.
 */
public final class ToggleListClickListener implements View.OnClickListener {

  public final ContactInfoBinding binding;
  public final List<String> shownItems;
  public final List<String> collapsedItems;
  public boolean expanded;

  /**
   * The lists are held by reference, not copied, so later changes to them appear on the next tap.
   */
  public ToggleListClickListener(ContactInfoBinding binding, List<String> shownItems, ArrayList<String> collapsedItems) {
    this.binding = binding;
    this.shownItems = shownItems;
    this.collapsedItems = collapsedItems;
    this.expanded = false;
  }

  @Override
  public void onClick(View v) {
    this.expanded = !this.expanded;
    if (this.expanded) {
      ViewBindings.setTextList(this.binding.valueView, this.shownItems);
      this.binding.toggleView.setText(R.string.show_less);
    } else {
      ViewBindings.setTextList(this.binding.valueView, this.collapsedItems);
      this.binding.toggleView.setText(R.string.show_more);
    }

  }
}
