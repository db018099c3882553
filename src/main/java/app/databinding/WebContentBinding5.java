/*
 * Holds the located views of a detail layout as public final fields: two lists, several label and
 * value texts, a WebView and a scroll container. Filling them is left to subclasses through
 * renderContent().
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WebContentBinding5
  extends ViewDataBinding
{
  public WebContentBinding5(Object bindingComponent, View root, RecyclerView itemList, TextView section_label, TextView section_value, TextView section_value_total, TextView detail_description, TextView detail_label, TextView detail_rate, WebView contentWebView, TextView detail_progress, RecyclerView second_list, TextView detail_step, NestedScrollView scrollContainer)
  {
    // Passing 0 as the local observable field count means ViewDataBinding keeps no field listeners
    // for this binding.
    super(0, root, bindingComponent);
    this.itemList = itemList;
    
    this.section_label = section_label;
    
    this.section_value = section_value;
    
    this.section_value_total = section_value_total;
    
    this.detail_description = detail_description;
    
    this.detail_label = detail_label;
    
    this.detail_rate = detail_rate;
    
    this.contentWebView = contentWebView;
    
    this.detail_progress = detail_progress;
    
    this.second_list = second_list;
    
    this.detail_step = detail_step;
    
    this.scrollContainer = scrollContainer;
  }
  
  public final RecyclerView itemList;
  
  public final TextView section_label;
  
  public final TextView section_value;
  
  public final TextView section_value_total;
  
  public final TextView detail_description;
  
  public final TextView detail_label;
  
  public final TextView detail_rate;
  
  public final WebView contentWebView;
  
  public final TextView detail_progress;
  
  public final RecyclerView second_list;
  
  public final TextView detail_step;
  
  public final NestedScrollView scrollContainer;
  
  /**
   * This method is abstract and nothing here calls it; each concrete subclass supplies how content
   * is drawn into the fields above.
   */
  public abstract void renderContent();
}
