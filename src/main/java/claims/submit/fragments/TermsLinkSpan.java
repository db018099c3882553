/*
 * A clickable text span tied to a claim form fragment: a click opens a SupportingDocumentSheet
 * through the fragment's activity, and each draw colours the link text with the abc_blue colour.
 */
package claims.submit.fragments;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

import claims.ui.submit.SupportingDocumentSheet;

import androidx.core.content.ContextCompat;

public final class TermsLinkSpan extends ClickableSpan {
    public final ClaimFormFragment fragment;

    public TermsLinkSpan(ClaimFormFragment claimFormFragment) {
        this.fragment = claimFormFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        ClaimFormFragment claimFormFragment = this.fragment;
        DialogUtils.navigateTo(new SupportingDocumentSheet(), (BaseActivity) claimFormFragment.requireActivity(), true);
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // drawing needs an attached fragment.
        textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.abc_blue));
    }
}
