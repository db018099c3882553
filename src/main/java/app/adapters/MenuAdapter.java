/*
 * Lists MenuItem2 entries in a RecyclerView, showing each label in a text view from the menu
 * element layout. Entries with a submenu id also get a compound drawable chosen by their state:
 * hidden ones get one at the end, the sign-out entry gets one at the start, and others have all
 * four cleared.
 */
package app.adapters;

import app.menu.MenuItem2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

import java.util.ArrayList;
import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {
   public final List<MenuItem2> items;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_element_layout, null);
      return new MenuViewHolder(view);
   }

   public final class MenuViewHolder extends RecyclerView.ViewHolder {
      public final TextView titleView;

      public MenuViewHolder(View itemView) {
         super(itemView);
         ImageView iconView = itemView.findViewById(R.id.icon);
         this.titleView = itemView.findViewById(R.id.menu_category_title);
      }

   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MenuAdapter.MenuViewHolder varient = (MenuAdapter.MenuViewHolder)holder;
      MenuItem2 menu = this.items.get(position);
      // A null entry is skipped and its row is left as the holder already was.
      if (menu != null) {
         TextView titleView = varient.titleView;
         titleView.setText(menu.label);
         if (menu.subMenuId != null) {
            // Hidden is checked first, so a hidden sign-out entry gets the end drawable, not the
            // start one.
            if (menu.hidden) {
               titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230889, 0);
            } else if (menu.subMenuId.equalsIgnoreCase("signOutSubSectionId")) {
               titleView.setCompoundDrawablesWithIntrinsicBounds(2131231442, 0, 0, 0);
            } else {
               titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
         }
      }

   }

   public int getItemCount() {
      return this.items.size();
   }

   /**
    * The list is stored as given; getItemCount reads its size directly, so it must not be null.
    */
   public MenuAdapter(ArrayList items) {
      this.items = items;
   }

}
