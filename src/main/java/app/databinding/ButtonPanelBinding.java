/*
 * Holds the views of one inflated layout as public final fields. A subclass constructor sets them
 * once, after it has already located the views, so callers reach each view without a lookup. No
 * binding logic lives here; rebinding is left to concrete subclasses and to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonPanelBinding
  extends ViewDataBinding
{
  public ButtonPanelBinding(Object bindingComponent, View root, TextView card_title_additional_label, TextView card_title_additional_value, TextView card_title_label, TextView card_title_value, TextView header, TextView footer, InfoBinding uploadSection, RecyclerView itemList, NestedScrollView scrollContainer, Button action_button)
  {
    // The first argument tells ViewDataBinding how many local observable fields to keep listeners
    // for, here one. The root argument becomes this binding's root view.
    super(1, root, bindingComponent);
    this.card_title_additional_label = card_title_additional_label;
    
    this.card_title_additional_value = card_title_additional_value;
    
    this.card_title_label = card_title_label;
    
    this.card_title_value = card_title_value;
    
    this.header = header;
    
    this.footer = footer;
    
    this.uploadSection = uploadSection;
    
    this.itemList = itemList;
    
    this.scrollContainer = scrollContainer;
    
    this.action_button = action_button;
  }
  
  public final TextView card_title_additional_label;
  
  public final TextView card_title_additional_value;
  
  public final TextView card_title_label;
  
  public final TextView card_title_value;
  
  public final TextView header;
  
  public final TextView footer;
  
  public final InfoBinding uploadSection;
  
  public final RecyclerView itemList;
  
  public final NestedScrollView scrollContainer;
  
  public final Button action_button;
}
