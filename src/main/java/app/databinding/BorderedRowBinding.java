/*
 * Binds two nullable Boolean properties of a bordered row to its backgrounds: expanded chooses the
 * card's border drawable and visible chooses the content background color. Each setter stores its
 * value, sets one dirty bit under the object lock and requests a rebind; executeBindings then
 * takes and clears the bits and updates only the views those bits cover. A full invalidation also
 * refreshes the visibility of twelve text views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;

import ca.belletro.ab.R;

public final class BorderedRowBinding extends SummaryCardBinding4 {
  /**
   * Starts with every bit set so the first pass applies everything. Bit 0x1 is expanded, 0x2 is
   * visible and 0x4 is the full rebind set by invalidateAll().
   */
  public long dirtyFlags = -1L;
  
  public BorderedRowBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Maps 14 slots from the root with no included layouts and no id table, so slots 0 to 13 hold
    // every view this binding uses.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, null, null));
  }
  
  // Receives the views mapped once from the layout.
  private BorderedRowBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 0 is the root FrameLayout, passed as contentLayout, and slot 1 is the card; the text
    // view slots are passed out of numeric order to match the superclass parameter order.
    super(paramDataBindingComponent, paramView, (CardView)paramArrayOfObject[1], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (FrameLayout)paramArrayOfObject[0]);
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.detailText.setTag(null);
    this.noteText.setTag(null);
    this.labelText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.amountText.setTag(null);
    this.footerText.setTag(null);
    this.actionText.setTag(null);
    this.hintText.setTag(null);
    this.contentLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found again from
    // the view.
    paramView.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    // Reading and clearing under the same lock the setters use means a setter that runs during a
    // pass marks a bit for the next pass instead of losing it.
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Boolean bool1 = this.expanded;
    Boolean bool2 = this.visible;
    Drawable drawable;
    if ((l & 0x5L) != 0L) {
      // safeUnbox turns a null expanded into false, so null gets the bottom-gray border and true
      // gets the green-top border.
      boolean bool = ViewDataBinding.safeUnbox(bool1);
      if ((l & 0x5L) != 0L)
        if (bool) {
          l |= 0x10L;
        } else {
          l |= 0x8L;
        }  
      if (bool) {
        drawable = AppCompatResources.getDrawable(this.cardView.getContext(), R.drawable.border_top_green_bottom_gray);
      } else {
        drawable = AppCompatResources.getDrawable(this.cardView.getContext(), R.drawable.border_bottom_gray);
      } 
    } else {
      drawable = null;
    } 
    int i;
    // For example, setVisible(false) alone leaves l = 2: 2 & 5 is 0 so the card background is
    // kept, while 2 & 6 is 2 so the content gets grey_bg.
    if ((l & 0x6L) != 0L) {
      boolean bool = ViewDataBinding.safeUnbox(bool2);
      if ((l & 0x6L) != 0L)
        if (bool) {
          l |= 0x40L;
        } else {
          l |= 0x20L;
        }  
      if (bool) {
        i = ViewDataBinding.getColorFromResource(this.contentLayout, android.R.color.white);
      } else {
        i = ViewDataBinding.getColorFromResource(this.contentLayout, R.color.grey_bg);
      } 
    } else {
      i = 0;
    } 
    if ((l & 0x5L) != 0L)
      this.cardView.setBackground(drawable); 
    if ((l & 0x4L) != 0L) {
      ViewBindings.updateVisibility(this.titleText);
      ViewBindings.updateVisibility(this.subtitleText);
      ViewBindings.updateVisibility(this.valueText);
      ViewBindings.updateVisibility(this.detailText);
      ViewBindings.updateVisibility(this.noteText);
      ViewBindings.updateVisibility(this.labelText);
      ViewBindings.updateVisibility(this.dateText);
      ViewBindings.updateVisibility(this.statusText);
      ViewBindings.updateVisibility(this.amountText);
      ViewBindings.updateVisibility(this.footerText);
      ViewBindings.updateVisibility(this.actionText);
      ViewBindings.updateVisibility(this.hintText);
    } 
    if ((l & 0x6L) != 0L)
      this.contentLayout.setBackground(new ColorDrawable(i)); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Also true just after construction, since dirtyFlags is never 0 before the first pass.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x4, which the masks 0x5, 0x6 and 0x4 in executeBindings() all include, so every
      // view is refreshed.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
  
  @Override
  public final void setExpanded(Boolean paramBoolean) {
    this.expanded = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Notifies listeners of property id 10 before requesting the rebind; setVisible does the same
    // with id 13.
    notifyPropertyChanged(10);
    requestRebind();
  }
  
  @Override
  public final void setVisible(Boolean paramBoolean) {
    this.visible = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(13);
    requestRebind();
  }
}
