/*
 * One object serves seven callback interfaces. The dropdown, bottom-sheet and one-argument run
 * callbacks switch on kind and cast target, and the argument, to the types that branch expects.
 * onErrorChanged, then, onUAChannelIDDetect and the no-argument run ignore kind and always cast
 * target to one fixed type. A handler whose target does not match the callback it is registered
 * for fails with ClassCastException when called. Apart from its two final fields it keeps no
 * state: it writes into fields of the target and of ClaimManager, and reads other singletons such
 * as ClaimStatementManager and IdCardManager.
 */
package app.claims;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.AccountManager;

import app.actions.DocumentsFragment;
import app.actions.EditContactInfoFragment;

import app.adapters.IdCardAdapter;

import analytics.ActionRouter;
import app.benefits.ui.TaskRunnable;

import api.ApiResponse;
import api.CacheCleanupTask;

import app.paymentui.AccountNumbersHelpDialog;
import app.paymentui.BankAccountFragment;

import app.beneficiaries.ui.AddBeneficiaryFragment;
import app.beneficiaries.ui.BeneficiariesListFragment;
import app.beneficiaries.ui.BeneficiariesTermFragment;

import app.benefits.state.TravelBenefitsRepository;

import cache.CacheKey;
import cache.FileCache;

import callbacks.Supplier;
import callbacks.ValueCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.recentclaims.ClaimStatementManager;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCDocumentUploadDropdownModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.OnUAChannelIDChangeListener;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.payment.model.GPTokenizeModel;
import ca.belletro.ab.profile.models.DocumentTypeCategoryModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.dependent.ui.AddDependentInfoFragment;

import app.disability.ui.ExpectedResolutionDialog;

import app.fragments.AccountCardFragment;
import app.fragments.HomeFragment;
import app.fragments.IdCardsFragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import benefits.drug.view.ActionHandler;

import app.claims.upload.DocumentHistoryTabsFragment;
import app.claims.upload.TabPageChangeListener;

import app.claims3.ClaimManager;
import app.claims3.SalaryContinuanceManager;

import password.ForcedPasswordChangeFragment;

import app.payment.onetime.PreAuthorizedPaymentManager;

import app.paymentui.AddPaymentCardFragment;
import app.payment.ui.OneTimePaymentReviewFragment;

import app.search.SchoolQuestionFragment;

import app.session.IdCardManager;
import app.session.UserSession;

import app.claims.ui.AllowedUploadedFileTypesFragment;
import app.claims.ui.StatementDetailAdapter;
import app.claims.ui.StatementDetailFragment;
import app.claims.ui.StatementRequestClickListener;

import profile.state.BeneficiaryStore;

import app.claims3.AuditClaimDetailsConsumer;
import claims.submit.fragments.ClaimAddFragment;
import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ClickDispatcher2;
import claims.submit.fragments.ProviderDetailsFragment;

import app.payment.tabs.DisabilityClaimsPagerAdapter;

import app.util.AppConstants;
import app.util.DialogUtils;

import app.validation.FieldErrorListener;
import app.validation.ValidationRules;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shared callback for several screens; {@code kind} selects which screen's action runs on {@code target}.
 */
public final class ClaimActionHandler implements ValueCallback, DropDown.OnSelected,
        BottomSheetDialogBaseFragment.OnViewReady, Supplier, FieldErrorListener,
        OnUAChannelIDChangeListener, Continuation {

    /**
     * Branch selector. A value no case matches falls to that switch's default branch, which casts
     * target to AddDependentInfoFragment in onItemSelected, AccountNumbersHelpDialog in onReady
     * and ForcedPasswordChangeFragment in run(Object).
     */
    public final int kind;
    /**
     * The object acted on. Its required type depends on kind and on which callback fires; for kind
     * 20 it is the toast text rather than a screen.
     */
    public final Object target;

    /**
     * ClaimAuditItemAdapter builds kind 0 with the ReviewClaimAuditFragment to present as the
     * target.
     */
    public ClaimActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorChanged(TextInputLayout layout) {
        // Ignores which layout changed and recomputes the right button from the whole form,
        // enabling it only when the helper reports no invalid field.
        SchoolQuestionFragment soc = (SchoolQuestionFragment) target;
        soc.binding.actionButtons.setRightButtonEnabled(!soc.activityHelper.hasInvalidFields());
    }

    /**
     * Continuation run after a task finishes. On success it deletes the cached files for the key
     * in the response and yields true. On failure it yields false without rethrowing, so the
     * chained task still completes with a result.
     */
    @Override
    public Object then(Task task) {
        CacheCleanupTask cacheCleanupTask = (CacheCleanupTask) target;
        // Dereferences the target, so a null target fails here before the task result is read.
        cacheCleanupTask.getClass();
        boolean deleted = false;
        if (task.isSuccessful()) {
            ApiResponse apiResponse = (ApiResponse) task.getResult();
            apiResponse.getKey();
            String str = apiResponse.getKey();
            FileCache fileCache = cacheCleanupTask.cache;
            fileCache.getClass();
            // The response key is wrapped in a CacheKey, so the same key maps to one file in each
            // directory below.
            CacheKey key = new CacheKey(str);
            // Covers the cache, temp and export directories. The boolean from each delete is not
            // checked, so the true set below means the loop ran, not that every file existed or
            // was removed.
            for (File file : FileCache.combine(FileCache.fileFor(fileCache.cacheDir, key), FileCache.fileFor(fileCache.tempDir, key), FileCache.fileFor(fileCache.exportDir, key))) {
                file.delete();
            }
            deleted = true;
        } else {
            // The exception is read and then dropped; the failure shows only as the false result.
            task.getException();
        }
        return deleted;
    }

    @Override
    public void onItemSelected(DropDown.DropDownItem item, int position) {
        int v;
        switch (kind) {
            case 2:
                DocumentsFragment documentsFragment = (DocumentsFragment) target;
                v = DocumentsFragment.DEFAULT_INDEX;
                documentsFragment.getClass();
                // Keeps the chosen document type on the fragment. No button state is recomputed
                // here, unlike the other branches.
                documentsFragment.selectedType = (SCDocumentUploadDropdownModel) item;
                break;
            case 3:
                ClaimAddFragment cla = (ClaimAddFragment) target;
                cla.carrier = (LookUp) item;
                // Re-runs the form check after storing the carrier, so the right button reflects
                // the new selection.
                cla.binding.buttons.setRightButtonEnabled(cla.isFormValid());
                break;
            case 14:
                AddBeneficiaryFragment abf = (AddBeneficiaryFragment) target;
                DropDownItemModel dropDownItemModel = (DropDownItemModel) item;
                // The item's value becomes the display text and its name becomes the relationship
                // code.
                abf.beneficiary.setRelationshipTypeDisplayValue(dropDownItemModel.getValue());
                abf.beneficiary.setRelationshipTypeCode(dropDownItemModel.getName());
                // Estate is matched on the display value in any case. Choosing it hides both name
                // fields and unbinds their validators, so empty names cannot keep the form
                // invalid. Any other relationship shows the fields again and binds the required
                // and name rules.
                if (dropDownItemModel.getValue().equalsIgnoreCase("estate")) {
                    abf.binding.firstNameLayout.setVisibility(View.GONE);
                    abf.binding.lastNameLayout.setVisibility(View.GONE);
                    abf.validationHelper.unbind(abf.binding.firstNameLayout);
                    abf.validationHelper.unbind(abf.binding.lastNameLayout);
                } else {
                    abf.binding.firstNameLayout.setVisibility(View.VISIBLE);
                    abf.binding.lastNameLayout.setVisibility(View.VISIBLE);
                    abf.validationHelper.bindLayout(abf.binding.firstNameLayout,  "", ValidationRules.requiredRule(), ValidationRules.nameRule());
                    abf.validationHelper.bindLayout(abf.binding.lastNameLayout,  "", ValidationRules.requiredRule(), ValidationRules.nameRule());
                }
                // Runs after the validators change, so the right button uses the new set of bound
                // fields.
                abf.updateRightButtonState();
                break;
            default:
                AddDependentInfoFragment adi = (AddDependentInfoFragment) target;
                // Default branch: the selection is a gender LookUp, and the save button state is
                // re-checked right away.
                adi.genderLookUp = (LookUp) item;
                adi.updateSaveButtonState();
                break;
        }
    }

    @Override
    public void onReady(BottomSheetDialogBaseFragment fragment) {
        // Kind 7 binds the expected-resolution content. Every other kind treats target as the
        // account-numbers help dialog, removing its action button and opening it fully expanded.
        // Listing the default label first does not change which case matches.
        switch (kind) {
            default:
                AccountNumbersHelpDialog help = (AccountNumbersHelpDialog) target;
                help.hideActionButton();
                help.setDialogFullyExpandedOnShow();
                break;
            case 7:
                ExpectedResolutionDialog.bindContent((ExpectedResolutionDialog) target);
                break;
        }
    }

    @Override
    public void onUAChannelIDDetect(String channelId) {
        HomeFragment hf = (HomeFragment) target;
        // Hands the channel ID to PushNotificationTask on the host activity's UI thread.
        // getActivity() is dereferenced directly, so the fragment must still be attached when the
        // ID arrives.
        hf.getActivity().runOnUiThread(new HomeFragment.PushNotificationTask(hf, channelId));
    }

    /**
     * For most kinds the argument o is the host BaseActivity. Kind 4 passes a String, kind 10 a
     * GPTokenizeModel and kind 21 an ArrayList, while kind 22 ignores it.
     */
    @Override
    public void run(Object o) {
        switch (kind) {
            case 0:
                BaseActivity activity = (BaseActivity) o;
                ReviewClaimAuditFragment select = (ReviewClaimAuditFragment) target;
                // Kind 0 presents the ReviewClaimAuditFragment stored as target;
                // ClaimAuditItemAdapter queues this through DialogUtils.runWhenReady.
                activity.presentFragment(select);
                break;
            case 1:
                EditContactInfoFragment ctr = (EditContactInfoFragment) target;
                BaseActivity contactActivity = (BaseActivity) o;
                ctr.getClass();
                // Goes on only when the contact update reported success status Y in any case. Any
                // other status, or null, ends the branch with nothing started.
                if ("Y".equalsIgnoreCase(AccountManager.getInstance().updateContactInfo.getSuccessStatus())) {
                    SalaryContinuanceManager claimSession = ctr.claimSession;
                    ValueCallback callback = DialogUtils.withErrorDialog(ctr.getActivity(), new ActionHandler(1, ctr, contactActivity));
                    boolean isResume = claimSession.isResume;
                    // Starts or resumes the salary continuance claim according to the session's
                    // isResume flag. The callback passed in is an ActionHandler wrapped by
                    // DialogUtils.withErrorDialog.
                    claimSession.startClaim(isResume, false, callback);
                }
                break;
            case 4:
                ProviderDetailsFragment claim = (ProviderDetailsFragment) target;
                String value = (String) o;
                // Kind 4: only the submit button state is refreshed; the incoming value is not
                // stored.
                claim.updateSubmitButton();
                break;
            case 5:
                ClaimDetailsFragment tails = (ClaimDetailsFragment) target;
                BaseActivity activity2 = (BaseActivity) o;
                activity2.presentFragment(tails);
                break;
            case 6:
                BaseActivity hostActivity = (BaseActivity) o;
                PdfPreviewBottomSheetDialog pdf = new PdfPreviewBottomSheetDialog();
                ClaimStatementManager statementManager = ClaimStatementManager.getInstance();
                Objects.requireNonNull(statementManager);
                // Kind 6 opens the statement PDF preview bottom sheet on the host activity, with
                // an ActionRouter over the statement manager as its model. requireNonNull fails
                // fast if the singleton is missing.
                pdf.setPdfModel(new ActionRouter(statementManager, 27)).show(hostActivity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                break;
            case 8:
                StatementDetailFragment cc = (StatementDetailFragment) target;
                BaseActivity d2 = (BaseActivity) o;
                // Kind 8 copies the statement detail from the view model. When it is null, nothing
                // below is bound.
                cc.statementDetails = cc.viewModel.statementDetail;
                if (cc.statementDetails != null) {
                    // Formats the audit claim ID into the in-review message shown as the empty
                    // view.
                    cc.binding.emptyView.setText(String.format(cc.getResources().getString(R.string.crd_documentation_in_review), cc.viewModel.auditClaimId));
                    cc.binding.footerView.setText(cc.statementDetails.getSubHeader());
                    String statementNumber = ClaimManager.getInstance().requiringDocumentationItem.getStatementNumber();
                    // Makes the statement number inside the sub-header clickable. The number comes
                    // from ClaimManager's requiring-documentation item, not from the statement
                    // details.
                    AppConstants.setClickableText(cc.getActivity(), cc.binding.footerView, cc.statementDetails.getSubHeader(), statementNumber, false, true, new StatementRequestClickListener(cc, statementNumber));
                    cc.binding.primaryButton.setOnClickListener(new ClickDispatcher2(cc, 2));
                    cc.statementItems = cc.statementDetails.getStatementDetails();
                    // Besides the items, the adapter also receives the secondary button.
                    StatementDetailAdapter detailAdapter = new StatementDetailAdapter(cc, cc.statementItems, cc.binding.secondaryButton);
                    cc.binding.list.setAdapter(detailAdapter);
                }
                break;
            case 9:
                AllowedUploadedFileTypesFragment types = (AllowedUploadedFileTypesFragment) target;
                ((BaseActivity) o).presentFragment(types);
                break;
            case 10:
                PreAuthorizedPaymentManager paymentManager = (PreAuthorizedPaymentManager) target;
                // Kind 10 stores the tokenization result on the payment manager.
                paymentManager.tokenizeModel = (GPTokenizeModel) o;
                break;
            case 12:
                BankAccountFragment adacc = (BankAccountFragment) target;
                // Kind 12 fills the payment-date dropdown from the bill cycle's dates, then
                // re-checks whether saving is allowed.
                adacc.setupPaymentDateDropDown((BaseActivity) o, adacc.viewModel.billCycleModel.getPaymentDates());
                adacc.updateSaveButtonState();
                break;
            case 13:
                AddPaymentCardFragment paymentCardFragment = (AddPaymentCardFragment) target;
                BaseActivity activity5 = (BaseActivity) o;
                paymentCardFragment.getClass();
                DialogUtils.pushFragment(new OneTimePaymentReviewFragment(), activity5, true);
                break;
            case 15:
                BeneficiariesTermFragment termFragment = (BeneficiariesTermFragment) target;
                BaseActivity activity6 = (BaseActivity) o;
                BeneficiariesModel beneficiaries = termFragment.beneficiariesModel;
                Bundle args = new Bundle();
                // Kind 15 hands the beneficiaries model to the list screen as a Serializable
                // argument under the key BeneficiariesModel.
                args.putSerializable("BeneficiariesModel", beneficiaries);
                Fragment newFragment = new BeneficiariesListFragment();
                newFragment.setArguments(args);
                activity6.presentFragment(newFragment);
                break;
            case 18:
                DocumentHistoryTabsFragment historyTabsFragment = (DocumentHistoryTabsFragment) target;
                BaseActivity activity8 = (BaseActivity) o;
                DocumentTypeCategoryModel categoryModel = historyTabsFragment.state.documentTypeCategory;
                // Kind 18 rebuilds the tabs from scratch on each call, so old tabs never stay
                // alongside new ones.
                historyTabsFragment.binding.tabLayout.removeAllTabs();
                TabLayout.Tab newTab;
                // One category gives one tab, labelled with the HD string when its ID is Home and
                // the LD string otherwise. The two-category branch does not check IDs and always
                // adds HD then LD. For example, categories [Home] yield one HD tab and a pager
                // count of 1, and two categories yield count 2. Any other count adds no tabs, and
                // the pager gets a count of 0.
                if (categoryModel.getDocTypeCategory().size() == 1) {
                    newTab = historyTabsFragment.binding.tabLayout.newTab();
                    if ("Home".equalsIgnoreCase(categoryModel.getDocTypeCategory().get(0).getId())) {
                        newTab.setText(R.string.document_history_hd_label);
                    } else {
                        newTab.setText(R.string.document_history_ld_label);
                    }

                    // The second addTab argument selects the tab only when it is the first one
                    // added.
                    historyTabsFragment.binding.tabLayout.addTab(newTab, historyTabsFragment.binding.tabLayout.getTabCount() == 0);
                } else if (categoryModel.getDocTypeCategory().size() == 2) {
                    newTab = historyTabsFragment.binding.tabLayout.newTab();
                    newTab.setText(R.string.document_history_hd_label);
                    TabLayout.Tab secondTab = historyTabsFragment.binding.tabLayout.newTab();
                    secondTab.setText(R.string.document_history_ld_label);
                    historyTabsFragment.binding.tabLayout.addTab(newTab, historyTabsFragment.binding.tabLayout.getTabCount() == 0);
                    historyTabsFragment.binding.tabLayout.addTab(secondTab, historyTabsFragment.binding.tabLayout.getTabCount() == 0);
                }
                // The page count is read from the tabs just added, so pages and tabs stay the same
                // length.
                DisabilityClaimsPagerAdapter pagerAdapter = new DisabilityClaimsPagerAdapter(historyTabsFragment.getChildFragmentManager(), historyTabsFragment.binding.tabLayout.getTabCount(), 1);
                historyTabsFragment.binding.viewPager.setAdapter(pagerAdapter);
                historyTabsFragment.binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(historyTabsFragment));
                // The pager and tabs listen to each other, so swiping changes the selected tab and
                // tapping a tab moves the pager.
                historyTabsFragment.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(historyTabsFragment.binding.tabLayout));
                historyTabsFragment.binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(historyTabsFragment.binding.viewPager));

                break;
            case 20:
                // Kind 20: target holds the toast text and o is the activity that shows it.
                CommonUtils.showCustomToast((BaseActivity) o, (String) target);
                break;
            case 21:
                // Kind 21: the province list arrives as o and is stored on the provider manager.
                ProviderManager.storeProvinceList((ProviderManager) target, (ArrayList) o);
                break;
            case 22:
                ((UserSession) target).getClass();
                break;
            case 23:
                HomeActivity ctx = (HomeActivity) target;
                BaseActivity reviewActivity = (BaseActivity) o;
                ctx.getClass();
                // Kind 23 routes on how many audited claims ClaimManager holds. With no details,
                // or with a null or empty item list, nothing opens.
                AuditClaimDetailsModel auditClaimDetails = ClaimManager.getInstance().auditClaimDetails;
                if (auditClaimDetails != null) {
                    List<ClaimDetailsAudit> itemList = auditClaimDetails.getItemList();
                    if (itemList == null || itemList.isEmpty()) {
                        return;
                    }

                    // With exactly one claim, the selection list is skipped. Its document ID
                    // becomes the receipt file name, it becomes the current audit claim, pending
                    // expense removal is cleared, and the review screen is handed to
                    // DialogUtils.runWhenReady. With two or more claims,
                    // ClaimAuditSelectedFragment opens instead, and its adapter sets the same
                    // fields on tap.
                    if (itemList.size() == 1) {
                        ClaimDetailsAudit claimDetailsAudit = itemList.get(0);
                        ClaimManager.getInstance().receiptFileName = claimDetailsAudit.getDocumentId();
                        ClaimManager.getInstance().claimDetailsAudit = claimDetailsAudit;
                        ReviewClaimAuditFragment reviewClaimAuditFragment = new ReviewClaimAuditFragment();
                        ClaimManager.getInstance().pendingExpenseRemoval = false;
                        DialogUtils.runWhenReady(ctx, new AuditClaimDetailsConsumer(reviewClaimAuditFragment, 0));
                    } else {
                        DialogUtils.pushFragment(new ClaimAuditSelectedFragment(), ctx, true);
                    }
                }
                break;
            case 24:
                AccountCardFragment travelCoverage = (AccountCardFragment) target;
                BaseActivity activity9 = (BaseActivity) o;
                // Kind 24 copies the travel coverage held by the repository into the account
                // card's claims data; the activity is not used.
                travelCoverage.claimsData.travelCoverage = TravelBenefitsRepository.getInstance().travelCoverage;
                break;
            case 26:
                IdCardsFragment cardFragment = (IdCardsFragment) target;
                BaseActivity activity10 = (BaseActivity) o;
                cardFragment.getClass();
                // Kind 26: the card holder is the whole member record and the cards list is its
                // dependents. The adapter is built from the holder and is also kept as the
                // fragment's card service.
                cardFragment.cardHolder = IdCardManager.getInstance().members;
                cardFragment.cards = IdCardManager.getInstance().members.dependents;
                IdCardAdapter adp = new IdCardAdapter(cardFragment.cardHolder, cardFragment);
                cardFragment.cardService = adp;
                cardFragment.binding.recyclerView.setAdapter(adp);
                break;
            default:
                ForcedPasswordChangeFragment passwordFragment = (ForcedPasswordChangeFragment) target;
                BaseActivity activity11 = (BaseActivity) o;
                // Default branch: builds the forced-password-change cancel dialog from its title
                // and message strings, and passes a TaskRunnable bound to the activity to the
                // dialog.
                String title = passwordFragment.getString(R.string.forced_password_change_cancel_dialog_title);
                String message = passwordFragment.getString(R.string.forced_password_change_cancel_dialog_message);
                // Fails fast on a null activity before the dialog is built.
                Objects.requireNonNull(activity11);
                CommonUtils.showSimpleDialog(activity11, title, message, new TaskRunnable(activity11, 11));
                break;
        }
    }

    @Override
    public Object run() {
        // Supplies the beneficiary store's second PDF; kind is not consulted.
        BeneficiaryStore b = (BeneficiaryStore) target;
        return b.secondPdf;
    }
}
