/*
 * Holds the views of a spending-account FAQ screen (a recycler list, two text views, an
 * important-links view and a scroll container) together with the FAQ model. setModel is abstract,
 * so a concrete subclass decides how a model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountFAQModel;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;

public abstract class SpendingFaqBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final SpendingAccountImportantLinksView importantLinks;
    public final NestedScrollView scrollView;
    public final TextView secondText;
    public SpendingAccountFAQModel mModel;

    public SpendingFaqBinding(Object component, View view, RecyclerView recyclerView, TextView firstText, SpendingAccountImportantLinksView importantLinks, NestedScrollView scrollView, TextView secondText) {
        // The count of 0 fits this class, which holds no included bindings; importantLinks is a
        // view, not a binding.
        super(0, view, component);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.importantLinks = importantLinks;
        this.scrollView = scrollView;
        this.secondText = secondText;
    }

    public abstract void setModel(SpendingAccountFAQModel model);
}
