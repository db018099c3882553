package app.benefits.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;
import apptentive.com.android.feedback.messagecenter.view.a_2;

import app.benefits.state.SpendingAccountRepository;
import app.databinding.SpendingAccountRulesBinding;
import app.util.StringUtils;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountDCPlanRulesModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountPlanRulesModel;

/**
 * Builds the plan rules screen for one account type, adding views at runtime for each list held in
 * the DC rules model.
 */
public class SpendingAccountDcPlanRulesFragment extends Fragment
{
    public SpendingAccountRulesBinding binding;
    public SpendingAccountDCPlanRulesModel planRules;
    public SpendingAccountType accountType;

    public SpendingAccountDcPlanRulesFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            SpendingAccountType accountType = (SpendingAccountType) bundle.getSerializable("SPENDING_ACCOUNT_TYPE");
            if (accountType != null)
            {
                this.accountType = accountType;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = (SpendingAccountRulesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_spending_account_dc_plan_rules, container, false);
        if(this.accountType != null)

        {
            // Assumes the repository already holds plan rules for this type; a missing entry makes
            // this line throw.
            this.planRules = ((SpendingAccountPlanRulesModel) SpendingAccountRepository.getInstance().planRules.get(this.accountType)).getDcPlanRulesModel();
        binding.setRules(planRules);

        // All text sections below, including the submission section, are filled only when the
        // benefit period text is present.
        if (planRules.getBenefitPeriodText() != null)
        {
            binding.benefitPeriodView.setText(Html.fromHtml(planRules.getBenefitPeriodText()));

            if(StringUtils.isBlank(planRules.getDeadlinesTermedMemberText())) {
                // Only the non-Norquest intro is set in italics, and the termed-member text resets
                // the style to normal.
                if (planRules.isNorquest99Year()) {
                    binding.deadlinesTermedView.setText(Html.fromHtml(planRules.getDeadlinesIntroText()));
                } else {
                    binding.deadlinesTermedView.setTypeface(null, Typeface.ITALIC);
                    binding.deadlinesTermedView.setText(Html.fromHtml(planRules.getDeadlinesIntroText()));
                }
            }else{
                binding.deadlinesTermedView.setTypeface(null, Typeface.NORMAL);
                binding.deadlinesTermedView.setText(Html.fromHtml(planRules.getDeadlinesTermedMemberText()));
            }
            if (planRules.getDeadlinesCurrentPeriod() != null)
            {
                binding.currentPeriodView.setText(Html.fromHtml(planRules.getDeadlinesCurrentPeriod()));
            }
            else
            {
                ViewBindings.setVisible(binding.currentPeriodView, false);
            }

            if (planRules.getDeadlinesPrevPeriod() != null)
            {
                binding.prevPeriodView.setText(Html.fromHtml(planRules.getDeadlinesPrevPeriod()));
            }
            else
            {
                ViewBindings.setVisible(binding.prevPeriodView, false);
            }

            if (planRules.getDeadlinesotherPeriod() != null)
            {
                binding.otherPeriodView.setText(Html.fromHtml(planRules.getDeadlinesotherPeriod()));
            }
            else
            {
                ViewBindings.setVisible(binding.otherPeriodView, false);
            }
            // Each credit text becomes its own TextView with a bottom margin, in the order the
            // array gives.
            for (String text : planRules.getCreditTextArray())
            {
                TextView outTxt = new TextView(getContext());
                outTxt.setText(Html.fromHtml(text));
                outTxt.setTextAppearance(getContext(),R.style.body);
                binding.creditTextContainer.addView(outTxt);
                addBottomMargin(outTxt);
            }
            //set the text fields in the submission section
            {
                SpendingAccountDCPlanRulesModel planRules = this.planRules;

                ViewBindings.setVisible(binding.expenseTitleView, StringUtils.isNotBlank(planRules.getExpenseTitle()));
                ViewBindings.setVisible(binding.expensesTextView, StringUtils.isNotBlank(planRules.getExpensesText()));

                if (StringUtils.isNotBlank(planRules.getExpensesText()))
                {
                    String allText = planRules.getExpensesText();
                    // The text must hold "<ul>" and "</ul>" in that order; if either is missing,
                    // indexOf returns -1 and substring throws.
                    int startIndex = allText.indexOf("<ul>");
                    int endIndex = allText.indexOf("</ul>");
                    // The 4 skips the "<ul>" tag; for example "A<ul><li>x</li></ul>" gives list
                    // text "<li>x</li>" and the item "x".
                    String listText = allText.substring(startIndex + 4, endIndex);
                    // Removes the opening tags and splits on the closing ones; Java drops trailing
                    // empty strings, so the last "</li>" adds no empty item.
                    String[] listItems = listText.replace("<li>", "").split("</li>");

                    //the text outside the <li> list items must be shown straight as a TextView
                    if (startIndex > 0)
                    {
                        binding.expensesNoteView.setVisibility(View.VISIBLE);
                        String upperText = allText.substring(0, startIndex);
                        binding.expensesNoteView.setText(Html.fromHtml(upperText));
                    }
                    else
                    {
                        binding.expensesNoteView.setVisibility(View.GONE);
                    }

                    // split always returns at least one element, so this else branch is never
                    // reached.
                    if (listItems.length > 0)
                    {
                        binding.expensesListContainer.setVisibility(View.VISIBLE);

                        for (String listItem : listItems)
                        {
                            addBulletItem(binding.expensesListContainer, listItem);
                        }
                    }
                    else
                    {
                        binding.expensesListContainer.setVisibility(View.GONE);
                    }
                }

                if (StringUtils.isNotBlank(planRules.getPaymentTitle()))
                {
                    binding.paymentTitleView.setVisibility(View.VISIBLE);
                    binding.paymentContainer.setVisibility(View.VISIBLE);

                    for (String text : planRules.getPaymentLines())
                    {
                        TextView outTxt = new TextView(getContext());
                        ViewBindings.setHtmlText(outTxt, text);
                        outTxt.setTextAppearance(getContext(),R.style.body);
                        binding.paymentContainer.addView(outTxt);
                        addBottomMargin(outTxt);
                    }

                }
                else
                {
                    binding.paymentTitleView.setVisibility(View.GONE);
                    binding.paymentContainer.setVisibility(View.GONE);
                }

                if (StringUtils.isNotBlank(planRules.getAutomaticSubmissionTitle()))
                {
                    binding.automaticTitleView.setVisibility(View.VISIBLE);
                    binding.automaticContainer.setVisibility(View.VISIBLE);

                    TextView outTxt = new TextView(getContext());
                    ViewBindings.setHtmlText(outTxt, planRules.getAutomaticSubmissionLine());
                    outTxt.setTextAppearance(getContext(),R.style.body);
                    binding.automaticContainer.addView(outTxt);
                    addBottomMargin(outTxt);


                }
                else
                {
                    binding.automaticTitleView.setVisibility(View.GONE);
                    binding.automaticContainer.setVisibility(View.GONE);
                }

                // These lists are filled even when their period header text is null and hidden.
                for (String text : this.planRules.getCurrentPeriodTextArray())
                {
                    addBulletItem(binding.currentPeriodList, text);
                }
                for (String text : this.planRules.getPrevPeriodTextArray())
                {
                    addBulletItem(binding.prevPeriodList, text);
                }
                for (String text : this.planRules.getOtherPeriodTextArray())
                {
                    addBulletItem(binding.otherPeriodList, text);
                }
            }
        }
        }

        // Also runs when accountType is null, although the event checks below then throw.
        binding.actionButton.setOnClickListener(new a_2(this, 17));

        if ("N".equalsIgnoreCase(accountType.getValue()))
        {
            Apptentive.engage("benefit_ntsa_plan_rules_viewed");
        }
        else if ("W".equalsIgnoreCase(accountType.getValue())
                || "T".equalsIgnoreCase(accountType.getValue()))
        {
            Apptentive.engage("benefit_tsa_plan_rules_viewed");
        }

        return binding.getRoot();
    }

    /**
     * Adds a row made of a bullet glyph and an HTML text, with 16px of padding between them.
     */
    public void addBulletItem(LinearLayout layout, String text)
    {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);

        TextView bullet = new TextView(getContext());
        bullet.setText("\u2022");
        bullet.setTextAppearance(getContext(), R.style.body);
        bullet.setPadding(0, 0, 16, 0);
        row.addView(bullet);
        addBottomMargin(bullet);

        TextView content = new TextView(getContext());
        content.setText(Html.fromHtml(text));
        content.setTextAppearance(getContext(), R.style.body);
        row.addView(content);
        addBottomMargin(content);

        layout.addView(row);
    }

    /**
     * Has an effect only if layout params are already set, so on a view not yet added to a parent
     * it does nothing.
     */
    public void addBottomMargin(TextView textView) {
        if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            // Replaces all four margins, giving 0 on three sides and 32px at the bottom.
            margin.setMargins(0, 0, 0, 32);
            textView.requestLayout();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

}
