package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.ActionHandler;
import app.benefits.state.DrugAuthorizationPdfCallback;
import app.benefits.state.DrugBenefitsRepository;
import app.util.DialogUtils;

import benefits.drug.view.AuthorizationItemAdapter;

import ca.belletro.ab.benefits.api.drug.LoadAuthorizationPDFRequest;
import ca.belletro.ab.benefits.model.drug.AuthorizationItem;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

/**
 * A tap on a benefit page: kind picks the branch, and target and payload must have the types that
 * branch casts them to.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // loads the authorization letter, then shows it
                AuthorizationItemAdapter adapter = (AuthorizationItemAdapter) this.target;
                DrugBenefitsRepository repository = DrugBenefitsRepository.getInstance();
                new LoadAuthorizationPDFRequest(new DrugAuthorizationPdfCallback(repository, DialogUtils.createOutcomeHandler(adapter.fragment.getActivity(),
                        activity -> new PdfPreviewBottomSheetDialog().setPdfModel(new ActionHandler(repository, 9))
                                .show(activity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog"))),
                        ((AuthorizationItem) this.payload).getSourceDocNbr());
                return;
            }
            case 7:
                // opens the tapped web address
                ((Fragment) this.target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.payload)));
                return;
            default:
                // 4, 5: dials the tapped phone number of a contact row
                view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.payload)));
        }
    }
}
