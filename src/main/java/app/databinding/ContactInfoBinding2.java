/*
 * Binds the contact-information screen to a SettingsToggleBinding. The public constructor has
 * mapBindings gather the root ScrollView and 28 id-matched views into a 29-slot array. The private
 * constructor hands seventeen of them, text views, an image and three switches, to the superclass.
 * It then clears the root's tag, attaches the binding and requests a first rebind. No variables
 * are bound, so the binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class ContactInfoBinding2 extends SettingsToggleBinding {

    /**
     * Slots 1 to 28 follow the layout ids. Their numbers index the array built with a count of 29,
     * so adding an id means raising that count as well.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.round_img_view, 2);
        sViewsWithIds.put(R.id.contactImage, 3);
        sViewsWithIds.put(R.id.nameTextView, 4);
        sViewsWithIds.put(R.id.birthDateTextView, 5);
        sViewsWithIds.put(R.id.groupTitle, 6);
        sViewsWithIds.put(R.id.cartTitle, 7);
        sViewsWithIds.put(R.id.editContactInfo, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.address_title, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.home_phone_title, 13);
        sViewsWithIds.put(R.id.homePhone, 14);
        sViewsWithIds.put(R.id.work_phone_title, 15);
        sViewsWithIds.put(R.id.workPhone, 16);
        sViewsWithIds.put(R.id.cell_phone_title, 17);
        sViewsWithIds.put(R.id.cellPhone, 18);
        sViewsWithIds.put(R.id.divider3, 19);
        sViewsWithIds.put(R.id.email_title, 20);
        sViewsWithIds.put(R.id.emailId, 21);
        sViewsWithIds.put(R.id.communicationPreferences, 22);
        sViewsWithIds.put(R.id.divider4, 23);
        sViewsWithIds.put(R.id.emailed_title, 24);
        sViewsWithIds.put(R.id.emailFlag, 25);
        sViewsWithIds.put(R.id.priceAuthFlag, 26);
        sViewsWithIds.put(R.id.specAuthFlag, 27);
        sViewsWithIds.put(R.id.disclaimer, 28);
    }

    public ContactInfoBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 29, null, sViewsWithIds)
        );
    }

    private ContactInfoBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The three SwitchCompat casts use slots 25, 26 and 27, which are emailFlag, priceAuthFlag
        // and specAuthFlag in sViewsWithIds. A slot that holds another view type would throw
        // ClassCastException here.
        super(
                bindingComponent,
                root,
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[18],
                (ImageView) bindings[3],
                (TextView) bindings[28],
                (TextView) bindings[8],
                (SwitchCompat) bindings[25],
                (TextView) bindings[21],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (SwitchCompat) bindings[26],
                (SwitchCompat) bindings[27],
                (TextView) bindings[1],
                (TextView) bindings[16]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the superclass fields are set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
