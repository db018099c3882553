/*
 * Holds the views of a contact form: name and email inputs with their layouts, a recycler list, an
 * error text, a two-button bar and a scroll container. It also holds a ContactViewModel slot that
 * the abstract setViewModel is declared to set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import model.ContactViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ListFormBinding extends ViewDataBinding{
        public final ca.belletro.ab.common.view.DoubleButtonLayout buttons;
        public final TextInputEditText emailField;
        public final TextInputLayout emailLayout;
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        public final TextView errorText;
        public final TextInputEditText firstNameField;
        public final TextInputEditText lastNameField;
        public final TextInputLayout firstNameLayout;
        public final TextInputLayout lastNameLayout;

        public final NestedScrollView scrollView;
        /**
         * Not assigned by the constructor, so it starts null until a setViewModel implementation
         * stores it.
         */
        public ContactViewModel viewModel;

        /**
         * Arguments map by position: the second goes to emailLayout, the fifth and sixth to the
         * first and last name fields, the seventh and eighth to their layouts, and the ninth to
         * emailField.
         */
        public ListFormBinding(Object bindingContext, View intView, ca.belletro.ab.common.view.DoubleButtonLayout doubleButtonLayout, TextInputLayout textInputLayout, RecyclerView recyclerView, TextView textView6, TextInputEditText textInputEditText2, TextInputEditText notificationText, TextInputLayout paymentLayout, TextInputLayout permissionText, TextInputEditText textInputLayout5, androidx.core.widget.NestedScrollView nestedScrollView) {
                super(0, intView, bindingContext);

                this.buttons = doubleButtonLayout;
                this.emailLayout = textInputLayout;
                this.recyclerView = recyclerView;
                this.errorText = textView6;
                this.firstNameField = textInputEditText2;
                this.lastNameField = notificationText;
                this.firstNameLayout = paymentLayout;
                this.lastNameLayout = permissionText;
                this.emailField = textInputLayout5;
                this.scrollView = nestedScrollView;
        }

    public abstract void setViewModel(ContactViewModel Contact);

}
