/*
 * Holds the located header, footer, button and list views of a layout as public final fields for a
 * concrete subclass. It passes 0 to ViewDataBinding, so no observable local fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonBinding
  extends ViewDataBinding
{
  public RecyclerButtonBinding(Object bindingComponent, View root, TextView header, Button action_button, TextView footer, RecyclerView itemList)
  {
    super(0, root, bindingComponent);
    this.header = header;
    
    this.action_button = action_button;
    
    this.footer = footer;
    
    this.itemList = itemList;
  }
  
  public final TextView header;
  
  public final Button action_button;
  
  public final TextView footer;
  
  public final RecyclerView itemList;
}
