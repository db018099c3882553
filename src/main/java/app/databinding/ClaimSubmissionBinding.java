/*
 * Maps a scrollable layout into its views and two included layouts, then keeps them in step. The
 * constructor runs mapBindings over 37 slots, passes slot views to the parent, registers the
 * included bindings as children and marks everything dirty. invalidateAll and executeBindings
 * cascade to both included bindings, while onFieldChange only records changes as bits in
 * mDirtyFlags. No variables are bound here, so executing bindings clears the flags and forwards
 * the work to the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ClaimSubmissionBinding extends ScrollSectionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  // The questionnaire and upload layouts are included inside view 1
  static {
    // The size 37 matches the slot count given to mapBindings. View 1 includes two layouts that
    // land in slots 4 and 5, which the private constructor casts to the nested binding types the
    // parent expects.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    sIncludes.setIncludes(1, new String[] {"receipt_questionnaire", "upload_section"},
        new int[] {4, 5},
        new int[] {R.layout.receipt_questionnaire, R.layout.upload_section});
  }

  /**
   * Views that only have an id take fixed slots from 3 to 36, and mapBindings stores each one at
   * that index. Slots 0 to 2 are the tagged root, container and view 1, and slots 4 and 5 are the
   * includes.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scStatusView, 3);
    sViewsWithIds.put(R.id.tvHeader, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.tvDocumentUploadDesc, 8);
    sViewsWithIds.put(R.id.PWOInfoCard, 9);
    sViewsWithIds.put(R.id.tvRequiredFieldDesc, 10);
    sViewsWithIds.put(R.id.dropdownDocType, 11);
    sViewsWithIds.put(R.id.claimsAuditCardView, 12);
    sViewsWithIds.put(R.id.noticeTitle, 13);
    sViewsWithIds.put(R.id.claimsAuditText, 14);
    sViewsWithIds.put(R.id.statementNumber, 15);
    sViewsWithIds.put(R.id.statementNumber_edit_text, 16);
    sViewsWithIds.put(R.id.dropdownPatient, 17);
    sViewsWithIds.put(R.id.dropdownProductService, 18);
    sViewsWithIds.put(R.id.description, 19);
    sViewsWithIds.put(R.id.description_edit_text, 20);
    sViewsWithIds.put(R.id.nursing_question, 21);
    sViewsWithIds.put(R.id.radio_group_nursing, 22);
    sViewsWithIds.put(R.id.nursingYes, 23);
    sViewsWithIds.put(R.id.nursingNo, 24);
    sViewsWithIds.put(R.id.dropdownPrescriber, 25);
    sViewsWithIds.put(R.id.serviceDate, 26);
    sViewsWithIds.put(R.id.serviceDate_edit_text, 27);
    sViewsWithIds.put(R.id.file_number, 28);
    sViewsWithIds.put(R.id.file_number_edit_text, 29);
    sViewsWithIds.put(R.id.reference_number, 30);
    sViewsWithIds.put(R.id.reference_number_edit_text, 31);
    sViewsWithIds.put(R.id.tvWhatToDoHeader, 32);
    sViewsWithIds.put(R.id.submitNewClaim, 33);
    sViewsWithIds.put(R.id.uploadReceiptCard, 34);
    sViewsWithIds.put(R.id.invisibleDivider, 35);
    sViewsWithIds.put(R.id.bottom_buttons, 36);
  }

  /**
   * Bit 0x1 marks a change on local field 0, 0x2 a change on local field 1, and 0x4 a full
   * invalidation. The initial -1 sets every bit until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;

  public ClaimSubmissionBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot array is filled before the private constructor runs, so every cast there sees the
    // views already found.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  // Receives the views found in the layout by mapBindings
  private ClaimSubmissionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes the LinearLayout, slots 4 and 5 the included bindings and slot 0 the root
    // scroll view. A layout whose view types differ would fail here with a ClassCastException.
    super(bindingComponent, root, (LinearLayout) bindings[2],
        (RootLinearBinding) bindings[4], (NestedScrollView) bindings[0],
        (ItemRowBinding2) bindings[5]);
    // Clears the binding markers that mapBindings used to find these views, leaving their tags
    // free for other use.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // setContainedBinding makes this binding the parent of the include, so rebind requests from
    // the include are routed through this binding.
    if (sectionLayout != null) {
      setContainedBinding(this.sectionLayout);
    }
    this.scrollView.setTag(null);
    if (buttonsLayout != null) {
      setContainedBinding(this.buttonsLayout);
    }
    // Tagging the root lets DataBindingUtil.getBinding return this binding from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are reset without being read, because no variable depends on them.
      // executeBindingsOn then runs each included binding's own pending updates.
      mDirtyFlags = 0;
    }
    executeBindingsOn(sectionLayout);
    executeBindingsOn(buttonsLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first, then each include, so a pending include is enough to report
    // this binding as pending.
    if (sectionLayout.hasPendingBindings()) {
      return true;
    }
    if (buttonsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 instead of OR-ing it, dropping earlier field bits. Both includes are then
      // invalidated before a single rebind is scheduled.
      mDirtyFlags = 0x4L;
    }
    sectionLayout.invalidateAll();
    buttonsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Local field 0 sets 0x1 and local field 1 goes to onChangeSectionLayout. Only fieldId 0, the
    // whole-object change, counts, and returning false tells the framework no rebind is needed.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeSectionLayout(fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x2 under the lock when local field 1 reports fieldId 0; any other field id returns
   * false.
   */
  public final boolean onChangeSectionLayout(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
}
