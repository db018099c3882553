/*
 * Shows the member and their dependents as selectable ID cards in a RecyclerView, with the member
 * always in the first row. The rows come from a MembersForm given to the constructor. Binding
 * reads each MemberEntry's name and value, and for entries flagged farEast it also fills a group
 * block from the profile's ID card in the UserSession singleton. Selection state lives in the
 * owning IdCardsFragment's selectedIndex: each bound row gets an IdCardSelectListener that writes
 * its position there, and the next bind draws that row with a checked radio image and a blue
 * border.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.IdCardsFragment;
import app.menu.IdCardInfo;
import app.menu.MemberEntry;
import app.menu.MembersForm;
import app.session.UserSession;
import app.textutils.HyphenationHelper;

import ca.belletro.ab.R;

import java.util.ArrayList;

public final class IdCardAdapter extends RecyclerView.Adapter {
   /**
    * Holds only the dependents, so adapter position p reads index p-1 because position 0 is the
    * member.
    */
   public final ArrayList entries;
   public final IdCardsFragment screen;
   public final MemberEntry headerEntry;



   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      IdCardViewHolder viewHolder = (IdCardViewHolder) holder;
      // Position 0 shows the member, the dependents follow.
      MemberEntry entry = position ==  0 ? headerEntry : (MemberEntry) entries.get(position-1);
      viewHolder.policyNumberField.setText(entry.value);
      TextView nameField = viewHolder.nameField;
      nameField.setText(entry.name);
      // The SDK level is read once and reused by both hyphenation checks below.
      int version = Build.VERSION.SDK_INT;
      if (version >= 23) {
         HyphenationHelper.applyHyphenation(nameField);
      }

      // Visibility is set in both branches because a holder can be reused for a row of the other
      // kind; GONE also removes the block's space.
      if(entry.farEast) {
         viewHolder.groupInfoLayout.setVisibility(View.VISIBLE);
         UserSession session = UserSession.getInstance();
         IdCardInfo info = session.memberProfile.idCard;
         // Each of the three group fields is set only when its own value is non-null.
         if(info != null) {
            String groupNameValue = info.groupName;
            if(groupNameValue != null) {
               TextView groupNameField = viewHolder.groupNameField;
               groupNameField.setText(groupNameValue);
               if (version >= 23) {
                  HyphenationHelper.applyHyphenation(groupNameField);
               }
            }

            String groupValue = info.groupNumber;
            if(groupValue != null) {
               viewHolder.groupField.setText(groupValue);
            }
            String sectionValue = info.section;
            if(sectionValue != null) {
               viewHolder.sectionField.setText(sectionValue);
            }
         }
      } else {
         viewHolder.groupInfoLayout.setVisibility(View.GONE);
      }

      // A new listener is made on every bind and captures the position of that bind, which is the
      // index it will store when tapped.
      View.OnClickListener selectListener = new IdCardSelectListener(this, position);
      ImageView radioButton = viewHolder.radioButton;
      radioButton.setOnClickListener(selectListener);
      IdCardsFragment fragment = this.screen;
      ConstraintLayout cardLayout;
      Context backgroundContext;
      // Both branches set the radio image and the card background, so a reused holder never keeps
      // the selected or unselected look of its previous row.
      if (fragment.selectedIndex == position) {
         Context context = fragment.getContext();
         radioButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checked_radiobutton_shape));
         cardLayout = viewHolder.cardLayout;
         backgroundContext = fragment.getContext();
         Drawable background = ContextCompat.getDrawable(backgroundContext, R.drawable.borders_round_corner_blue);
         cardLayout.setBackground(background);
      } else {
         Context context = fragment.getContext();
         radioButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked_radiobutton_shape));
         cardLayout = viewHolder.cardLayout;
         backgroundContext = fragment.getContext();
         Drawable background = ContextCompat.getDrawable(backgroundContext, R.drawable.borders_round_corner);
         cardLayout.setBackground(background);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.id_card_list, parent, false);
      return new IdCardViewHolder(view);
   }

   public int getItemCount() {
      // One extra row for the member: two dependents give a count of 3, positions 0 to 2.
      return this.entries.size() + 1;
   }

   public final class IdCardViewHolder extends RecyclerView.ViewHolder {
      public final TextView groupNameField;
      public final TextView groupField;
      public final TextView sectionField;
      public final TextView nameField;
      public final TextView policyNumberField;
      public final ImageView radioButton;
      public final ConstraintLayout groupInfoLayout;
      public final ConstraintLayout cardLayout;


      public IdCardViewHolder(View itemView) {
         super(itemView);
         this.nameField = (TextView)itemView.findViewById(R.id.name_field);
         this.policyNumberField = (TextView)itemView.findViewById(R.id.policy_number_field);
         this.groupInfoLayout = (ConstraintLayout)itemView.findViewById(R.id.group_info_layout);
         this.groupNameField = (TextView)itemView.findViewById(R.id.group_name_field);
         this.sectionField = (TextView)itemView.findViewById(R.id.section_field);
         this.groupField = (TextView)itemView.findViewById(R.id.group_field);
         this.radioButton = (ImageView)itemView.findViewById(R.id.radio_btn);
         this.cardLayout = (ConstraintLayout)itemView.findViewById(R.id.card_layout);
      }
   }

   /**
    * Keeps the form's dependents list and member entry as given; the fragment supplies both the
    * selection index and the context for drawables.
    */
   public IdCardAdapter(MembersForm couration, IdCardsFragment screen) {
      this.screen = screen;
      this.entries = couration.dependents;
      this.headerEntry = couration.member;
   }
}
