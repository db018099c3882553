/*
 * Shows a list of name/value pairs in a RecyclerView, one card per pair, inflated from the
 * dependants layout. onCreateViewHolder inflates a row and keeps its two text views in a
 * DependantViewHolder. onBindViewHolder puts the pair's value in the ID number view and its name
 * in the name view.
 */
package app.adapters;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.NameValuePair;
import app.textutils.HyphenationHelper;

import ca.belletro.ab.R;

import java.util.ArrayList;
import java.util.List;

public final class DependantsAdapter extends RecyclerView.Adapter {
   public final List<NameValuePair> items;

   public DependantsAdapter(ArrayList items) {
      // The list is stored as given, not copied, so changes the caller makes to it show up on the
      // next bind.
      this.items = items;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DependantsAdapter.DependantViewHolder viewHolder = (DependantsAdapter.DependantViewHolder)holder;
      String value = this.items.get(position).value;
      viewHolder.idNumberView.setText(value);
      String name = this.items.get(position).name;
      TextView nameView = viewHolder.nameView;
      nameView.setText(name);
      // Hyphenation is applied only on API 23 and up; older versions skip it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         HyphenationHelper.applyHyphenation(nameView);
      }

   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new DependantsAdapter.DependantViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dependants_list_idcard, parent, false));
   }

   public int getItemCount() {
      List list = this.items;
      int count;
      // A null list counts as zero rows, so the RecyclerView draws nothing and never asks to bind
      // a position.
      if (list != null) {
         count = list.size();
      } else {
         count = 0;
      }

      return count;
   }

   public final class DependantViewHolder extends RecyclerView.ViewHolder {
      public final TextView idNumberView;
      public final TextView nameView;

      public DependantViewHolder(View itemView) {
         super(itemView);
         this.idNumberView = (TextView)itemView.findViewById(R.id.ID_number);
         this.nameView = (TextView)itemView.findViewById(R.id.name);
      }
   }
}
