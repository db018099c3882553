/*
 * Fills the Efap benefit screen from the coverage model held by the shared EfapCoverageManager.
 * Data items with section id CONTACT become a list of contact rows whose phone-like texts are made
 * clickable. Footer items are matched by section id to fill titles, HTML bodies, a web view and a
 * list of website rows. Section ids are compared ignoring case, and items with other ids are
 * skipped.
 */
package app.dormero;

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
import ca.belletro.ab.benefits.model.efap.EfapCoverageContactItem;
import ca.belletro.ab.benefits.model.efap.EfapCoverageItem;
import ca.belletro.ab.benefits.model.efap.EfapCoverageModel;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.WebPageBinding;
import app.databinding.EfapContactBinding;
import app.databinding.EfapContactBinding2;

import app.util.ViewBindings;

import java.util.List;

import app.benefits.state.EfapCoverageManager;

import app.ui.ClickDispatcher;
import app.ui.DeductibleLinkClickListener;

public class EfapBenefitFragment extends Fragment {

    /** The Constant DEFAULT_INDEX. */
    public static final int DEFAULT_INDEX = 0;

    /** The efap coverage. */
    public EfapCoverageModel efapCoverage;

    /** The state. */
    public final EfapCoverageManager appState = EfapCoverageManager.getInstance();

    /** The binding. */
    public WebPageBinding binding;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        // coverageModel must already be set on the shared manager; a null model fails on
        // getDataItems, while null item or footer lists are simply skipped.
        this.efapCoverage = this.appState.coverageModel;
        this.binding = (WebPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_efap_benefit, container, false);
        this.binding.updateBindings();

        final List<EfapCoverageItem> dataItems = this.efapCoverage.getDataItems();
        final List<EfapCoverageItem> footerData = this.efapCoverage.getFooterData();

        if (dataItems != null) {
            for (final EfapCoverageItem item : dataItems) {
                // Every CONTACT item replaces the list adapter, so with several such items only
                // the last one's contacts are shown; getSectionId must be non-null for every item.
                if (item.getSectionId().equalsIgnoreCase("CONTACT")) {
                    this.binding.statusText.setText(this.getString(R.string.efap_title));
                    // Contact rows use the efap_coverage_service_item layout, each bound to its
                    // EfapCoverageContactItem through setItem before the phone check.
                    this.binding.itemList.setAdapter(new GenericRecyclerAdapter(item.getContactItemList()) {

                        @Override
                        public final int getLayoutResId() {
                            return R.layout.efap_coverage_service_item;
                        }

                        @Override
                        public final void onBindData(final Object item, final int position,
                                final ViewDataBinding viewDataBinding) {
                            final EfapCoverageContactItem mItem = (EfapCoverageContactItem) item;
                            final EfapContactBinding b = (EfapContactBinding) viewDataBinding;
                            b.setItem(mItem);

                            final String phoneNumber = mItem.getMainText();
                            // Accepted forms are ten digits, ddd-ddd-dddd, three digits in
                            // parentheses followed by seven digits with an optional dash, and
                            // d-ddd-ddd-dddd; for example 555-555-5555 matches while 555 555 5555
                            // does not, so it stays plain text.
                            if (phoneNumber != null && phoneNumber
                                    .matches("\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}|\\d-\\d{3}-\\d{3}-\\d{4}")) {

                                // Inside the adapter, this is the adapter instance rather than the
                                // fragment, so the ClickDispatcher receives the adapter together
                                // with the matched number.
                                final ClickDispatcher callDispatcher = new ClickDispatcher(4, this, phoneNumber);

                                b.titleView.setOnClickListener(callDispatcher);
                                // Matching numbers are also shown bold in the accent color.
                                b.titleView.setTextColor(EfapBenefitFragment.this.getResources()
                                        .getColor(R.color.blue_accent_color));
                                b.titleView.setTypeface(b.titleView.getTypeface(), Typeface.BOLD);
                            }

                        }

                        @Override
                        public final void onItemClick(final Object item, final int postion) {
                            final EfapCoverageContactItem mItem = (EfapCoverageContactItem) item;

                        }
                    });
                }
            }
        }

        if (footerData != null) {
            // Each footer item is checked against the known section ids in turn; the matching
            // branch writes into fixed views, so a repeated id overwrites the earlier one.
            for (int i = 0; i < footerData.size(); i++) {
                final EfapCoverageItem item = footerData.get(i);
                if (item.getSectionId().equalsIgnoreCase("WHAT_IS_THE_BENEFIT")) {
                    this.binding.titleText.setText(item.getSectionTitle());
                    // getDataParameter must be non-null here and in every branch below, since its
                    // value is read directly.
                    ViewBindings.setHtmlText(this.binding.detailText, item.getDataParameter().getValue());

                } else if (item.getSectionId()
                        .equalsIgnoreCase("AVAILABLE_COVERAGE")) {
                    this.binding.subtitleText.setText(item.getSectionTitle());
                    ViewBindings.setHtmlText(this.binding.noteText, item.getDataParameter().getValue());

                } else if (item.getSectionId()
                        .equalsIgnoreCase("SERVICES_OFFERED")) {
                    // The title goes to bodyText and the HTML body to the layout's web view below.
                    this.binding.bodyText.setText(item.getSectionTitle());

                    final WebView webView = new WebView(this.getActivity());

                    webView.setWebViewClient(new WebViewClient() {

                        @Override
                        public final boolean shouldOverrideUrlLoading(final WebView view,
                                final String url) {
                            return false;
                        }

                        @Override
                        public final void onPageFinished(final WebView webView, final String url) {
                            CommonUtils.createWebPrintJob(webView, EfapBenefitFragment.this
                                    .getActivity());
                        }

                    });

                    // The section's HTML is loaded into the layout's web view with no base URL,
                    // UTF-8 encoding and a grey background.
                    this.binding.webView.loadDataWithBaseURL(null, item.getDataParameter().getValue(),
                            "text/HTML", "UTF-8", null);
                    this.binding.webView.setBackgroundColor(this.getResources().getColor(R.color.grey_bg));
                } else if (item.getSectionId()
                        .equalsIgnoreCase("GETTING_STARTED")) {
                    this.binding.footerText.setText(item.getSectionTitle());
                    ViewBindings.setHtmlText(this.binding.linkText, item.getDataParameter().getValue());

                } else if (item.getSectionId().equalsIgnoreCase(
                        "AVAILABLE_COVERAGE_WEBSITE")) {

                    // Website contacts fill a second list with the web URL row layout, each bound
                    // through setContact.
                    this.binding.secondList
                            .setAdapter(new GenericRecyclerAdapter(item.getContactItemList()) {

                        @Override
                        public final int getLayoutResId() {
                            return R.layout.efap_web_url_service_item;
                        }

                        @Override
                        public final void onBindData(final Object item, final int position,
                                final ViewDataBinding viewDataBinding) {
                            final EfapCoverageContactItem mItem = (EfapCoverageContactItem) item;
                            final EfapContactBinding2 b = (EfapContactBinding2) viewDataBinding;
                            b.setContact(mItem);

                            // Each row reads "Visit", the subtext, "for more" and "information"
                            // across four text views.
                            final String url = mItem.getMainText();
                            b.emailText.setText(
                                    "Visit ");
                            b.faxText.setText(mItem.getSubtext());
                            b.phoneText.setText(" for more");
                            b.titleText.setText("information");
                            // Only the subtext view becomes a link, and only when the main text
                            // matches Patterns.WEB_URL; the listener is given the main text, not
                            // the shown subtext.
                            if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
                                b.faxText.setOnClickListener(new DeductibleLinkClickListener(2, EfapBenefitFragment.this, url));

                                b.faxText.setTextColor(
                                        EfapBenefitFragment.this.getResources().getColor(
                                                R.color.blue_accent_color));
                                b.faxText.setTypeface(b.faxText.getTypeface(), Typeface.BOLD);
                            }
                        }

                        @Override
                        public final void onItemClick(final Object item, final int postion) {
                            final EfapCoverageContactItem mItem = (EfapCoverageContactItem) item;

                        }
                    });

                }
            }
        }

        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
