/*
 * Switches a list row between its full and shortened entries on each click and sets the footer
 * text to match.
 */
package app.vision;

import android.view.View;

import app.databinding.ContactInfoBinding3;
import app.util.ViewBindings;
import ca.belletro.ab.R;

import java.util.ArrayList;
import java.util.List;

public final class ToggleListClickListener implements View.OnClickListener {

  public final ContactInfoBinding3 binding;
  /**
   * Holds every value of the row as passed by DetailsAdapter; collapsedItems holds only the
   * leading entries shown before expanding.
   */
  public final List<String> shownItems;
  public final List<String> collapsedItems;
  /**
   * Starts false to match the shortened list the adapter draws, so the first click expands the
   * row.
   */
  public boolean expanded;

  public ToggleListClickListener(ContactInfoBinding3 binding, List<String> shownItems, ArrayList<String> collapsedItems) {
    this.binding = binding;
    this.shownItems = shownItems;
    this.collapsedItems = collapsedItems;
    this.expanded = false;
  }

  @Override
  public void onClick(View v) {
    this.expanded = !this.expanded;
    if (this.expanded) {
      ViewBindings.setTextList(this.binding.titleText, this.shownItems);
      this.binding.footerText.setText(R.string.show_less);
    } else {
      ViewBindings.setTextList(this.binding.titleText, this.collapsedItems);
      this.binding.footerText.setText(R.string.show_more);
    }

  }
}
