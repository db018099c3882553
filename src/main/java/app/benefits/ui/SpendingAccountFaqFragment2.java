/*
 * Shows one spending-account FAQ question together with its answer and up to two tappable links.
 * onCreate reads the account type from the arguments, and onCreateView splits the model's answer
 * items into label text, tip text and link rows. handleLinkClick later matches a tapped link's
 * displayed text to start a claims or repository load. The link texts that showLink sets must
 * therefore equal the strings handleLinkClick compares, including the added trailing period.
 */
package app.benefits.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.textmodal.SharedClickListener6;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountFAQQuestionModel;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.databinding.TextRowsBinding;

import app.util.DialogUtils;
import app.util.DialogUtils;
import app.util.ViewBindings;

import app.claims3.ClaimManager;
import app.requests.CallbackDispatcher;
import app.benefits.state.SpendingAccountRepository;

import app.util.BundleUtils;

public class SpendingAccountFaqFragment2 extends Fragment {

    public SpendingAccountFAQQuestionModel faqModel;
    public SpendingAccountType accountType;
    public TextRowsBinding binding;
    /**
     * Link index that goes to noteText; every other index goes to bodyText.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the argument is missing, a previously set accountType is kept.
        Bundle arguments = getArguments();
        if (arguments != null) {
            SpendingAccountType spendingAccountType = (SpendingAccountType) arguments.getSerializable("SPENDING_ACCOUNT_TYPE");
            if (spendingAccountType != null) {
                this.accountType = spendingAccountType;
            }
        }
    }

    /**
     * Only two slots exist, so a third link would overwrite the second in bodyText.
     */
    public final void showLink(int k, String n) {
        if (k == DEFAULT_INDEX) {
            this.binding.noteText.setVisibility(View.VISIBLE);
            this.binding.noteText.setText(n);
            this.binding.noteText.setOnClickListener(view -> {
                        handleLinkClick((TextView) view);
            });
        } else {
            this.binding.bodyText.setVisibility(View.VISIBLE);
            this.binding.bodyText.setText(n);
            this.binding.bodyText.setOnClickListener(view -> {
                        handleLinkClick((TextView) view);
            });
        }
    }

    /**
     * Dispatches on the visible text ignoring case: an api value "Review in progress claims" is
     * shown as "Review in progress claims." and matches here.
     */
    public final void handleLinkClick(TextView textView) {
        String tag = textView.getText().toString();

        if(tag.equalsIgnoreCase("claim requires documentation.")){
            ClaimManager claimManager = ClaimManager.getInstance();
            // Loads discretionary claims, then hands them to CallbackDispatcher with code 2.
            claimManager.loadDiscretionaryClaims(DialogUtils.createOutcomeHandler(getActivity(), new CallbackDispatcher(2, this, claimManager)));
        }else if(tag.equalsIgnoreCase("plan rules section on the Credit summary page.")){
            // Two different link texts load the plan rules for the current accountType in the same
            // way.
            SpendingAccountRepository.getInstance().loadPlanRules(accountType, DialogUtils.createResultCallback(this, BundleUtils.planRulesArgs(accountType)));
        }else if(tag.equalsIgnoreCase("View your plan rules")){
            SpendingAccountRepository.getInstance().loadPlanRules(accountType, DialogUtils.createResultCallback(this, BundleUtils.planRulesArgs(accountType)));
        }else if(tag.equalsIgnoreCase("Review in progress claims.")){
            ClaimManager claimManager = ClaimManager.getInstance();
            // Once discretionary claims load, ClaimActionTask type 0 opens the recent-claims tab
            // chosen from them.
            claimManager.loadDiscretionaryClaims(DialogUtils.createOutcomeHandler(getActivity(), new ClaimActionTask(0, this, claimManager)));
        }else if(tag.equalsIgnoreCase("review allowable expenses.")){
            SpendingAccountRepository.getInstance().loadAllowableExpenses(accountType, DialogUtils.createResultCallback(this, BundleUtils.allowableExpensesArgs(accountType)));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Reuses an existing binding, so the layout is inflated only once per fragment instance.
        if (binding == null) {
            binding = (TextRowsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_spending_account_faq_question, viewGroup, false);
        }
        // Without a model, the bare layout is returned with no question or answer filled in.
        if (this.faqModel == null) {
            return binding.getRoot();
        }
        binding.linkText.setText(this.faqModel.getQuestion());
        this.binding.noteText.setVisibility(View.GONE);
        // ORs flag bit 8 into the existing paint flags of both link views, leaving their other
        // flags as they were.
        this.binding.noteText.setPaintFlags(this.binding.noteText.getPaintFlags() | 8);

        this.binding.bodyText.setPaintFlags(this.binding.bodyText.getPaintFlags() | 8);
        String answerLabel = "";
        String answerTip = "";
        int index = 0;
        // Items of type "api" become links; other items go to answerLabel before the first link
        // and to answerTip after it.
        for (ABCDataParameter item: faqModel.getAnswerArray()) {
            if (item.getType().equals("api")) {
                if (item.getValue().equals("View your plan rules")){
                    showLink(index, item.getValue());
                }else{
                    // Every api value except "View your plan rules" gets a trailing period, which
                    // handleLinkClick expects.
                    showLink(index,item.getValue()+".");
                }
                index++;
            } else if (index == 0) {
                answerLabel += item.getValue();
            } else {
                answerTip += item.getValue();
            }
        }
        // Paragraph breaks become line breaks: "<p>A</p><p>B</p>" becomes "A<br><br>B".
        ViewBindings.setHtmlText(binding.titleText, answerLabel.replace("</p><p>", "<br><br>").replace("<p>", "").replace("</p>", ""));
        // The subtitle stays in its layout state unless some non-api text followed a link.
        if (answerTip.length() > 0) {
            ViewBindings.setHtmlText(this.binding.subtitleText, answerTip.replace("</p><p>", "<br><br>").replace("<p>", "").replace("</p>", ""));
            this.binding.subtitleText.setVisibility(View.VISIBLE);
        }

        binding.footerText.setOnClickListener(new SharedClickListener6(this, 11));


        return binding.getRoot();
    }


}
