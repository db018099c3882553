/*
 * Holds final references to the views of a screen with a title, subtitle and description, a
 * content area, a detail area with sixteen numbered detail texts, four footer texts, a nested
 * scroll view and a consent layout. A concrete binding locates those views and passes them to the
 * single constructor. The constructor hands the root and binding component to ViewDataBinding and
 * then stores each reference exactly once. No binding logic lives here; subclasses decide when and
 * how the views are updated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AcknowledgementBindingBase extends ViewDataBinding {

    /**
     * Custom layout type for the consent area; it is stored like the plain views, and nothing here
     * calls into it.
     */
    public final ca.belletro.ab.common.view.AcknowledgementAndConsentLayout consentLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView descriptionText;
    /**
     * Container for the sixteen detail texts below. The detail fields are declared in string order
     * (1, 10, 11, … 9), but the constructor takes them in numeric order 1 to 16.
     */
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.TextView detailText1;
    public final android.widget.TextView detailText10;
    public final android.widget.TextView detailText11;
    public final android.widget.TextView detailText12;
    public final android.widget.TextView detailText13;
    public final android.widget.TextView detailText14;
    public final android.widget.TextView detailText15;
    public final android.widget.TextView detailText16;
    public final android.widget.TextView detailText2;
    public final android.widget.TextView detailText3;
    public final android.widget.TextView detailText4;
    public final android.widget.TextView detailText5;
    public final android.widget.TextView detailText6;
    public final android.widget.TextView detailText7;
    public final android.widget.TextView detailText8;
    public final android.widget.TextView detailText9;
    public final android.widget.TextView footerText1;
    public final android.widget.TextView footerText2;
    public final android.widget.TextView footerText3;
    public final android.widget.TextView footerText4;
    /**
     * Scroll container; a subclass passes whichever view it maps to this slot, often the layout
     * root.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    /**
     * This constructor will be used by subclasses.
     */
    public AcknowledgementBindingBase(Object bindingComponent, View root
        , android.widget.TextView titleText
        , ca.belletro.ab.common.view.AcknowledgementAndConsentLayout consentLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView descriptionText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout detailLayout
        , android.widget.TextView detailText1
        , android.widget.TextView detailText2
        , android.widget.TextView detailText3
        , android.widget.TextView detailText4
        , android.widget.TextView detailText5
        , android.widget.TextView detailText6
        , android.widget.TextView detailText7
        , android.widget.TextView detailText8
        , android.widget.TextView detailText9
        , android.widget.TextView detailText10
        , android.widget.TextView detailText11
        , android.widget.TextView detailText12
        , android.widget.TextView detailText13
        , android.widget.TextView detailText14
        , android.widget.TextView detailText15
        , android.widget.TextView detailText16
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView footerText1
        , android.widget.TextView footerText2
        , android.widget.TextView footerText3
        , android.widget.TextView footerText4
    ) {
        // The ViewDataBinding constructor runs before any field here is assigned, so the fields
        // are still null while it runs. The arguments are stored by constructor parameter
        // position, which differs from the field declaration order. titleText is the first view
        // parameter but the last declared field, and consentLayout comes second. Because most
        // parameters share the TextView type, swapping two arguments in a subclass still compiles
        // but wires the wrong view.
        super(0, root, bindingComponent);
            this.titleText = titleText;
            this.consentLayout = consentLayout;
            this.contentLayout = contentLayout;
            this.descriptionText = descriptionText;
            this.subtitleText = subtitleText;
            this.detailLayout = detailLayout;
            this.detailText1 = detailText1;
            this.detailText2 = detailText2;
            this.detailText3 = detailText3;
            this.detailText4 = detailText4;
            this.detailText5 = detailText5;
            this.detailText6 = detailText6;
            this.detailText7 = detailText7;
            this.detailText8 = detailText8;
            this.detailText9 = detailText9;
            this.detailText10 = detailText10;
            this.detailText11 = detailText11;
            this.detailText12 = detailText12;
            this.detailText13 = detailText13;
            this.detailText14 = detailText14;
            this.detailText15 = detailText15;
            this.detailText16 = detailText16;
            this.scrollView = scrollView;
            this.footerText1 = footerText1;
            this.footerText2 = footerText2;
            this.footerText3 = footerText3;
            this.footerText4 = footerText4;
    }
}
