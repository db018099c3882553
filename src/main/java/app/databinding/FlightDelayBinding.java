/*
 * Declares the abstract data binding for a flight delay screen. It holds non-null references to
 * the screen's text views, two buttons, a time input, a flight RecyclerView and a NestedScrollView
 * root, plus a nullable FlightDelayServiceModel. The constructor only stores the views it is
 * handed, in a parameter order that differs from the field order, and tells ViewDataBinding there
 * are no observable fields. Binding the model into the views is left to a subclass through
 * setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.travel.FlightDelayServiceModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FlightDelayBinding extends ViewDataBinding {
    @NonNull
    public final TextView delayDisclaimerTextView;

    @NonNull
    public final Button dateSelectButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView durationTextView;

    @NonNull
    public final NestedScrollView rootNestedScrollView;

    @NonNull
    public final TextView headerText;

    /**
     * A Material text input rather than a TextView, so its value is read from the view's editable
     * text.
     */
    @NonNull
    public final TextInputEditText crsDepartTimeTextInput;

    @NonNull
    public final TextView subheaderText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RecyclerView flightListRecyclerView;

    @NonNull
    public final TextView arrivalTimeTextView;

    @NonNull
    public final TextView dateTitleTextView;

    @NonNull
    public final Button registerNotificationButton;

    @NonNull
    public final TextView priceResultTextView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView destinationAiroprtTextView;

    @NonNull
    public final TextView flightNumberTextView;

    @NonNull
    public final TextView originAirportTextView;

    @NonNull
    public final TextView airlineClassTextView;

    /**
     * Nullable and not set by the constructor, so any code reading it must handle the case where
     * no model has been given yet.
     */
    @Nullable
    public FlightDelayServiceModel model;

    /**
     * The arguments are positional, and most share the TextView type. A caller that swaps two of
     * them still compiles but fills the wrong fields, so callers must follow this order, not the
     * field order.
     */
    public FlightDelayBinding(Object bindingComponent, View root, TextView headerText,
            TextView delayDisclaimerTextView, TextView messageText, RecyclerView flightListRecyclerView,
            TextView footerText, TextInputEditText crsDepartTimeTextInput, Button dateSelectButton,
            TextView originAirportTextView, TextView dateTitleTextView, TextView durationTextView,
            TextView dateText, TextView airlineClassTextView, TextView destinationAiroprtTextView,
            TextView flightNumberTextView, NestedScrollView rootNestedScrollView, TextView subheaderText,
            TextView arrivalTimeTextView, TextView priceResultTextView, Button registerNotificationButton) {
        // Zero local observable fields are reserved, so the base class has nothing to route to
        // onFieldChange for this type.
        super(0, root, bindingComponent);
        this.delayDisclaimerTextView = delayDisclaimerTextView;
        this.dateSelectButton = dateSelectButton;
        this.messageText = messageText;
        this.durationTextView = durationTextView;
        this.rootNestedScrollView = rootNestedScrollView;
        this.headerText = headerText;
        this.crsDepartTimeTextInput = crsDepartTimeTextInput;
        this.subheaderText = subheaderText;
        this.dateText = dateText;
        this.flightListRecyclerView = flightListRecyclerView;
        this.arrivalTimeTextView = arrivalTimeTextView;
        this.dateTitleTextView = dateTitleTextView;
        this.registerNotificationButton = registerNotificationButton;
        this.priceResultTextView = priceResultTextView;
        this.footerText = footerText;
        this.destinationAiroprtTextView = destinationAiroprtTextView;
        this.flightNumberTextView = flightNumberTextView;
        this.originAirportTextView = originAirportTextView;
        this.airlineClassTextView = airlineClassTextView;
    }

    /**
     * Accepts null, as its annotation shows; storing and binding the model is up to the subclass.
     */
    public abstract void setModel(@Nullable FlightDelayServiceModel model);
}
