/*
 * Binds an account security form layout to an AccountSecurityFormsModel and shows one of three
 * sections according to the model's SecurityUpdateType. The constructors gather the views into a
 * 15-slot array, hand them to the superclass and schedule a first rebind. setFormsModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, and it updates visibility only when bit 0x1 or 0x2
 * was set. hasPendingBindings reports whether any bit is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.AccountSecurityFormsModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class AccountSecurityFormsBinding extends AccountSecurityBinding  {

    /**
     * Maps view ids to slots 4 to 14 of the bindings array. Slots 0 to 3 are not listed because
     * mapBindings finds those views through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set so the first executeBindings() call treats everything as changed; bit 0x1 is the
     * model and 0x2 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public AccountSecurityFormsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private AccountSecurityFormsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DoubleButtonLayout) bindings[13], (TextView) bindings[6], (TextView) bindings[10], (ConstraintLayout) bindings[2], (TextView) bindings[11], (ProgressBar) bindings[14], (RecyclerView) bindings[12], (ScrollView) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[8], (LinearLayout) bindings[1]);
        // The four views found by tag have their tags cleared once their references are held.
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.infoLayout.setTag(null);
        this.actionLayout.setTag(null);
        // Registering the binding under R.id.dataBinding lets a lookup on the root view return
        // this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x2, which still falls inside the 0x3 mask, so the first
        // pass updates all three sections.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // An array length of 15 covers slot indices 0 to 14, and 14 is the highest index cast in
        // the constructor; no included layouts are passed.
        return ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.header_container, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.review_details_container, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.password_header, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.password_toggle, 11);
        sViewsWithIds.put(R.id.questions_recycler, 12);
        sViewsWithIds.put(R.id.buttons, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so a setFormsModel call made during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSecurityFormsModel formsModel = this.formsModel;
        boolean formsModelSecurityUpdateTypePassword = false;
        boolean formsModelSecurityUpdateTypeUserName = false;
        boolean formsModelSecurityUpdateTypeUserNameFormsModelSecurityUpdateTypeSecurityQuestions = false;
        SecurityUpdateType formsModelSecurityUpdateType = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (formsModel != null) {
                // read formsModel.securityUpdateType
                formsModelSecurityUpdateType = formsModel.getSecurityUpdateType();
            }
            // Enum equals returns false when the type is null, so a null model leaves all three
            // flags false.
            formsModelSecurityUpdateTypePassword = SecurityUpdateType.PASSWORD.equals(formsModelSecurityUpdateType);
            formsModelSecurityUpdateTypeUserName = SecurityUpdateType.USER_NAME.equals(formsModelSecurityUpdateType);
            formsModelSecurityUpdateTypeUserNameFormsModelSecurityUpdateTypeSecurityQuestions = SecurityUpdateType.SECURITY_QUESTIONS.equals(formsModelSecurityUpdateType);
        }
        // Example: a type of USER_NAME shows actionLayout and hides rootLayout and infoLayout,
        // while a null model hides all three.
        if ((dirtyFlags & 0x3L) != 0) {
            // only the section matching the update type is shown
            ViewBindings.setVisible(this.rootLayout, formsModelSecurityUpdateTypePassword);
            ViewBindings.setVisible(this.infoLayout, formsModelSecurityUpdateTypeUserNameFormsModelSecurityUpdateTypeSecurityQuestions);
            ViewBindings.setVisible(this.actionLayout, formsModelSecurityUpdateTypeUserName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so model changes reach the views only through
        // setFormsModel or invalidateAll.
        return false;
    }

    @Override
    public final void setFormsModel(AccountSecurityFormsModel FormsModel) {
        this.formsModel = FormsModel;
        synchronized(this) {
            // Bit 0x1 is set even when the same model is passed again, so every call causes a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }
}
