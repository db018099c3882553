/*
 * Lists the FAQ questions of one spending account type and opens a question in a dialog when its
 * row is tapped. onCreate keeps the type and records in AppConfig whether the FAQ model has a
 * learn-credit-usage link. onCreateView copies the model's questions into faqItems, which both the
 * FaqAdapter and the click listener read, so a tapped position maps to the same question.
 */
package app.benefits.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher;

import app.benefits.state.AppConfig;
import app.databinding.SpendingFaqBinding;
import app.util.DialogUtils;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountFAQModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountFAQQuestionModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.RecyclerTouchListener;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.benefits.adapter.FaqAdapter;

import java.util.ArrayList;

public class SpendingAccountFaqFragment extends Fragment
{
    /**
     * The same list object serves the adapter and the click handler; it is refilled in place,
     * never replaced.
     */
    public final ArrayList<SpendingAccountFAQQuestionModel> faqItems = new ArrayList<>();
    public final RecyclerTouchListener.ClickListener itemClickListener = new RecyclerTouchListener.ClickListener()
    {
        @Override
        public void onClick(View view, int pos)
        {
            // The position comes from the touch listener and indexes faqItems directly.
            SpendingAccountFAQQuestionModel faq = faqItems.get(pos);
            SpendingAccountFaqFragment2 faqFragment2 = new SpendingAccountFaqFragment2();
            Bundle args = new Bundle();
            args.putSerializable("SPENDING_ACCOUNT_TYPE", accountType);
            faqFragment2.setArguments( args );
            // The question model reaches the detail fragment through its field, while the type
            // goes through the arguments.
            faqFragment2.faqModel = faq;
            // Shown as a dialog through ViewActionDispatcher kind 12; the host must be a
            // BaseActivity.
            DialogUtils.showDialog((BaseActivity)getActivity(), new ViewActionDispatcher(faqFragment2, 12));
        }

        @Override
        public void onLongClick(View view, int position)
        {
            // nothing
        }
    };

    public SpendingAccountType accountType;

    public SpendingAccountFaqFragment()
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
                // The FAQ map must hold a model for this type; its flag overwrites the shared
                // AppConfig value.
                SpendingAccountFAQModel faqModel = (SpendingAccountFAQModel) AppConfig.getInstance().faqModels.get(this.accountType);
                AppConfig.getInstance().hasLearnCreditUsageLink = StringUtils.isNotBlank(faqModel.getLearnCreditUsageLink());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        SpendingFaqBinding binding = (SpendingFaqBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_spending_account_faq, container, false);
        // Without a type, the list stays empty, but the adapter and touch listener are still
        // attached.
        if(this.accountType != null) {
            SpendingAccountFAQModel model = (SpendingAccountFAQModel) AppConfig.getInstance().faqModels.get(this.accountType);
            binding.setModel(model);


            // Cleared first so a recreated view does not show each question twice.
            faqItems.clear();
            faqItems.addAll(model.getFaqModelList());

            binding.importantLinks.homeActivity = (HomeActivity) getActivity();
            binding.importantLinks.accountType = accountType;
        }
        FaqAdapter faqAdapter = new FaqAdapter(faqItems);
        binding.recyclerView.setAdapter(faqAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(), binding.recyclerView, itemClickListener));

        return binding.getRoot();
    }


}
