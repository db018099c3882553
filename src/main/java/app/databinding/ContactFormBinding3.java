/*
 * Binds a contact form screen. The public constructor maps the root into 35 view slots via
 * idToIndex, and the private one casts them to the types RegionalFormBinding expects and hands
 * them up. The flag methods follow the usual cycle: invalidateAll marks the binding dirty and
 * requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears the flags
 * without writing to any view. onFieldChange returns false, so no observed field triggers a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactFormBinding3 extends RegionalFormBinding {


    /**
     * Holds ids for slots 1 to 34. Slot 0 has no id entry and is the root, cast to
     * NestedScrollView.
     */
    public static final SparseIntArray idToIndex;

    public long dirtyFlags;

    public ContactFormBinding3(DataBindingComponent component, View root) {
        // The views are mapped once and handed on to the constructor below.
        this(component, root, mapBindings(component, root, 35, null, idToIndex));
    }

    private ContactFormBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, so slot numbers jump: the first
        // argument is slot 23 (actionButton), the second is slot 3 (closureCard) and the last is
        // slot 5 (warningClosure). A wrong cast here throws ClassCastException at construction, so
        // a view type changed in the layout must be mirrored both here and in the superclass
        // signature.
        super(component, root,

                (Button) bindings[23],
                (CardView) bindings[3],
                (TextView) bindings[26],
                (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[15],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextInputEditText) bindings[22],
                (TextView) bindings[2],
                (TextInputLayout) bindings[21],
                (TextView) bindings[1],
                (TextView) bindings[19],
                (LinearLayout) bindings[18],
                (DropDown) bindings[13],
                (DropDown) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[20],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[17],
                (Button) bindings[24],
                (NestedScrollView) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (TextView) bindings[30],
                (TextView) bindings[29],
                (TextView) bindings[5]);
        // -1 sets every flag bit, so the state counts as dirty until executeBindings() clears it.
        this.dirtyFlags = -1;
        CardView contactInfoCard = (CardView) bindings[25];
        ImageView exclamation = (ImageView) bindings[4];
        // The root scroll view's tag is cleared after mapping, and the root is then tagged with
        // this binding so lookups from the root find it.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which sets dirtyFlags back to zero.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int bindingField, Object value) {
        // Returning false means no field change marks this binding dirty.
        return false;
    }

    static {
        // Each put pairs a layout id with its own slot, and every slot must stay below the 35
        // passed to mapBindings.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.header, 1);
        idToIndex.put(R.id.emailHeader, 2);
        idToIndex.put(R.id.closureCard, 3);
        idToIndex.put(R.id.exclamation, 4);
        idToIndex.put(R.id.warningClosure, 5);
        idToIndex.put(R.id.subHeader, 6);
        idToIndex.put(R.id.subHeader2, 7);
        idToIndex.put(R.id.linkText1, 8);
        idToIndex.put(R.id.linkText2, 9);
        idToIndex.put(R.id.linkText3, 10);
        idToIndex.put(R.id.linkText4, 11);
        idToIndex.put(R.id.sub_header3, 12);
        idToIndex.put(R.id.inquiryDescription, 13);
        idToIndex.put(R.id.inquiryTopic, 14);
        idToIndex.put(R.id.description_layout, 15);
        idToIndex.put(R.id.description, 16);
        idToIndex.put(R.id.remainingChars, 17);
        idToIndex.put(R.id.inqtypeExplanationlayout, 18);
        idToIndex.put(R.id.inqtypeExplanation, 19);
        idToIndex.put(R.id.linkemailText, 20);
        idToIndex.put(R.id.email_layout, 21);
        idToIndex.put(R.id.email, 22);
        idToIndex.put(R.id.actionButton, 23);
        idToIndex.put(R.id.resetButton, 24);
        idToIndex.put(R.id.contactInfoCard, 25);
        idToIndex.put(R.id.contactHeader, 26);
        idToIndex.put(R.id.edmontonLabel, 27);
        idToIndex.put(R.id.edmontonValue, 28);
        idToIndex.put(R.id.tollfreeLabel, 29);
        idToIndex.put(R.id.tollFreeValue, 30);
        idToIndex.put(R.id.officeHrsLabel, 31);
        idToIndex.put(R.id.officeHrsValue, 32);
        idToIndex.put(R.id.mailingAddressLabel, 33);
        idToIndex.put(R.id.mailingAddressValue, 34);
    }


}
