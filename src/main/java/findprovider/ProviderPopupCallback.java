/*
 * A ValueCallback dispatching on kind to four actions; the Object fields fragment, model and title
 * hold different types per kind, and each branch casts them. Kinds 0 and 1 show the no-result
 * popup for FindHealthProviderFragment and FindProviderFragment. Kind 2 shows a statement PDF
 * preview, then requests the statement notification list. Kind 3, made only by the three-argument
 * constructor, posts a DeferredRunnable to the activity's UI thread.
 */
package findprovider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.provider.ActionRunner;

import app.account.AccountManager;
import app.account.ActionHandler;
import app.account.StatementNotificationHandler;
import callbacks.ValueCallback;
import app.claims3.StatementPdfManager;
import app.fragments.AlertsFragment;
import app.claim.modify.PdfModelSupplier;
import app.benefits.requests.StatementNotificationListRequest;
import app.util.ActivityCallHandler;
import app.util.DeferredRunnable;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.vision.provider.FindProviderFragment;

public final class ProviderPopupCallback implements ValueCallback {
    public final int kind;
    public final Object fragment;
    public final Object model;
    public final Object title;

    /**
     * Used for kinds 0 to 2; kind 3 comes only from the three-argument constructor.
     */
    public ProviderPopupCallback(Fragment fragment, Object model, Object title, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.model = model;
        this.title = title;
    }

    @Override
    public final void run(Object arg) {
        Object fragment = this.fragment;
        int kind = this.kind;
        Object title = this.title;
        Object model = this.model;

        switch (kind) {
            case 0: {
                FindHealthProviderFragment findFragment = (FindHealthProviderFragment) fragment;
                ProviderSearchResultModel result = (ProviderSearchResultModel) model;
                String positiveTitle = (String) title;
                BaseActivity activity = (BaseActivity) arg;
                // The header is the HTML-converted value as returned, while the body is turned
                // into a String with String.valueOf. ProviderSelectCallback kind 0 is the popup's
                // action; it takes the first search result as the chosen provider.
                CommonUtils.noResultFoundPopup(
                        findFragment.getActivity(),
                        StringUtils.fromHtmlCompat(result.getNoResultsHeader()),
                        String.valueOf(StringUtils.fromHtmlCompat(result.getNoResultsText())),
                        findFragment.getString(R.string.no_result_found_dialog_negative_button),
                        positiveTitle,
                        new ProviderSelectCallback(findFragment, 0));
                return;
            }
            case 1: {
                FindProviderFragment providerFragment = (FindProviderFragment) fragment;
                ProviderSearchResultModel result = (ProviderSearchResultModel) model;
                String positiveTitle = (String) title;
                BaseActivity activity = (BaseActivity) arg;
                // Same popup as kind 0, but its action is ActionHandler kind 25 on the provider
                // fragment.
                CommonUtils.noResultFoundPopup(
                        providerFragment.getActivity(),
                        StringUtils.fromHtmlCompat(result.getNoResultsHeader()),
                        String.valueOf(StringUtils.fromHtmlCompat(result.getNoResultsText())),
                        providerFragment.getString(R.string.no_result_found_dialog_negative_button),
                        positiveTitle,
                        new ActionHandler(providerFragment, 25));
                return;
            }
            case 2: {
                AlertsFragment alertsFragment = (AlertsFragment) fragment;
                StatementPdfManager statement = (StatementPdfManager) model;
                // For this kind, title holds the host activity, whose support fragment manager
                // shows the preview sheet.
                FragmentActivity hostActivity = (BaseActivity) title;
                BaseActivity activity = (BaseActivity) arg;
                PdfPreviewBottomSheetDialog dialog = new PdfPreviewBottomSheetDialog();
                dialog.setPdfModel(new PdfModelSupplier(statement, 1))
                        .show(hostActivity.getSupportFragmentManager(), PdfPreviewBottomSheetDialog.class.getName());

                AccountManager manager = AccountManager.getInstance();
                ActivityCallHandler callHandler = DialogUtils.callHandler((BaseActivity) alertsFragment.getActivity(),
                        new ActionRunner(alertsFragment, 5));
                // The stored notification is cleared before the new list request, whose result
                // goes to StatementNotificationHandler kind 1 on the manager.
                manager.statementNotification = null;
                new StatementNotificationListRequest(
                        BaseManager.createManagerCallback(callHandler, new StatementNotificationHandler(manager, 1)));
                return;
            }
            default: {
                // For kind 3, fragment holds the host activity, model the text and title the
                // positive title.
                String positiveTitle = (String) title;
                BaseActivity hostActivity = (BaseActivity) fragment;
                String text = (String) model;
                BaseActivity activity = (BaseActivity) arg;
                activity.runOnUiThread(new DeferredRunnable(activity, hostActivity, positiveTitle, text));
                return;
            }
        }
    }

    /**
     * The model argument is stored in title and the title argument in model. For example, new
     * ProviderPopupCallback(a, "OK", "Body") gives run a positiveTitle of "OK" and a text of
     * "Body".
     */
    public ProviderPopupCallback(BaseActivity fragment, String model, String title) {
        this.kind = 3;
        this.title = model;
        this.fragment = fragment;
        this.model = title;
    }
}
