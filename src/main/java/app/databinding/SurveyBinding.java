/*
 * Binds a receipt survey of three yes/no questions. VIEW_IDS maps seventeen layout ids to slots 1
 * to 17: the header, each question's text, radio group, yes and no buttons, and follow-up texts.
 * mapBindings fills an 18-slot array, and only the root linear layout at slot 0 goes to
 * RootLinearBinding; the other slots are cast locally. invalidateAll marks the binding dirty and
 * executeBindings clears the mark, since no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class SurveyBinding extends RootLinearBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;

   static {
      // Layout view ids mapped to their index in the bound views array.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.tvreceiptSurveyHeader, 1);
      VIEW_IDS.put(R.id.tvreceiptSurveyQuestion1, 2);
      // Each question follows the same pattern of text, radio group, then yes and no buttons, so
      // the groups land at slots 3, 8 and 13.
      VIEW_IDS.put(R.id.radio_group_Q1, 3);
      VIEW_IDS.put(R.id.yesQ1, 4);
      VIEW_IDS.put(R.id.noQ1, 5);
      VIEW_IDS.put(R.id.tvreceiptQ1submitaclaim, 6);
      VIEW_IDS.put(R.id.tvreceiptSurveyQuestion2, 7);
      VIEW_IDS.put(R.id.radio_group_Q2, 8);
      VIEW_IDS.put(R.id.yesQ2, 9);
      VIEW_IDS.put(R.id.noQ2, 10);
      VIEW_IDS.put(R.id.tvreceiptSurveyQ2ClaimReqDoc, 11);
      VIEW_IDS.put(R.id.tvreceiptSurveyQuestion3, 12);
      VIEW_IDS.put(R.id.radio_group_Q3, 13);
      VIEW_IDS.put(R.id.yesQ3, 14);
      VIEW_IDS.put(R.id.noQ3, 15);
      VIEW_IDS.put(R.id.tvreceiptSurveyQ3modifyClaims, 16);
      VIEW_IDS.put(R.id.tvreceiptSurveyQ3Contactus, 17);
   }

   public SurveyBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
   }

   private SurveyBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // rootLayout in the superclass refers to slot 0, the layout whose tag is cleared below.
      super(bindingComponent, root, (LinearLayout)views[0]);
      RadioButton noQ1 = (RadioButton)views[5];
      RadioButton noQ2 = (RadioButton)views[10];
      RadioButton noQ3 = (RadioButton)views[15];
      RadioGroup radioGroupQ1 = (RadioGroup)views[3];
      RadioGroup radioGroupQ2 = (RadioGroup)views[8];
      RadioGroup radioGroupQ3 = (RadioGroup)views[13];
      TextView submitClaimText = (TextView)views[6];
      TextView headerText = (TextView)views[1];
      TextView claimRequiredDocText = (TextView)views[11];
      TextView contactUsText = (TextView)views[17];
      TextView modifyClaimsText = (TextView)views[16];
      TextView question1Text = (TextView)views[2];
      TextView question2Text = (TextView)views[7];
      TextView question3Text = (TextView)views[12];
      RadioButton yesQ1 = (RadioButton)views[4];
      RadioButton yesQ2 = (RadioButton)views[9];
      RadioButton yesQ3 = (RadioButton)views[14];
      this.rootLayout.setTag(null);
      // Lets the binding be found again from the root view through the R.id.dataBinding tag.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any nonzero value makes hasPendingBindings true, and 1 is the only bit this class uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are tracked, so a field change never marks this binding dirty.
      return false;
   }
}
