/*
 * Holds the located views of a list section as public final fields: a card summary binding, card
 * rows, a button, a list and a scroll container. Rendering is left to subclasses through
 * renderContent().
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding3
  extends ViewDataBinding
{
  public ListSectionBinding3(Object bindingComponent, View root, CardSummaryBinding2 card, LinearLayout card_actions, LinearLayout card_details, TextView card_subtitle, TextView card_title, TextView card_total, Button action_button, RecyclerView itemList, NestedScrollView scrollContainer, TextView section_label, TextView section_value)
  {
    // The 1 reserves one local observable field slot in ViewDataBinding.
    super(1, root, bindingComponent);
    this.card = card;
    
    this.card_actions = card_actions;
    
    this.card_details = card_details;
    
    this.card_subtitle = card_subtitle;
    
    this.card_title = card_title;
    
    this.card_total = card_total;
    
    this.action_button = action_button;
    
    this.itemList = itemList;
    
    this.scrollContainer = scrollContainer;
    
    this.section_label = section_label;
    
    this.section_value = section_value;
  }
  
  public final CardSummaryBinding2 card;
  
  public final LinearLayout card_actions;
  
  public final LinearLayout card_details;
  
  public final TextView card_subtitle;
  
  public final TextView card_title;
  
  public final TextView card_total;
  
  public final Button action_button;
  
  public final RecyclerView itemList;
  
  public final NestedScrollView scrollContainer;
  
  public final TextView section_label;
  
  public final TextView section_value;
  
  /**
   * This method is abstract, so each subclass decides how content is drawn into the fields above.
   */
  public abstract void renderContent();
  
  /**
   * Unlike the view fields, this flag is non-final and unsynchronized, and nothing in this class
   * reads or writes it.
   */
  public boolean dirty;
}
