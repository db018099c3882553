/*
 * Binds a consent screen to the fields of WebContentBinding7. The screen has an expenses list,
 * email and account summaries with edit controls, consent text in an ABCWebView, an accept
 * CheckBox and a submit Button. mapBindings fills a nineteen-slot array, with the NestedScrollView
 * root at slot 0 and slots 1 to 18 coming from viewIdMap. The private constructor casts the slots
 * into the parent's parameter order, which is not slot order. No data is bound, so a rebind only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;

public final class ConsentFormBinding3 extends WebContentBinding7 {

    /**
     * Maps layout ids to slot indices 1 to 18 without gaps, matching the nineteen slots asked for
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits are set, so the binding reads as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;


    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.subtitle, 2);
        viewIdMap.put(R.id.line, 3);
        viewIdMap.put(R.id.expenses_title, 4);
        viewIdMap.put(R.id.expenses, 5);
        viewIdMap.put(R.id.personal_info_title, 6);
        viewIdMap.put(R.id.edit_email, 7);
        viewIdMap.put(R.id.email_title, 8);
        viewIdMap.put(R.id.email, 9);
        viewIdMap.put(R.id.direct_deposit_info_title, 10);
        viewIdMap.put(R.id.edit_account, 11);
        viewIdMap.put(R.id.account_number_title, 12);
        viewIdMap.put(R.id.account_number, 13);
        viewIdMap.put(R.id.consent_title, 14);
        viewIdMap.put(R.id.consent_card, 15);
        viewIdMap.put(R.id.consent_text, 16);
        viewIdMap.put(R.id.accept_conditions, 17);
        viewIdMap.put(R.id.submit, 18);
    }

    public ConsentFormBinding3(DataBindingComponent bindingComponent, View root) {
        // The count of 19 is the root slot plus the eighteen mapped ids; null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private ConsentFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 15 are not passed, because the parent takes no parameter for the divider
        // line or the consent card.
        super(bindingComponent, root
                , (CheckBox) bindings[17]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (ABCWebView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (NestedScrollView) bindings[0]
                , (Button) bindings[18]
                , (TextView) bindings[2]);
        // Views with ids that have no field of their own
        CardView consentCard = (CardView) bindings[15];
        View lineView = (View) bindings[3];
        scrollView.setTag(null);
        // Stores this binding under R.id.dataBinding on the root so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // This runs last, so the rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole rebind, and hasPendingBindings then
        // reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, int state, Object value) {
        // No observable fields are tracked, so a change never leads to a rebind.
        return false;
    }
}
