/*
 * Shows the IAP coverage details held by the IapCoverageManager singleton, and builds every part
 * of the screen in onCreateView. The model's data items feed a contact list, whose phone-number
 * entries become tap-to-dial links through ClickDispatchListener kind 0. Its footer items are
 * matched by section id to fill section titles, HTML text blocks, the content web view and a
 * website list. URL entries in that website list open through ActionClickListener kind 0. With no
 * model, the inflated layout is returned with no data in it.
 */
package app.ui.actions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.iap.IapCoverageContactItem;
import ca.belletro.ab.benefits.model.iap.IapCoverageItem;
import ca.belletro.ab.benefits.model.iap.IapCoverageModel;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.IapCoverageContactBinding;
import app.databinding.IapCoverageContactBinding3;
import app.databinding.WebContentBinding5;

import app.util.ViewBindings;

import java.util.List;

import app.benefits.state.IapCoverageManager;

/**
 * Fragment to display IAP Coverage Service
 */

public class IapBenefitFragment extends Fragment {

    // constants
    public static final int requestCodeBase = 0;

    // instance fields
    public WebContentBinding5 binding;
    /**
     * The manager is captured once, when the fragment is created. The model itself is read from it
     * again at each onCreateView, so whatever model the manager holds at view creation is the one
     * shown.
     */
    public final IapCoverageManager coverageHolder = IapCoverageManager.getInstance();
    public IapCoverageModel coverageModel;

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A null model skips every list and label below and leaves the inflated layout empty.
        coverageModel = coverageHolder.coverageModel;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_iap_benefit, container, false);

        binding.executePendingBindings();
        IapCoverageModel coverageModel = this.coverageModel;
        if (coverageModel != null) {
            List<IapCoverageItem> topList = coverageModel.getDataItems();
            List<IapCoverageItem> bottomList = coverageModel.getFooterData();
            if (topList != null) {
                for (IapCoverageItem iapCoverageItem : topList) {
                    // Each item needs a non-null section id, since equalsIgnoreCase is called on
                    // it. Every CONTACT item sets the title and replaces the list adapter, so with
                    // two CONTACT items only the last one's contacts are shown.
                    if (iapCoverageItem.getSectionId().equalsIgnoreCase("CONTACT")) {
                        binding.detail_step.setText(getString(R.string.iap_title));
                        binding.itemList.setAdapter(new GenericRecyclerAdapter<IapCoverageContactItem, ViewDataBinding>(iapCoverageItem.getContactItemList()) {
                            @Override
                            public int getLayoutResId() {
                                return R.layout.iap_coverage_service_item;
                            }

                            // Tapping a row does nothing; only the title view of a phone-number
                            // row gets a listener.
                            @Override
                            public void onItemClick(IapCoverageContactItem contactItem, int position) {
                            }

                            @Override
                            public void onBindData(IapCoverageContactItem iapCoverageContactItem, int position, ViewDataBinding binder) {
                                IapCoverageContactBinding iapCoverageViewHolder = (IapCoverageContactBinding) binder;
                                iapCoverageViewHolder.setItem(iapCoverageContactItem);
                                String itemText = iapCoverageContactItem.getMainText();
                                if (itemText != null) {
                                    // phone numbers become tappable
                                    if (itemText.matches("\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}|\\d-\\d{3}-\\d{3}-\\d{4}")) {
                                        // The fragment is the target and the unchanged text is the
                                        // payload, which the listener turns into a tel: URI.
                                        iapCoverageViewHolder.titleView.setOnClickListener(new ClickDispatchListener(0, IapBenefitFragment.this, itemText));
                                        iapCoverageViewHolder.titleView.setTextColor(IapBenefitFragment.this.getResources().getColor(R.color.blue_accent_color));
                                        iapCoverageViewHolder.titleView.setTypeface(iapCoverageViewHolder.titleView.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        });

                    }
                }
            }
            if (bottomList != null) {
                // Footer items are matched by section id, ignoring case. Unknown ids are skipped,
                // and a repeated id overwrites the text the earlier item set.
                for (int i = 0; i < bottomList.size(); i++) {
                    IapCoverageItem iapCoverageItem = bottomList.get(i);
                    if (iapCoverageItem.getSectionId().equalsIgnoreCase("WHAT_IS_THE_BENEFIT")) {
                        binding.section_label.setText(iapCoverageItem.getSectionTitle());
                        ViewBindings.setHtmlText(binding.detail_label, iapCoverageItem.getDataParameter().getValue());
                    } else if (iapCoverageItem.getSectionId().equalsIgnoreCase("AVAILABLE_COVERAGE")) {
                        binding.section_value.setText(iapCoverageItem.getSectionTitle());
                        ViewBindings.setHtmlText(binding.detail_rate, iapCoverageItem.getDataParameter().getValue());
                    } else if (iapCoverageItem.getSectionId().equalsIgnoreCase("SERVICES_OFFERED")) {
                        binding.section_value_total.setText(iapCoverageItem.getSectionTitle());
                        WebView webView = new WebView(getActivity());
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                return false;
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                CommonUtils.createWebPrintJob(view, getActivity());
                            }
                        });
                        // The HTML string is loaded with a null base URL, so the page has no
                        // origin for any relative links in it to resolve against.
                        binding.contentWebView.loadDataWithBaseURL(null, iapCoverageItem.getDataParameter().getValue(), "text/HTML", "UTF-8", null);
                        binding.contentWebView.setBackgroundColor(getResources().getColor(R.color.grey_bg));


                    } else if (iapCoverageItem.getSectionId().equalsIgnoreCase("GETTING_STARTED")) {
                        binding.detail_description.setText(iapCoverageItem.getSectionTitle());
                        ViewBindings.setHtmlText(binding.detail_progress, iapCoverageItem.getDataParameter().getValue());

                    } else if (iapCoverageItem.getSectionId().equalsIgnoreCase("AVAILABLE_COVERAGE_WEBSITE")) {

                        // As with the contact list, each matching item replaces this list's
                        // adapter, so only the last such item's entries are shown.
                        binding.second_list.setAdapter(new GenericRecyclerAdapter<IapCoverageContactItem, ViewDataBinding>(iapCoverageItem.getContactItemList()) {
                            @Override
                            public int getLayoutResId() {
                                return R.layout.iap_web_url_service_item;
                            }

                            @Override
                            public void onItemClick(IapCoverageContactItem contactItem, int position) {
                            }

                            @Override
                            public void onBindData(IapCoverageContactItem iapCoverageContactItem, int position, ViewDataBinding binder) {
                                IapCoverageContactBinding3 iapCoverageViewHolder = (IapCoverageContactBinding3) binder;
                                iapCoverageViewHolder.setContactItem(iapCoverageContactItem);
                                String itemText = iapCoverageContactItem.getMainText();
                                // The four fixed views read "Visit", the item's subtext, "for
                                // more" and "information". The subtext is what the user sees,
                                // while the main text is what a tap opens.
                                iapCoverageViewHolder.thirdTextView.setText("Visit ");
                                iapCoverageViewHolder.firstTextView.setText(iapCoverageContactItem.getSubtext());
                                iapCoverageViewHolder.secondTextView.setText(" for more");
                                iapCoverageViewHolder.fourthTextView.setText("information");
                                if (itemText != null) {
                                    if (Patterns.WEB_URL.matcher(itemText).matches()) {
                                        iapCoverageViewHolder.firstTextView.setOnClickListener(new ActionClickListener(0, IapBenefitFragment.this, itemText));
                                        iapCoverageViewHolder.firstTextView.setTextColor(IapBenefitFragment.this.getResources().getColor(R.color.blue_accent_color));
                                        iapCoverageViewHolder.firstTextView.setTypeface(iapCoverageViewHolder.firstTextView.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }

        // The root is returned whether or not a model was present.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
