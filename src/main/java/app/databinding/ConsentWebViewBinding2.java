/*
 * Holds fifteen view references for a consent screen: a checkbox, an ABCWebView, header, footer
 * and several labelled texts, a two-button layout and a NestedScrollView. The constructor passes
 * the root view and binding context to ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.ABCWebView;

/**
 * Every field is final and set once in the constructor.
 */
public abstract class ConsentWebViewBinding2 extends ViewDataBinding {
        public final android.widget.CheckBox checkBox;
        public final ABCWebView webView;
        public final android.widget.TextView headerText;
        public final android.widget.TextView subHeaderText;
        public final android.widget.TextView footerText;
        public final ca.belletro.ab.common.view.DoubleButtonLayout doubleButtonLayout;
        public final android.widget.TextView firstText;
        public final android.widget.TextView secondText;
        public final android.widget.TextView thirdText;
        public final android.widget.TextView fourthText;
        public final androidx.core.widget.NestedScrollView scrollView;
        public final android.widget.TextView dateText;
        public final android.widget.TextView statusText;
        public final android.widget.TextView amountText;
        public final android.widget.TextView noteText;

        /**
         * Views are assigned by position, not by parameter name: the statusText parameter goes to
         * fourthText, while the statusText field takes textView11, the thirteenth view argument.
         * Callers must order their arguments to match the assignments below.
         */
        public ConsentWebViewBinding2(Object bindingContext, View intView, android.widget.CheckBox checkBox, ABCWebView abcWebView, android.widget.TextView textView, android.widget.TextView subText, android.widget.TextView textView3, ca.belletro.ab.common.view.DoubleButtonLayout doubleButtonLayout, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView textView7, android.widget.TextView statusText, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView textView10, android.widget.TextView textView11, android.widget.TextView textView12, android.widget.TextView textView13) {
                super(0, intView, bindingContext);

                this.checkBox = checkBox;
                this.webView = abcWebView;
                this.headerText = textView;
                this.subHeaderText = subText;
                this.footerText = textView3;
                this.doubleButtonLayout = doubleButtonLayout;
                this.firstText = firstText;
                this.secondText = secondText;
                this.thirdText = textView7;
                this.fourthText = statusText;
                this.scrollView = scrollView;
                this.dateText = textView10;
                this.statusText = textView11;
                this.amountText = textView12;
                this.noteText = textView13;
        }
}
