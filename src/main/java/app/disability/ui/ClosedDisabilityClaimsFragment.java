/*
 * Shows the closed disability claims tab from the claims response held by the shared claim
 * document manager. onCreateView inflates the layout, caches that response in claimsModel and
 * fills the HTML header. onViewCreated, which the fragment lifecycle runs afterwards, relies on
 * that cached model to fill the footer subtitle and attach the list adapter.
 */
package app.disability.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.actions.MultiActionCallback;
import app.claims3.ClaimDocumentManager;
import app.databinding.CheckableCardBinding2;
import app.util.DialogUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.Iterator;

public class ClosedDisabilityClaimsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public CheckableCardBinding2 binding;
    public DisabilityClaimsResponseModel claimsModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (CheckableCardBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_closed_disability_claims, container, false);
        this.claimsModel = ClaimDocumentManager.getInstance().disabilityClaimsResponse;
        // The binding's checked flag is true exactly when there are no closed claims.
        this.binding.setChecked(this.claimsModel.getListOfClosedDC().isEmpty());
        DialogUtils.runWithActivity((BaseActivity) getActivity(), new MultiActionCallback(this, 4));
        // API 24 and later use the mode-aware fromHtml overload, while older releases only have
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.binding.title.setText(Html.fromHtml(this.claimsModel.getHeaderText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            this.binding.title.setText(Html.fromHtml(this.claimsModel.getHeaderText()));
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Iterator it = this.claimsModel.getClosedClaimsFooterData().iterator();
        while (it.hasNext()) {
            ABCDataParameter param = (ABCDataParameter) it.next();
            // The id is matched ignoring case. If several footer parameters match, the last one's
            // value ends up in the subtitle; if none match, the subtitle is left as the layout
            // sets it.
            if (param.getId().equalsIgnoreCase("ResolutionDateText")) {
                this.binding.subtitle.setVisibility(View.VISIBLE);
                this.binding.subtitle.setText(param.getValue());
            }
        }
        this.binding.list.setAdapter(new ClosedClaimsAdapter(this.claimsModel.getListOfClosedDC()));
    }
}
