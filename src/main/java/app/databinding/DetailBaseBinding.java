/*
 * Declares the shared view references for a detail screen: header, title, body and footer texts,
 * two nested TextInputFormBinding2 sections, a FrameLayout container and a scroll view. Subclasses
 * locate the views and pass them in. Each reference is final and is assigned only in this
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final TextView bodyText;

    public final FrameLayout container;

    public final TextInputFormBinding2 consentSection;

    public final TextView footerText;

    public final TextView headerText;

    public final TextInputFormBinding2 reviewSection;

    public final NestedScrollView scrollView;

    public final TextView subtitleText;

    public final TextView textThree;

    public final TextView textTwo;

    public final TextView titleText;

    public DetailBaseBinding(Object component, View view, TextView headerText, TextInputFormBinding2 reviewSection, TextView bodyText, TextView subtitleText, TextView titleText, TextView textTwo, TextView textThree, FrameLayout container, NestedScrollView scrollView, TextView footerText, TextInputFormBinding2 consentSection) {
        // The 2 reserves two local slots for observed objects. A subclass's onFieldChange tells
        // them apart by localFieldId 0 and 1.
        super(component, view, 2);
        this.headerText = headerText;
        this.reviewSection = reviewSection;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.container = container;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.consentSection = consentSection;
    }
}
