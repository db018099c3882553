/*
 * Binds a policy-information screen to FormEditBinding: mapBindings builds a 33-slot view array
 * and the constructor passes 29 of those views to the parent. The root ScrollView's tag is cleared
 * before the binding registers itself on the root view. executeBindings here only clears
 * mDirtyFlags, so a rebind pass changes no view. invalidateAll and hasPendingBindings still track
 * the single dirty bit, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ca.belletro.ab.R;

public final class PolicyInfoBinding2 extends FormEditBinding {
    /**
     * Thirty-two ids take slots 1 to 32. Slot 0 is not listed, so mapBindings fills it from the
     * root view's layout tag; it is the only slot cast to ScrollView below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        PolicyInfoBinding2.sViewsWithIds.put(R.id.back_button, 1);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.header, 2);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.vc_guide_title, 3);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.vc_guide_p1, 4);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.vc_guide_p2, 5);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.vc_guide_p3, 6);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.imageView1, 7);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.tvBullet1, 8);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.imageView2, 9);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.tvBullet2, 10);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.vc_group_label, 11);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.vc_group_number, 12);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.group_number_copy_button, 13);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.eqcare_service_note1, 14);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.abc_policy_info_number_text, 15);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.copy_button, 16);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.eqcare_service_note2, 17);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.eqcare_service_note3, 18);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.eqcare_service_note3_link, 19);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.eqcare_service_note4, 20);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.eqcare_service_note4_phone, 21);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_header1, 22);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_note1, 23);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_header2, 24);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_note2, 25);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_header3, 26);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_note3, 27);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_header4, 28);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_note4, 29);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footerLayout, 30);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_note5, 31);
        PolicyInfoBinding2.sViewsWithIds.put(R.id.footer_note6, 32);
    }
    
    public PolicyInfoBinding2(final DataBindingComponent bindingComponent, final View view) {
        // 33 is one past the highest index, 32, so every id has a slot. Adding an id means raising
        // this count and extending the map together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, PolicyInfoBinding2.sViewsWithIds));
    }
    
    // The views are looked up once and shared by the super call and the tag setup.
    private PolicyInfoBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The arguments are in the parent's parameter order rather than slot order; for example
        // slot 15 comes first and slot 0 comes twenty-second. The TextInputEditText casts (slots
        // 15 and 12) and the Button casts (slots 16 and 13) throw ClassCastException if the layout
        // holds other view types at those ids.
        super(bindingComponent, view, (TextInputEditText)bindings[15], (TextView)bindings[1], (Button)bindings[16], (TextView)bindings[14], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[21], (TextView)bindings[22], (TextView)bindings[24], (TextView)bindings[26], (TextView)bindings[28], (TextView)bindings[23], (TextView)bindings[25], (TextView)bindings[27], (TextView)bindings[29], (TextView)bindings[31], (TextView)bindings[32], (Button)bindings[13], (TextView)bindings[2], (ScrollView)bindings[0], (TextView)bindings[8], (TextView)bindings[10], (TextInputEditText)bindings[12], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.scrollView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // The lock is still taken so that this reset is ordered with concurrent invalidateAll
        // calls. Afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released. The rebind it requests ends in executeBindings, which
        // only resets the flag.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldIndex, final int fieldId, final Object object) {
        return false;
    }
}
