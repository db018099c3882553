/*
 * Binds the account security screen. The public constructor runs mapBindings over the root with 27
 * slots and viewIdMap. The private constructor passes the id-mapped views to SwitchRowBinding,
 * keeps the four tagged labels and schedules a first bind. invalidateAll sets the single dirty bit
 * and requests a rebind, and executeBindings later takes and clears the flags under the lock and
 * fills the labels. No observable values are registered, so nothing else ever marks this binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;
import ca.belletro.ab.R;

/**
 * Binds the account security screen; its only bound output is four question labels, which are
 * static and set once.
 */
public final
class AccountSecurityBinding2
extends SwitchRowBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings returns; every slot number must stay
     * below the 27 passed there.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices 5 to 26 come from ids; slots 1 to 4 have no id and are found by tag, then held
        // as mboundView1 to 4.
        viewIdMap.put(R.id.header,                        5);
        viewIdMap.put(R.id.member_profile_image_card_view,6);
        viewIdMap.put(R.id.member_profile_image,          7);
        viewIdMap.put(R.id.user_info_container,           8);
        viewIdMap.put(R.id.name,                          9);
        viewIdMap.put(R.id.birthday,                      10);
        viewIdMap.put(R.id.group_name,                    11);
        viewIdMap.put(R.id.username_card,                 12);
        viewIdMap.put(R.id.username_card_title,           13);
        viewIdMap.put(R.id.edit_user_name,                14);
        viewIdMap.put(R.id.username_divider,              15);
        viewIdMap.put(R.id.account_security_username,     16);
        viewIdMap.put(R.id.password_card,                 17);
        viewIdMap.put(R.id.password_card_title,           18);
        viewIdMap.put(R.id.edit_password,                 19);
        viewIdMap.put(R.id.password_divider,              20);
        viewIdMap.put(R.id.account_security_password,     21);
        viewIdMap.put(R.id.biometric_switch,              22);
        viewIdMap.put(R.id.biometric_switch_subText,      23);
        viewIdMap.put(R.id.security_questions_title,      24);
        viewIdMap.put(R.id.edit_questions,                25);
        viewIdMap.put(R.id.security_questions_divider,    26);
    }

    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView4;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public AccountSecurityBinding2(
        @Nullable DataBindingComponent component,
        @NonNull View rootView
    ) {
        // 27 is the slot count, covering indices 0 to 26: the root in slot 0 and the highest id
        // slot at 26.
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(
                component,
                rootView,
                27,
                null,
                viewIdMap
            )
        );
    }

    private AccountSecurityBinding2(
        DataBindingComponent component,
        View rootView,
        Object[] objects
    ) {
        // Each index must agree with viewIdMap, and each cast with the view type in the layout.
        // For example, slot 22 is biometric_switch, passed as a Switch; a mismatch throws
        // ClassCastException here.
        super(
            component,
            rootView,
            (TextView) objects[16],
            (Switch) objects[22],
            (TextView) objects[10],
            (TextView) objects[19],
            (TextView) objects[25],
            (TextView) objects[14],
            (TextView) objects[11],
            (ImageView) objects[7],
            (TextView) objects[9]
        );

        ((ScrollView) objects[0]).setTag(null);
        // Clearing each tag after capture stops mapBindings-style tag lookups from matching these
        // views again.
        this.mboundView1 = (TextView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from that view.
        rootView.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and requests a rebind, so the labels are filled on the next scheduled
        // bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copies and clears the flags under the lock. An invalidateAll that arrives while the
        // bindings run sets the bit again and is picked up on a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so these strings are set on the first pass and after
        // a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label fills a template with a fixed number: online questions 1 and 2, then
            // phone questions 1 and 2.
            TextBindingAdapter.setText(
                this.mboundView1,
                this.mboundView1.getResources().getString(
                    R.string.account_security_secret_online_question_template,
                    "1"
                )
            );

            TextBindingAdapter.setText(
                this.mboundView2,
                this.mboundView2.getResources().getString(
                    R.string.account_security_secret_online_question_template,
                    "2"
                )
            );

            TextBindingAdapter.setText(
                this.mboundView3,
                this.mboundView3.getResources().getString(
                    R.string.account_security_secret_phone_question_template,
                    "1"
                )
            );

            TextBindingAdapter.setText(
                this.mboundView4,
                this.mboundView4.getResources().getString(
                    R.string.account_security_secret_phone_question_template,
                    "2"
                )
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the writers use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit the class uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Returns false for every id, because this binding observes no fields.
        return false;
    }
}
