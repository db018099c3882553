/*
 * Abstract base that holds the seventeen views of a screen built around a web view: a check box, a
 * button, a recycler view and twelve numbered text views inside a scroll view. A subclass locates
 * the views and passes them in once. The fields are final and public, so callers reach the views
 * directly without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.ABCWebView;

public abstract class WebContentBinding7 extends ViewDataBinding {
    
    public final CheckBox checkBox;
    
    public final TextView eighthText;
    
    public final TextView eleventhText;
    
    public final TextView fifthText;
    
    public final TextView firstText;
    
    public final TextView fourthText;
    
    public final RecyclerView recyclerView;
    
    public final TextView ninthText;
    
    public final TextView secondText;
    
    public final TextView seventhText;
    
    public final TextView sixthText;
    
    public final TextView tenthText;
    
    public final TextView thirdText;
    
    public final TextView twelfthText;
    
    public final Button button;
    
    public final NestedScrollView scrollView;
    
    public final ABCWebView webView;
    
    /**
     * Parameters come in a different order from the field declarations: webView sits after
     * secondText, recyclerView after eighthText, and scrollView and button come before
     * twelfthText. A subclass must follow this parameter order, not the field order, or views land
     * in the wrong fields.
     */
    public WebContentBinding7(Object _bindingComponent, View _root, CheckBox checkBox, TextView firstText, TextView secondText, ABCWebView webView, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, RecyclerView recyclerView, TextView ninthText, TextView tenthText, TextView eleventhText, NestedScrollView scrollView, Button button, TextView twelfthText) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.eighthText = eighthText;
        this.eleventhText = eleventhText;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.recyclerView = recyclerView;
        this.ninthText = ninthText;
        this.secondText = secondText;
        this.seventhText = seventhText;
        this.sixthText = sixthText;
        this.tenthText = tenthText;
        this.thirdText = thirdText;
        this.twelfthText = twelfthText;
        this.button = button;
        this.scrollView = scrollView;
        this.webView = webView;
    }
    
}
