/*
 * Binds a form with a title, three more text views, a radio group container and a two-button
 * footer in a scrolling root. On each full rebind it passes the four text views to
 * ViewBindings.updateVisibility. The constructor maps nine slots, hands seven to the superclass
 * and requests the first rebind. No model is bound, so bit 0 of the dirty flags is the only
 * trigger.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import app.util.ViewBindings;

@SuppressWarnings("all")
public final class SubtitleRadioBinding extends app.databinding.DoubleButtonFormBinding3 {

    /**
     * Slots 5 to 8 are found by id; slot 0 (the scroll view) and slots 1 to 4 (the text views)
     * have no id entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.text_container, 5);
        VIEWS_WITH_IDS.put(R.id.subtitle_text_container, 6);
        VIEWS_WITH_IDS.put(R.id.radio_group_layout, 7);
        VIEWS_WITH_IDS.put(R.id.bottom_buttons, 8);
    }

    public long mDirtyFlags = -1L;

    public SubtitleRadioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }
    private SubtitleRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DoubleButtonLayout) bindings[8]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the plain tag on each view that has no id entry. The root instead receives this
        // binding under the keyed R.id.dataBinding tag.
        this.title.setTag(null);
        this.scrollView.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        this.note.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied, then cleared, under the lock: an invalidateAll that arrives
            // while the visibilities are being updated leaves 0x1 set and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                app.util.ViewBindings.updateVisibility(this.title);

                app.util.ViewBindings.updateVisibility(this.label);

                app.util.ViewBindings.updateVisibility(this.value);

                app.util.ViewBindings.updateVisibility(this.note);
        }
    }
}
