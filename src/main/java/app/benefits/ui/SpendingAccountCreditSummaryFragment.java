/*
 * Shows the credit summary of one spending account type. onCreate reads the type from the
 * arguments, looks up its model in the shared AppConfig, and stores there the learn-credit-usage
 * flag and the benefits-eligible link. onCreateView fetches the same model again and fills the
 * data-bound layout with amounts, footnotes, the last-updated text, a plan-rules link and an
 * optional warning card. Links either load plan rules or start a claim through TaskRunnable kind
 * 0. When the type value is N, W or T, it engages a viewed event at once and posts a survey event
 * five seconds later.
 */
package app.benefits.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;
import apptentive.com.android.feedback.enjoyment.SharedClickListener;
import apptentive.com.android.feedback.enjoyment.SharedClickListener2;

import app.benefits.state.AppConfig;
import app.benefits.state.SpendingAccountRepository;
import app.claims3.ClaimManager;
import app.databinding.SpendingAccountSummaryBinding;
import app.util.AppConstants;
import app.util.BundleUtils;
import app.util.DelegatingRunnable;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditSummaryModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.tasks.PageLoadedRunnable;

import app.callback2.ClickListener;

public class SpendingAccountCreditSummaryFragment extends Fragment
{
    /**
     * Model shown by the current view; it is assigned in onCreateView from AppConfig and also
     * handed to the binding.
     */
    public SpendingAccountCreditSummaryModel creditSummary;
    /**
     * Set in onCreate only when the arguments carry a non-null SPENDING_ACCOUNT_TYPE; while it
     * stays null the view is left unfilled and no events fire.
     */
    public SpendingAccountType accountType;
    public SpendingAccountSummaryBinding binding;
    public SpendingAccountCreditSummaryFragment()
    {
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments may be absent; then accountType stays null.
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            SpendingAccountType accountType = (SpendingAccountType) bundle.getSerializable("SPENDING_ACCOUNT_TYPE");
            if (accountType != null)
            {
                this.accountType = accountType;
                // The model map must hold an entry for this type, since its getters are called
                // without a check. Both values are written into the AppConfig singleton, replacing
                // whatever an earlier screen for another type stored there.
                SpendingAccountCreditSummaryModel creditSummary = (SpendingAccountCreditSummaryModel) AppConfig.getInstance().creditSummaryModels.get(this.accountType);
                AppConfig.getInstance().hasLearnCreditUsageLink = StringUtils.isNotBlank(creditSummary.getLearnCreditUsageLink());
                AppConfig.getInstance().benefitsEligibleLink = creditSummary.getBenefitsEligible_link();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = (SpendingAccountSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_spending_account_credit_summary, container, false);
        // onCreate must have set accountType; otherwise the layout is returned with only its
        // inflated defaults.
        if(this.accountType != null)
        {
            creditSummary = (SpendingAccountCreditSummaryModel) AppConfig.getInstance().creditSummaryModels.get(this.accountType);

            // set up views
            binding.setSummary(creditSummary);
            // The links row is shown only for summaries that display the previous benefit period;
            // the same flag picks between the two text sets below.
            ViewBindings.setVisible(binding.linksLayout, creditSummary.isDisplayPreviousBP());

            binding.limitView.setText(Html.fromHtml(creditSummary.getCreditsCarriedForwardText()));


            // Previous-period summaries use the granted, used and available texts; the others use
            // their CFNone variants.
            if (creditSummary.isDisplayPreviousBP())
            {

                binding.usedView.setText(Html.fromHtml(creditSummary.getCreditsGrantedText()));
                // A carry-forward type of Expense, in any letter case, shows the plain used text
                // in both branches.
                if("Expense".equalsIgnoreCase(creditSummary.getCreditCarryForwardType()))
                    binding.remainingView.setText(Html.fromHtml(creditSummary.getCreditUsedTextPlain()));
                else
                    binding.remainingView.setText(Html.fromHtml(creditSummary.getCreditsUsedText()));
                // With no third footnote, the balance uses the NoSuperscription text, set without
                // HTML parsing; otherwise the HTML available text is parsed.
                if(StringUtils.isBlank(creditSummary.getFootNote3()))
                    binding.balanceView.setText(creditSummary.getCreditsAvailableTextNoSuperscription());
                else
                    binding.balanceView.setText(Html.fromHtml(creditSummary.getCreditsAvailableText()));
            }
            else
            {

                binding.usedView.setText(Html.fromHtml(creditSummary.getCreditsGrantedTextCFNone()));
                if("Expense".equalsIgnoreCase(creditSummary.getCreditCarryForwardType()))
                    binding.remainingView.setText(Html.fromHtml(creditSummary.getCreditUsedTextPlain()));
                else
                    binding.remainingView.setText(Html.fromHtml(creditSummary.getCreditsUsedTextCFNone()));
                binding.balanceView.setText(Html.fromHtml(creditSummary.getCreditsAvailableTextCFNone()));

            }
            // Each footnote view is visible only when its raw footnote is non-blank, and its text
            // is emptied otherwise so a hidden view keeps no stale text; the formatted version is
            // what gets displayed.
            ViewBindings.setVisible(binding.pendingView, StringUtils.isNotBlank(creditSummary.getFootNote1()));
            ViewBindings.setVisible(binding.amountView, StringUtils.isNotBlank(creditSummary.getFootNote2()));
            ViewBindings.setVisible(binding.feeView, StringUtils.isNotBlank(creditSummary.getFootNote3()));
            binding.pendingView.setText(StringUtils.isBlank(creditSummary.getFootNote1()) ? "" : Html.fromHtml(creditSummary.getFormattedFootNote1()));
            binding.amountView.setText(StringUtils.isBlank(creditSummary.getFootNote2()) ? "" : Html.fromHtml(creditSummary.getFormattedFootNote2()));
            binding.feeView.setText(StringUtils.isBlank(creditSummary.getFootNote3()) ? "" : Html.fromHtml(creditSummary.getFormattedFootNote3()));

            // The last-updated text is HTML and is hidden entirely when blank.
            if(StringUtils.isNotBlank(creditSummary.getBenefitLastUpdatedDate())) {
                binding.descView.setText(Html.fromHtml(creditSummary.getBenefitLastUpdatedDate()));
                binding.descView.setVisibility(View.VISIBLE);
            }else
                binding.descView.setVisibility(View.GONE);

            // set up links
            if(StringUtils.isBlank(creditSummary.getAvailableCreditsPlanRuleLink()))
                ViewBindings.setVisible(binding.titleView, false);
            else {
                ViewBindings.setVisible(binding.titleView, true);

                // The label gains a trailing period while the trimmed link text alone is passed on
                // as well; for example, a value " Plan rules " shows as "Plan rules.".
                final String linktext = creditSummary.getAvailableCreditsPlanRuleLink().trim() + ".";
                binding.titleView.setText(linktext);
                AppConstants.setClickableText(getActivity(), binding.titleView, linktext, creditSummary.getAvailableCreditsPlanRuleLink().trim(), false, true, new ClickListener() {
                    @Override
                    public void onClick() {
                        // Clicking loads the plan rules for this type, with a result callback
                        // built from this fragment and plan-rules arguments for the same type.
                        SpendingAccountRepository.getInstance().loadPlanRules(accountType, DialogUtils.createResultCallback(SpendingAccountCreditSummaryFragment.this, BundleUtils.planRulesArgs(accountType)));
                    }
                });
            }


            // set up action button
            binding.actionButton.setOnClickListener(new SharedClickListener(this, 14));

            // set up the important links - part of the binding
            binding.noteView.setPaintFlags(binding.noteView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The note is underlined by OR-ing the underline flag into the existing paint flags,
            // so the other flags stay set.
            binding.noteView.setOnClickListener(new SharedClickListener2(this, 18));

            // The cast requires the host activity to be a HomeActivity.
            binding.importantLinks.homeActivity = (HomeActivity) getActivity();
            binding.importantLinks.accountType = accountType;

            // deal with warning/error section
            if (creditSummary.isShouldShowWarning())
            {
                // These two flags decide the divider at the end: it shows when a warning link
                // exists, or, without one, when the body was shown.
                boolean linkNeeded = true;
                boolean bodyShown = false;

                // Stays empty when the header is null or the body is blank, so a link is then set
                // on empty text.
                String paramBody = "";
                // The card is made visible only here; with a null header its visibility is left as
                // inflated.
                if (creditSummary.getCreditSummaryWarningHeader() != null)
                {
                    binding.cardView.setVisibility(View.VISIBLE);
                    binding.footerView.setText(Html.fromHtml(creditSummary.getCreditSummaryWarningHeader()));
                    if (!StringUtils.isBlank(creditSummary.getCreditSummaryWarningBody()))
                    {
                        paramBody = creditSummary.getCreditSummaryWarningBody();
                        // The Submit your expenses fragment is cut from the body because
                        // creditView shows it on its own below.
                        if(paramBody.contains("<br><b>Submit your expenses.</b>"))
                            paramBody = creditSummary.getCreditSummaryWarningBody().replace("<br><b>Submit your expenses.</b>","");
                        binding.totalView.setText(Html.fromHtml(paramBody));
                        bodyShown = true;
                    }
                    else
                    {
                        ViewBindings.setVisible(binding.totalView, false);
                        bodyShown = false;
                    }
                }

                if (creditSummary.getCreditSummaryWarningLink() != null)
                {
                    // Clicking loads claim types with rejection; TaskRunnable kind 0 then starts
                    // claim submission from the HomeActivity.
                    AppConstants.setClickableText(getActivity(), binding.totalView, paramBody, creditSummary.getCreditSummaryWarningLink(), false, true, new ClickListener()
                    {
                        @Override
                        public void onClick()
                        {
                            ClaimManager.getInstance().loadClaimTypesWithRejection((HomeActivity) getActivity(), new TaskRunnable(SpendingAccountCreditSummaryFragment.this, 0),false);
                        }
                    });
                }
                else
                {
                    // without a link the divider follows whether the body is shown
                    linkNeeded = bodyShown;
                }

                // Tests the original body rather than paramBody, which has had the marker removed;
                // the link label is the warning link plus a period.
                if (StringUtils.isNotBlank(creditSummary.getCreditSummaryWarningBody()) && creditSummary.getCreditSummaryWarningBody().contains("<br><b>Submit your expenses.</b>"))
                {
                    binding.creditView.setVisibility(View.VISIBLE);
                    AppConstants.setClickableText(getActivity(), binding.creditView, creditSummary.getCreditSummaryWarningLink() + ".", creditSummary.getCreditSummaryWarningLink(), false, true, new ClickListener()
                    {
                        @Override
                        public void onClick()
                        {
                            ClaimManager.getInstance().loadClaimTypesWithRejection((HomeActivity) getActivity(), new TaskRunnable(SpendingAccountCreditSummaryFragment.this, 0),false);
                        }
                    });
                }
                else
                    binding.creditView.setVisibility(View.GONE);
                // Example: a link present gives true; no link and a blank body gives false.
                ViewBindings.setVisible(binding.divider, linkNeeded);
            }
            else
            {
                // Without a warning, the whole card is hidden.
                binding.cardView.setVisibility(View.GONE);
            }
        }

        // A fragment created without an account type skips the survey events.
        if (accountType != null && "N".equalsIgnoreCase(accountType.getValue()))
        {
            // The survey task is posted on a Handler for the current thread, which is the main
            // thread in onCreateView, and runs five seconds after the viewed event below is
            // engaged.
            NtsaSurveyCallback callback =  new NtsaSurveyCallback();
            new Handler().postDelayed(new DelegatingRunnable(callback), 5000);
            Apptentive.engage("benefit_ntsa_credits_viewed");
        }
        else if (accountType != null && ("W".equalsIgnoreCase(accountType.getValue())
                || "T".equalsIgnoreCase(accountType.getValue())))
        {
            // W and T share the TSA events, with the same five-second survey delay.
            TsaSurveyCallback callback =  new TsaSurveyCallback();
            new Handler().postDelayed(new DelegatingRunnable(callback), 5000);
            Apptentive.engage("benefit_tsa_credits_viewed");
        }

        // Returns the root even when accountType is null.
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }
}
