/*
 * Renders the DC plan rules of one spending account type. onCreate keeps the type from the
 * arguments; onCreateView takes the rules model from the SpendingAccountRepository planRules map,
 * binds it, fills the deadline labels, and builds extra TextViews and bullet rows into the
 * layout's containers. addBulletItem makes one bullet row, and addBottomMargin spaces each added
 * view, which only works once the view has a parent. Account type values N, W and T engage
 * matching viewed events.
 */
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
import apptentive.com.android.feedback.messagecenter.view.SharedClickListener5;

import app.benefits.state.SpendingAccountRepository;
import app.databinding.SpendingAccountRulesBinding;
import app.util.StringUtils;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountDCPlanRulesModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountPlanRulesModel;

public class SpendingAccountDcPlanRulesFragment extends Fragment
{
    public SpendingAccountRulesBinding binding;
    public SpendingAccountDCPlanRulesModel planRules;
    /**
     * Null when the arguments lack a type; then no rules are loaded, and only the click listener
     * and the returned root remain.
     */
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
        // Everything down to the matching closing brace, setRules included, runs only with a type.
        if(this.accountType != null)

        {
            // The repository map must already hold rules for this type; the entry is not checked
            // before getDcPlanRulesModel is called.
            this.planRules = SpendingAccountRepository.getInstance().planRules.get(this.accountType).getDcPlanRulesModel();
        binding.setRules(planRules);

        // All labels, lists and sections below are filled only when the benefit-period text is
        // non-null.
        if (planRules.getBenefitPeriodText() != null)
        {
            binding.subtitleText.setText(Html.fromHtml(planRules.getBenefitPeriodText()));

            // With no termed-member text, the intro text is shown in italics unless
            // isNorquest99Year holds, in which case the typeface is left as inflated;
            // termed-member text replaces it in normal style.
            if(StringUtils.isBlank(planRules.getDeadlinesTermedMemberText())) {
                if (planRules.isNorquest99Year()) {
                    binding.thirdLabel.setText(Html.fromHtml(planRules.getDeadlinesIntroText()));
                } else {
                    binding.thirdLabel.setTypeface(null, Typeface.ITALIC);
                    binding.thirdLabel.setText(Html.fromHtml(planRules.getDeadlinesIntroText()));
                }
            }else{
                binding.thirdLabel.setTypeface(null, Typeface.NORMAL);
                binding.thirdLabel.setText(Html.fromHtml(planRules.getDeadlinesTermedMemberText()));
            }
            // Each deadline label is hidden only when its text is null; an empty string still
            // leaves it visible.
            if (planRules.getDeadlinesCurrentPeriod() != null)
            {
                binding.firstLabel.setText(Html.fromHtml(planRules.getDeadlinesCurrentPeriod()));
            }
            else
            {
                ViewBindings.setVisible(binding.firstLabel, false);
            }

            if (planRules.getDeadlinesPrevPeriod() != null)
            {
                binding.secondValue.setText(Html.fromHtml(planRules.getDeadlinesPrevPeriod()));
            }
            else
            {
                ViewBindings.setVisible(binding.secondValue, false);
            }

            if (planRules.getDeadlinesotherPeriod() != null)
            {
                binding.secondLabel.setText(Html.fromHtml(planRules.getDeadlinesotherPeriod()));
            }
            else
            {
                ViewBindings.setVisible(binding.secondLabel, false);
            }
            // Each credit line becomes its own TextView, appended to firstLayout in array order.
            for (String text : planRules.getCreditTextArray())
            {
                TextView outTxt = new TextView(getContext());
                outTxt.setText(Html.fromHtml(text));
                outTxt.setTextAppearance(getContext(),R.style.body);
                binding.firstLayout.addView(outTxt);
                // The margin is set after addView because only then does the TextView have
                // LinearLayout params.
                addBottomMargin(outTxt);
            }
            //set the text fields in the submission section
            {
                // The local copy shadows the field for the submission section.
                SpendingAccountDCPlanRulesModel planRules = this.planRules;

                // Each heading shows only with non-blank text.
                ViewBindings.setVisible(binding.thirdValue, StringUtils.isNotBlank(planRules.getExpenseTitle()));
                ViewBindings.setVisible(binding.fourthLayout, StringUtils.isNotBlank(planRules.getExpensesText()));

                if (StringUtils.isNotBlank(planRules.getExpensesText()))
                {
                    String allText = planRules.getExpensesText();
                    // The list is read only when the text holds "<ul>" and "</ul>" in that order;
                    // otherwise the whole text is shown as plain text.
                    int startIndex = allText.indexOf("<ul>");
                    int endIndex = allText.indexOf("</ul>");
                    // Example: Eligible:<ul><li>A</li><li>B</li></ul> gives startIndex 9; the list
                    // text <li>A</li><li>B</li> loses its <li> tags and splits on </li> into A and
                    // B, since split drops the trailing empty string. The endIndex test requires
                    // </ul> to start at least four characters after <ul>, so substring never gets
                    // a reversed range.
                    boolean hasList = startIndex >= 0 && endIndex >= startIndex + 4;
                    String listText = hasList ? allText.substring(startIndex + 4, endIndex) : "";
                    String[] listItems = hasList ? listText.replace("<li>", "").split("</li>") : new String[0];

                    //the text outside the <li> list items must be shown straight as a TextView
                    if (startIndex > 0 || !hasList)
                    {
                        binding.footerText.setVisibility(View.VISIBLE);
                        // The text before the list (Eligible: in the example), or the whole text
                        // when there is no list.
                        String upperText = hasList ? allText.substring(0, startIndex) : allText;
                        binding.footerText.setText(Html.fromHtml(upperText));
                    }
                    else
                    {
                        binding.footerText.setVisibility(View.GONE);
                    }

                    // split always returns at least one element, so this else branch is reached
                    // only when the text holds no list.
                    if (listItems.length > 0)
                    {
                        binding.thirdLayout.setVisibility(View.VISIBLE);

                        // Each item becomes its own bullet row, in order.
                        for (String listItem : listItems)
                        {
                            addBulletItem(binding.thirdLayout, listItem);
                        }
                    }
                    else
                    {
                        binding.thirdLayout.setVisibility(View.GONE);
                    }
                }

                // Payment title and lines share one visibility; each line is set through
                // setHtmlText, unlike the credit lines.
                if (StringUtils.isNotBlank(planRules.getPaymentTitle()))
                {
                    binding.fifthText.setVisibility(View.VISIBLE);
                    binding.sixthLayout.setVisibility(View.VISIBLE);

                    for (String text : planRules.getPaymentLines())
                    {
                        TextView outTxt = new TextView(getContext());
                        ViewBindings.setHtmlText(outTxt, text);
                        outTxt.setTextAppearance(getContext(),R.style.body);
                        binding.sixthLayout.addView(outTxt);
                        addBottomMargin(outTxt);
                    }

                }
                else
                {
                    binding.fifthText.setVisibility(View.GONE);
                    binding.sixthLayout.setVisibility(View.GONE);
                }

                // Only one automatic-submission line is added under its title.
                if (StringUtils.isNotBlank(planRules.getAutomaticSubmissionTitle()))
                {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);

                    TextView outTxt = new TextView(getContext());
                    ViewBindings.setHtmlText(outTxt, planRules.getAutomaticSubmissionLine());
                    outTxt.setTextAppearance(getContext(),R.style.body);
                    binding.headerLayout.addView(outTxt);
                    addBottomMargin(outTxt);


                }
                else
                {
                    binding.titleText.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.GONE);
                }

                // Current, previous and other period texts go into the second, seventh and fifth
                // layouts respectively, as bullet rows.
                for (String text : this.planRules.getCurrentPeriodTextArray())
                {
                    addBulletItem(binding.secondLayout, text);
                }
                for (String text : this.planRules.getPrevPeriodTextArray())
                {
                    addBulletItem(binding.seventhLayout, text);
                }
                for (String text : this.planRules.getOtherPeriodTextArray())
                {
                    addBulletItem(binding.fifthLayout, text);
                }
            }
        }
        }

        // Also runs when accountType is null; the event checks below are then skipped.
        binding.amountText.setOnClickListener(new SharedClickListener5(this, 17));

        // Events are chosen by the type value, ignoring letter case; W and T share one event, and
        // other values engage none.
        if (accountType != null && "N".equalsIgnoreCase(accountType.getValue()))
        {
            Apptentive.engage("benefit_ntsa_plan_rules_viewed");
        }
        else if (accountType != null && ("W".equalsIgnoreCase(accountType.getValue())
                || "T".equalsIgnoreCase(accountType.getValue())))
        {
            Apptentive.engage("benefit_tsa_plan_rules_viewed");
        }

        return binding.getRoot();
    }

    /**
     * Builds a horizontal row of a bullet character followed by the HTML text, then appends the
     * row to the given layout.
     */
    public void addBulletItem(LinearLayout layout, String text)
    {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);

        TextView bullet = new TextView(getContext());
        bullet.setText("\u2022");
        bullet.setTextAppearance(getContext(), R.style.body);
        // 16 pixels of right padding separate the bullet from the text.
        bullet.setPadding(0, 0, 16, 0);
        row.addView(bullet);
        // Called after row.addView so the bullet already has LinearLayout params and gets its
        // margin.
        addBottomMargin(bullet);

        TextView content = new TextView(getContext());
        content.setText(Html.fromHtml(text));
        content.setTextAppearance(getContext(), R.style.body);
        row.addView(content);
        addBottomMargin(content);

        layout.addView(row);
    }

    /**
     * Gives a view a 32-pixel bottom margin and zero on the other sides. It takes effect only when
     * the view already has margin-capable layout params, as it does after being added to a
     * LinearLayout; a new unparented TextView has none and is left unchanged.
     */
    public void addBottomMargin(TextView textView) {
        if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            // Values are raw pixels, not density-independent units.
            margin.setMargins(0, 0, 0, 32);
            // requestLayout makes the changed margin take effect.
            textView.requestLayout();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

}
