/*
 * Shows the expenses gathered in the shared ClaimManager session, their dollar total and a
 * receipts section, and decides whether the Continue button is enabled. onCreateView binds the
 * layout, the expense list adapter and an UploadSectionDetail. onResume recomputes the total, then
 * whether receipts are required, then the button state; that order matters because
 * updateContinueButton reads receiptsRequired, which updateReceiptsSection sets. The upload
 * section reports back through the DocumentUploadInterface callbacks, which store the uploaded
 * receipt list and re-check the button. Claim data lives in the ClaimManager singleton, so other
 * screens share and change the same expense list.
 */
package claims.submit.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.DentalExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.expenses.DrugExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.expenses.HSAExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.expenses.HealthExpenseDetail;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.UploadSectionDetail;

import app.databinding.ClaimDetailBinding3;
import app.claims.expense.AddHsaExpenseFragment;
import app.claims.expense.ClickHandler;
import app.formdata.DinMessage;
import app.claims3.ClaimManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements DocumentUploadInterface so the embedded UploadSectionDetail can hand uploaded files
 * and permission requests back to this fragment.
 */
public class ClaimDetailsFragment extends Fragment implements DocumentUploadInterface {
    public static final String[] DOC_EXTENSIONS = new String[]{"doc", "docx", "pdf"};
    public static final String[] IMAGE_EXTENSIONS = new String[]{"jpg", "gif", "tiff", "png", "bmp"};

    public ClaimDetailBinding3 binding;
    /**
     * Reset to 0 and rebuilt on every isOverLimit call, so it holds the last limit-relevant total,
     * which can differ from the displayed total for drug claims.
     */
    public double totalClaimAmount = 0.00;
    public final Bundle savedState = new Bundle();
    /**
     * Taken once in the constructor; every method reads and writes the same singleton session.
     */
    public final ClaimManager claimSession;

    /**
     * Written only by updateReceiptsSection, and only when the claim is over the limit;
     * updateContinueButton reads it only in that same over-limit case.
     */
    public boolean receiptsRequired;

    public AddHsaExpenseFragment hsaExpenseFragment;
    public UploadSectionDetail uploadSection;

    /**
     * Replaced as a whole by setUploadedReceipts with whatever list the upload section reports.
     */
    public List<MobileFileObject> uploadedReceipts = new ArrayList<>();

    public ClaimDetailsFragment() {
        this.claimSession = ClaimManager.getInstance();
        // Each construction gives the shared session a new empty attachedFiles list, so files held
        // there by an earlier instance are dropped.
        this.claimSession.attachedFiles = new ArrayList<>();
    }

    /**
     * Sums every expense's claim amount with no exclusions and shows it with a dollar sign, e.g.
     * "12.5" and "7.25" display as "$19.75"; a non-numeric amount makes Double.parseDouble throw
     * NumberFormatException.
     */
    public final void updateTotalAmount() {
        double total = 0;
        for (ExpenseDetail expenseDetail :  claimSession.expenseDetails) {
            total += Double.parseDouble(expenseDetail.getClaimAmount());
        }
        // The pattern "#0.00" keeps at least one integer digit and exactly two decimals, so 0.5
        // shows as "0.50".
        NumberFormat df = new DecimalFormat("#0.00");
        String message = "$" + df.format(total);
        binding.message.setText(message);
    }

    /**
     * Returns false outright whenever lookup is enabled; otherwise rebuilds totalClaimAmount from
     * the expenses and lets CommonUtils.isOverLimit3000 judge it.
     */
    public final boolean isOverLimit() {
        if (!claimSession.isLookupEnabled()) {
            ClaimType claimType = ClaimType.claimTypeFromString(claimSession.lookUp
                    .getId());
            totalClaimAmount = 0;
            for (ExpenseDetail userExpense : claimSession.expenseDetails) {
                // For drug claims every expense is cast to DrugExpenseDetail, and
                // special-authorization or compound drugs are left out of the total, e.g. a
                // 1200.00 ordinary drug plus a 2500.00 compound counts as 1200.00.
                if (claimType == ClaimType.DRUG) {
                    DrugExpenseDetail dExp = (DrugExpenseDetail) userExpense;
                    if (!dExp.getIsDrugSpecAuth() && !dExp.getIsDrugCompound()) {
                        totalClaimAmount +=
                                Double.parseDouble(userExpense.getClaimAmount());
                    }
                } else {
                    totalClaimAmount += Double.parseDouble(userExpense.getClaimAmount());
                }
            }
            return CommonUtils.isOverLimit3000(totalClaimAmount);
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_details, container, false);

        DinMessage body = claimSession.headerTitles;
        if (body != null) {
            this.binding.subtitle.setText(body.subtitle);
            this.binding.title.setText(body.title);
        }

        // The footer is hidden whenever lookup is enabled, the same case in which isOverLimit
        // always returns false.
        this.binding.footer.setVisibility(claimSession.isLookupEnabled() ? View.GONE : View.VISIBLE);

        // Passes this fragment and an action id to a shared click listener class.
        this.binding.toolbar.cardView.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 29));

        // Applies the ten-expense rule to the add card right after inflation.
        updateExpenseVisibility();

        // Setup Continue button
        this.binding.doubleButtons.setRightButtonText(R.string.btn_continue);
        this.binding.doubleButtons.setLeftButtonText(R.string.cancel);
        // Starts enabled only when at least one expense exists; onResume refines this once
        // receipts are taken into account.
        this.binding.doubleButtons.setRightButtonEnabled(claimSession.expenseDetails != null && !claimSession.expenseDetails.isEmpty());
        this.binding.doubleButtons.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 28));
        this.binding.doubleButtons.onLeftButtonPressed(new ClickHandler(this, 5));

        this.binding.list.setAdapter(new ExpenseDetailAdapter(this, claimSession.expenseDetails));
        this.binding.list.setNestedScrollingEnabled(false);

        // The upload section is built against the activity and parent container, placed inside the
        // empty-state container, and registered with this fragment so its callbacks land here.
        this.uploadSection = new UploadSectionDetail(getActivity(), container);
        this.binding.emptyState.container.addView(uploadSection);
        this.uploadSection.setDocumentUploadInterface(this);

        return binding.getRoot();
    }

    /**
     * Hides the toolbar's add card when the list holds exactly ten expenses and shows it for any
     * other count; a null list leaves the card unchanged.
     */
    public final void updateExpenseVisibility() {
        if (claimSession.expenseDetails != null) {
            if (claimSession.expenseDetails.size() == 10) {
                binding.toolbar.cardContent.setVisibility(View.GONE);
            } else {
                binding.toolbar.cardContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gathers files attached to any expense, then disables Continue only when there is nothing at
     * all, or when an over-limit claim needs receipts and neither the upload section nor any
     * expense has a file.
     */
    public final void updateContinueButton() {
        List<MobileFileObject> allFiles = new ArrayList<>();
        for (ExpenseDetail expense : claimSession.expenseDetails) {
            if (expense.getFiles() != null && !expense.getFiles().isEmpty()) {
                allFiles.addAll(expense.getFiles());
            }
        }
        // With no expenses and no uploaded receipts nothing can be submitted, so the button is
        // disabled regardless of limits.
        if (claimSession.expenseDetails.isEmpty() && uploadedReceipts.isEmpty()) {
            this.binding.doubleButtons.setRightButtonEnabled(false);
        } else {
            if (isOverLimit()) {
                if (receiptsRequired) {
                    if (uploadedReceipts.isEmpty() && allFiles.isEmpty())
                        this.binding.doubleButtons.setRightButtonEnabled(false);
                    else
                        this.binding.doubleButtons.setRightButtonEnabled(true);
                } else {
                    this.binding.doubleButtons.setRightButtonEnabled(true);
                }
            } else {
                this.binding.doubleButtons.setRightButtonEnabled(true);
            }
        }
    }

    /**
     * Decides whether receipts are needed and which receipt views appear; every receipt view is
     * hidden unless the claim is over the limit.
     */
    public final void updateReceiptsSection() {
        this.binding.emptyState.subtitleText.setVisibility(View.GONE);
        if (isOverLimit()) {
            this.binding.card.setVisibility(View.VISIBLE);
            ClaimManager claimSession = this.claimSession;
            // The claim type decides which expense subclass each entry is cast to below; an entry
            // of another subclass would throw ClassCastException.
            ClaimType claimType = ClaimType.claimTypeFromString(claimSession.lookUp
                    .getId());

            // Reset before the loop; any single expense that needs a receipt sets it true and
            // nothing sets it back, so one match is enough.
            receiptsRequired = false;
            for (ExpenseDetail userExpense : claimSession.expenseDetails) {
                if (claimType == ClaimType.HEALTH) {
                    HealthExpenseDetail healthExpense = (HealthExpenseDetail) userExpense;
                    // A health expense needs receipts when it has no visit duration, or when its
                    // duration id is anything other than the one value compared here.
                    if (healthExpense.getVisitDuration() == null) {
                        receiptsRequired = true;
                    } else if (healthExpense.getVisitDuration() != null &&
                            !"2.01".equalsIgnoreCase(healthExpense.getVisitDuration()
                                    .getId())) {
                        receiptsRequired = true;
                    }
                } else if (claimType == ClaimType.HSA) {
                    HSAExpenseDetail hsaExpense = (HSAExpenseDetail) userExpense;
                    // An HSA expense needs receipts unless its product ID equals the one exempt
                    // value compared here.
                    if (!"100632".equalsIgnoreCase(hsaExpense.getProductID())) {
                        receiptsRequired = true;
                    }
                } else if (claimType == ClaimType.DENTAL) {
                    DentalExpenseDetail dentalExpense = (DentalExpenseDetail) userExpense;
                    // A dental expense needs receipts unless its provider class ID equals the one
                    // exempt value compared here.
                    if (!"59".equalsIgnoreCase(dentalExpense.getProviderClassId())) {
                        receiptsRequired = true;
                    }
                } else if (claimType == ClaimType.DRUG) {
                    DrugExpenseDetail dExp = (DrugExpenseDetail) userExpense;
                    // A drug expense needs receipts only when it is neither a compound nor a
                    // special-authorization drug, matching the entries isOverLimit counts.
                    if (!dExp.getIsDrugCompound() && !dExp.getIsDrugSpecAuth()) {
                        receiptsRequired = true;
                    }
                } else {
                    // For any other claim type the rule depends only on the session's
                    // claimVerified flag, so it gives the same answer for every expense.
                    if (!claimSession.claimVerified) {
                        receiptsRequired = true;
                    }
                }
            }

            if (receiptsRequired) {
                ArrayList<MobileFileObject> allFiles = new ArrayList<>();
                for (ExpenseDetail expense : claimSession.expenseDetails) {
                    if (expense.getFiles() != null && !expense.getFiles().isEmpty()) {
                        allFiles.addAll(expense.getFiles());
                    }
                }
                // Receipts already attached to expenses are listed in the second list with its
                // caption; when there are none, those views stay hidden.
                if (!allFiles.isEmpty()) {
                    this.binding.caption.setVisibility(View.VISIBLE);
                    this.binding.container.setVisibility(View.VISIBLE);
                    this.binding.secondList.setVisibility(View.VISIBLE);
                    ExpenseReceiptAdapter largeAdapter = new ExpenseReceiptAdapter(this, allFiles);
                    this.binding.secondList.setAdapter(largeAdapter);
                    this.binding.secondList.setNestedScrollingEnabled(false);
                } else {
                    this.binding.caption.setVisibility(View.GONE);
                    this.binding.container.setVisibility(View.GONE);
                    this.binding.secondList.setVisibility(View.GONE);
                }
                this.binding.frame.setVisibility(View.VISIBLE);
                // Hands the current uploadedReceipts to the upload section so receipts uploaded
                // earlier are shown again after a resume.
                this.uploadSection.setUploadedReceipts(uploadedReceipts);
            } else {
                this.binding.caption.setVisibility(View.GONE);
                this.binding.card.setVisibility(View.GONE);
                this.binding.frame.setVisibility(View.GONE);
                this.binding.container.setVisibility(View.GONE);
                this.binding.secondList.setVisibility(View.GONE);
            }
        } else {
            this.binding.card.setVisibility(View.GONE);
            this.binding.caption.setVisibility(View.GONE);
            this.binding.frame.setVisibility(View.GONE);
            this.binding.container.setVisibility(View.GONE);
            this.binding.secondList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every activity result is forwarded unfiltered; the upload section owns the picker and
        // checks the request code itself.
        uploadSection.onActivityResultAction(requestCode, resultCode, intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // For request 101 with at least two results, the picker opens only if CAMERA and
                // WRITE_EXTERNAL_STORAGE are both granted in that order; any other outcome shows
                // the permission-required dialog.
                if (permissions.length > 0 && grantResults.length > 1) {
                    if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        uploadSection.preparePresentPickerDocument(getActivity());
                    } else {
                        uploadSection.showPermissionRequiredDialog();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    uploadSection.preparePresentPickerDocument(getActivity());
                }
                break;
            }
            default: {
                // Any request code other than 101 shows the permission-required dialog.
                uploadSection.showPermissionRequiredDialog();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Total first, then the receipt rules, then the button, because updateContinueButton
        // depends on receiptsRequired.
        updateTotalAmount();
        updateReceiptsSection();
        updateContinueButton();
    }

    /**
     * CALLBACKS
     */
    @Override
    public final void setUploadButtonStatus() {
        // The upload section calls this after its files change, so the Continue state follows
        // uploads and removals.
        updateContinueButton();
    }

    @Override
    public final void setUploadedReceipts(List<MobileFileObject> files) {
        // Keeps the reference the upload section passes; the next updateReceiptsSection call
        // returns it to the section.
        uploadedReceipts = files;
    }

    @Override
    public final void requestUploadPermissions(String[] strPermissions, int id) {
        // Routes through Fragment.requestPermissions so the result comes back to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(strPermissions, id);
    }

}
