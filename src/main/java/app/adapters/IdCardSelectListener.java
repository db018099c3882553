/*
 * Handles a tap on an ID card's radio button: stores the row's position as the fragment's
 * selection, asks fragment.cardService to redraw all rows, and shows the footer text.
 */
package app.adapters;

import android.view.View;

import app.fragments.IdCardsFragment;

public final class IdCardSelectListener implements View.OnClickListener {
   public final int position;
   public final IdCardAdapter adapter;

   public IdCardSelectListener(IdCardAdapter adapter, int index) {
      this.adapter = adapter;
      this.position = index;
   }

   public void onClick(View view) {
      IdCardsFragment fragment = this.adapter.screen;
      fragment.selectedIndex = this.position;
      fragment.cardService.notifyDataSetChanged();
      fragment.binding.footerText.setVisibility(View.VISIBLE);
   }
}
