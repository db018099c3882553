/*
 * Packs several unrelated callbacks into one class. The constructor stores a case number and two
 * captured objects, and run switches on that number. Each case casts the captured objects and the
 * run argument to the types it needs, then updates a fragment's views or presents a fragment. The
 * same instance can also act as a deferred handler that passes one provider to two handlers in
 * turn. It can also act as a completion listener that settles a task source with either the error
 * or the captured result. Every cast is unchecked, so the kind given must match the types of
 * first, second and the run argument.
 */
package app.receipt;

import app.account.PaymentReceiptStore;

import app.bindings.ActionCallback;

import cannabis.MedicalCannabisFragment;

import app.claims3.ClaimManager;

import app.formdata.AckAndConsentText;

import app.databinding.RadioFormBinding3;

import enums.EnumOrdinals;

import app.claims.ClaimActionHandler;

import app.menu.VersionCheck;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;


import ca.belletro.ab.R;
import ca.belletro.ab.account.model.receiptOfPayment.GeneratePaymentReceiptModel;
import ca.belletro.ab.benefits.model.medicalcannabis.MedicalCannabisModel;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.GlobalFieldMessage;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.fragments.LandingFragment;

import results.ResultValue;

import app.session.UserSession;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;
import java.util.Objects;

// Shared callback whose behaviour is selected by kind; first and second hold the captured values.
public final class PaymentDispatcher implements callbacks.ValueCallback, com.google.firebase.inject.Deferred.DeferredHandler, completion.CompletionListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind selects the case in run, and obj and obj2 become first and second. A kind that does not
     * fit the captured types only fails, with a ClassCastException, when the callback actually
     * fires.
     */
    public PaymentDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run(Object obj) {
        // Kinds 0 through 8 each have their own case. Any other value falls to default, which
        // treats first as a TextView and second as an error.
        switch (this.kind) {
            case 0:
                PaymentReceiptFragment fragment = (PaymentReceiptFragment) this.first;
                GeneratePaymentReceiptModel model = (GeneratePaymentReceiptModel) this.second;
                ca.belletro.ab.common.BaseActivity activity = (ca.belletro.ab.common.BaseActivity) obj;
                // The list is rebuilt from the store before the outcome is checked, so the history
                // updates whether a PDF, an error or nothing follows.
                fragment.refreshList();
                // A PDF on the model wins: the preview sheet is shown and the store's error model
                // is never consulted.
                if (model.getPdfFileModel() != null) {
                    ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog sheetDialog = new ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog();
                    PaymentReceiptStore store = PaymentReceiptStore.getInstance();
                    // Fails at once with a NullPointerException if the store singleton is missing,
                    // rather than later inside the preview callback.
                    Objects.requireNonNull(store);
                    sheetDialog.setPdfModel(new ActionCallback(store, 5))
                            .show(fragment.getActivity().getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                    return;
                }
                // The error is read from the store's generated receipt, not from the model passed
                // in. With neither a PDF nor an error model, the callback ends without showing
                // anything.
                if (PaymentReceiptStore.getInstance().generatedReceipt.getReceiptErrorModel() == null) {
                    return;
                }
                // The error screen is built around the receipt fragment and presented on that
                // fragment's own activity, not on the run argument.
                GenerateReceiptErrorFragment errorFragment = new GenerateReceiptErrorFragment(fragment);
                ((ca.belletro.ab.common.BaseActivity) fragment.getActivity()).presentFragment(errorFragment);
                return;
            case 1:
                MedicalCannabisFragment cannabisFragment = (MedicalCannabisFragment) this.first;
                MedicalCannabisModel cannbisModel = (MedicalCannabisModel) this.second;
                ca.belletro.ab.common.BaseActivity baseActivity = (ca.belletro.ab.common.BaseActivity) obj;
                cannabisFragment.getClass();
                StringBuilder sb = new StringBuilder();
                String urlStr = "";
                // Parameters are sorted by id. Every id containing PARAM_ (case-sensitive) adds a
                // newline and its value to the footer text, so values A and B give "\nA\nB". The
                // form-link id is matched case-insensitively and supplies the link text; if it
                // appears more than once, the last value wins.
                for (ABCDataParameter param : cannbisModel.getParameters()) {
                    if (param.getId().contains("PARAM_")) {
                        sb.append("\n");
                        sb.append(param.getValue());
                    } else if ("MEDICAL_CANNABIS_FORM_LINK".equalsIgnoreCase(param.getId())) {
                        urlStr = param.getValue();
                    } else {
                        if ("MEDICAL_CANNABIS_ICON_NAME".equalsIgnoreCase(param.getId())) {
                            param.getValue();
                        }
                    }
                }
                // All PARAM_ values go into the footer as a single text view.
                cannabisFragment.addDynContentToFooter(cannabisFragment.createTextViewForDynamicFooter(sb.toString()));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // One space is appended after the link text, carrying an ImageSpan with the launch
                // drawable, so the icon is drawn just after the URL. Flag 0 passes no span flags.
                spannableStringBuilder.append(urlStr).append(" ", new ImageSpan(baseActivity, R.drawable.ic_launch_black_year), 0);
                TextView textView = cannabisFragment.createTextViewForDynamicFooter(urlStr);
                // The link text is drawn bold on top of the
                // fragment's footer text style.
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                // This replaces the view's text with the spanned version, so the link text and its
                // trailing icon both show.
                textView.setText(spannableStringBuilder);
                textView.setTextColor(cannabisFragment.getResources().getColor(R.color.link_text_color));
                textView.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(cannabisFragment, 13));
                cannabisFragment.addDynContentToFooter(textView);
                return;
            case 2:
                SubmitClaimActivity claimActivity = (SubmitClaimActivity) this.first;
                claims.submit.fragments.ClaimDetailsFragment detailsFragment = (claims.submit.fragments.ClaimDetailsFragment) this.second;
                ca.belletro.ab.common.BaseActivity baseActivity2 = (ca.belletro.ab.common.BaseActivity) obj;
                // The details fragment is presented through the captured submit-claim activity
                // rather than the activity passed to run.
                claimActivity.presentFragment(detailsFragment);
                return;
            case 3:
                app.claims.dental.AddDentalExpenseFragment addDentalExpenseFragment = (app.claims.dental.AddDentalExpenseFragment) this.first;
                ABCError abcError = (ABCError) this.second;
                ca.belletro.ab.common.BaseActivity baseActivity3 = (ca.belletro.ab.common.BaseActivity) obj;
                // Only the first message of the first global field message is put on the name
                // field. An empty list at either level throws IndexOutOfBoundsException.
                ViewBindings.setErrorMessage(addDentalExpenseFragment.binding.nameLayout, abcError.getGlobalFieldMessagesList().get(0).getMessages().get(0));
                return;
            case 4:
                app.claims.expense.DentalPremiumInfoFragment infoFragment = (app.claims.expense.DentalPremiumInfoFragment) this.first;
                ClaimManager claimManager = (ClaimManager) this.second;
                ca.belletro.ab.common.BaseActivity baseActivity4 = (ca.belletro.ab.common.BaseActivity) obj;
                int i4 = app.claims.expense.DentalPremiumInfoFragment.DEFAULT_INDEX;
                infoFragment.getClass();
                AckAndConsentText dataHolder = claimManager.ackAndConsentText;
                // The title is set as plain text, while the description is rendered as HTML
                // through the binding helper.
                infoFragment.binding.titleText.setText(dataHolder.title);
                ViewBindings.setHtmlText(infoFragment.binding.descriptionText, dataHolder.description);
                return;
            case 5:
                claims.submit.fragments.CobFragment cobFragment = (claims.submit.fragments.CobFragment) this.first;
                claims.submit.fragments.ClaimDetailsFragment detailsFragment2 = (claims.submit.fragments.ClaimDetailsFragment) this.second;
                ca.belletro.ab.common.BaseActivity baseActivity5 = (ca.belletro.ab.common.BaseActivity) obj;
                int i5 = claims.submit.fragments.CobFragment.INITIAL_STATE;
                // The handler is built from the details fragment with case 5 and run against the
                // COB fragment's own activity, not the run argument.
                DialogUtils.runWithActivity((ca.belletro.ab.common.BaseActivity) cobFragment.getActivity(), new ClaimActionHandler(detailsFragment2, 5));
                return;
            case 6:
                app.paymentui.BankAccountFragment bankAccountFragment = (app.paymentui.BankAccountFragment) this.first;
                List itemModels = (List) this.second;
                ca.belletro.ab.common.BaseActivity baseActivity6 = (ca.belletro.ab.common.BaseActivity) obj;
                int i6 = app.paymentui.BankAccountFragment.DEFAULT_VALUE;
                // The dropdown is rebuilt from the loaded items before the save button state is
                // recomputed.
                bankAccountFragment.setupPaymentDateDropDown(baseActivity6, itemModels);
                bankAccountFragment.updateSaveButtonState();
                return;
            case 7:
                app.dependent.ui.AdditionalMedicalHistoryFragment additionalMedicalHistoryFragment = (app.dependent.ui.AdditionalMedicalHistoryFragment) this.first;
                RadioFormBinding3 radioFormBinding = (RadioFormBinding3) this.second;
                // In this case the run argument is the field's current text, not an activity. Only
                // its length reaches updateCharCount, so "abc" passes 3.
                String charSequence = (String) obj;
                int i7 = app.dependent.ui.AdditionalMedicalHistoryFragment.DEFAULT_POSITION;
                additionalMedicalHistoryFragment.getClass();
                additionalMedicalHistoryFragment.updateCharCount(radioFormBinding, charSequence.length());
                return;
            case 8:
                LandingFragment landingFragment = (LandingFragment) this.first;
                UserSession session = (UserSession) this.second;
                ca.belletro.ab.common.BaseActivity baseActivity7 = (ca.belletro.ab.common.BaseActivity) obj;
                landingFragment.getClass();
                VersionCheck versionCheck = session.versionCheck;
                // Without version data, neither an update dialog nor the holiday banner appears.
                if (versionCheck == null) return;
                // Ordinal 0 shows the mandatory-update description and the dialog but leaves the
                // login button alone. Ordinal 1 shows the same dialog and enables login. Ordinal 2
                // only enables login. Any other ordinal changes nothing here.
                switch (EnumOrdinals.ordinal(versionCheck.versionCheckStatus)) {
                    case 1:
                        CommonUtils.presentDialogBoxWithButtons(landingFragment.getActivity(), versionCheck.versionCheckMessage, versionCheck.versionCheckTitle,
                                landingFragment.getString(R.string.alert_update_now), landingFragment.getString(R.string.alert_maybe_later), landingFragment.dialogCallback);
                        landingFragment.loginButton.setEnabled(true);
                        break;
                    case 2:
                        landingFragment.loginButton.setEnabled(true);
                        break;
                    case 0:
                        landingFragment.mandatoryUpdateDesc.setVisibility(View.VISIBLE);
                        CommonUtils.presentDialogBoxWithButtons(landingFragment.getActivity(), versionCheck.versionCheckMessage, versionCheck.versionCheckTitle,
                                landingFragment.getString(R.string.alert_update_now), landingFragment.getString(R.string.alert_maybe_later), landingFragment.dialogCallback);
                        break;
                }
                // The holiday banner is checked after the version switch and does not depend on
                // its outcome.
                boolean bool = versionCheck.showHolidayHours;
                if (bool) {
                    if (bool) {
                        // Wraps the header and a colon in bold, then adds the landing text. A
                        // header H and text T give "<b>H:</b> T".
                        String string = "<b>" + landingFragment.getString(R.string.holiday_closure_header) + ":</b> " + versionCheck.holidayHoursLandingText;
                        landingFragment.closureCard.setVisibility(View.VISIBLE);
                        landingFragment.landingPage.setBackground(landingFragment.getResources().getDrawable(R.drawable.landing_snowflake));
                        // API 24 and later use the flags overload of Html.fromHtml; older versions
                        // fall back to the single-argument form.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            landingFragment.closureWarning.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            landingFragment.closureWarning.setText(Html.fromHtml(string));
                        }
                    }
                    return;
                }
                return;
            default:
                TextView errorView = (TextView) this.first;
                ABCError abcError2 = (ABCError) this.second;
                ca.belletro.ab.common.BaseActivity baseActivity8 = (ca.belletro.ab.common.BaseActivity) obj;
                // The error is turned into display text by StringUtils and shown on the captured
                // view as HTML.
                ViewBindings.setHtmlText(errorView, StringUtils.getGlobalErrorText(abcError2));
                return;
        }
    }

    /**
     * The same provider goes to first and then second. Both must be DeferredHandler instances, or
     * the cast fails at call time.
     */
    @Override
    public final void handle(com.google.firebase.inject.Provider value) {
        ((com.google.firebase.inject.Deferred.DeferredHandler) this.first).handle(value);
        ((com.google.firebase.inject.Deferred.DeferredHandler) this.second).handle(value);
    }

    @Override
    public final void onComplete(Exception exc) {
        // the read forces initialization of the registry class
        components.Component component = registry.ComponentRegistry.defaultComponent;
        // A null exception means success, and second is delivered as the task's ResultValue. A
        // TaskCompletionSource can only be completed once, so a second call on the same source
        // throws IllegalStateException.
        if (exc != null) {
            ((com.google.android.gms.tasks.TaskCompletionSource) this.first).setException(exc);
        } else {
            ((com.google.android.gms.tasks.TaskCompletionSource) this.first).setResult((ResultValue) this.second);
        }
    }
}
