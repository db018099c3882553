/*
 * Holds direct references to the fifteen views of a bill search layout, so callers reach them as
 * fields instead of looking them up. Every field is final and is set once in the constructor from
 * the argument of the same name, without a null check, while the root and binding component go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come only from a concrete subclass that supplies executeBindings and the
 * other ViewDataBinding hooks.
 */
public abstract class BillSearchBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView titleText;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    public final Button searchButton;
    public final TextView noResultsText;
    public final AppCompatCheckBox sortCheckBox;
    public final TextView sortText;
    public final Button viewAllButton;
    public final TextView emptyMessage;
    public final RecyclerView resultsList;
    public final NestedScrollView scrollContainer;
    public final Button loadMoreButton;
    public final TextView dateLabel;
    public final TextInputEditText dateInput;
    public final TextInputLayout dateLayout;

    public BillSearchBinding(Object _bindingComponent, View _root
        , TextView titleText
        , TextInputEditText searchInput
        , TextInputLayout searchLayout
        , Button searchButton
        , TextView noResultsText
        , AppCompatCheckBox sortCheckBox
        , TextView sortText
        , Button viewAllButton
        , TextView emptyMessage
        , RecyclerView resultsList
        , NestedScrollView scrollContainer
        , Button loadMoreButton
        , TextView dateLabel
        , TextInputEditText dateInput
        , TextInputLayout dateLayout
    ) {
        // The fields are assigned only after super returns, so anything the superclass constructor
        // runs cannot see them yet.
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.searchButton = searchButton;
        this.noResultsText = noResultsText;
        this.sortCheckBox = sortCheckBox;
        this.sortText = sortText;
        this.viewAllButton = viewAllButton;
        this.emptyMessage = emptyMessage;
        this.resultsList = resultsList;
        this.scrollContainer = scrollContainer;
        this.loadMoreButton = loadMoreButton;
        this.dateLabel = dateLabel;
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
    }
}
