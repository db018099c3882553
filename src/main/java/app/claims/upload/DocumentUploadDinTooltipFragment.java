/*
 * Shows a title and message in a three-text layout, with a click action on the first text. The
 * binding is kept across view recreations, and the two strings go through the saved-state bundle
 * so they survive recreation.
 */
package app.claims.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ThreeTextBinding;

import ca.belletro.ab.R;

import claims.submit.fragments.ClickDispatcher2;

public class DocumentUploadDinTooltipFragment extends Fragment {
    public static final int CLASS_INIT;
    public ThreeTextBinding binding;
    public String message;
    public String title;

    static {
        CLASS_INIT = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated only once and then reused, so a later onCreateView returns the
        // same root view.
        if (this.binding == null) {
            this.binding = (ThreeTextBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_document_upload_din_tooltip, viewGroup, false);
        }
        // Values already set on the fields win over saved state. The bundle is read only when both
        // title and message are still null.
        if (bundle != null && this.title == null && this.message == null) {
            this.title = bundle.getString("title");
            this.message = bundle.getString("message");
        }
        this.binding.thirdText.setText(this.title);
        this.binding.secondText.setText(this.message);
        this.binding.firstText.setOnClickListener(new ClickDispatcher2(this, 18));
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", this.title);
        outState.putString("message", this.message);
    }
}
