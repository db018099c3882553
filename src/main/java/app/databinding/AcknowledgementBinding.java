/*
 * Holds the views of an acknowledgement screen for data binding. A subclass passes each view to
 * the constructor, which stores it in a public final field for callers to read directly. No
 * variables or setters are declared, so nothing here changes view content.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.AcknowledgementAndConsentLayout;

public abstract class AcknowledgementBinding
extends ViewDataBinding {
    public final AcknowledgementAndConsentLayout acknowledgementLayout;
    public final TextView acknowledgementTitle;
    public final TextView acknowledgementText;
    public final RecyclerView acknowledgementList;
    public final NestedScrollView acknowledgementScroll;
    public final TextView acknowledgementFooter;

    public AcknowledgementBinding(Object object, View view, AcknowledgementAndConsentLayout acknowledgementLayout, TextView acknowledgementTitle, TextView acknowledgementText, RecyclerView acknowledgementList, NestedScrollView acknowledgementScroll, TextView acknowledgementFooter) {
        // Fields are final, so each is assigned exactly once here, and a null view passed in stays
        // null for the binding's lifetime.
        super(0, view, object);
        this.acknowledgementLayout = acknowledgementLayout;
        this.acknowledgementTitle = acknowledgementTitle;
        this.acknowledgementText = acknowledgementText;
        this.acknowledgementList = acknowledgementList;
        this.acknowledgementScroll = acknowledgementScroll;
        this.acknowledgementFooter = acknowledgementFooter;
    }
}
