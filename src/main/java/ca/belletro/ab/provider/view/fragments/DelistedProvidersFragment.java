/*
 * Shows the delisted provider screen: texts from the provider model, tappable phone and web links,
 * and a paged list of delisted providers that can be re-sorted from a sidebar. onCreateView
 * inflates the layout and asks ProviderManager for the data. Its callback fills the texts, stores
 * the model and builds the adapter sorted by provider ascending. The callback shows the sort title
 * and load-more button only for a non-empty list. The sidebar receives the last chosen key and
 * direction and reports back through SortingSidebarCallback. Four of those callbacks re-sort a
 * copy of the list and push it to the adapter.
 */
package ca.belletro.ab.provider.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import app.callback2.ClickListener;
import app.databinding.InfoCardBinding;
import app.databinding.ResultsListBinding;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.SortingSidebarCallback;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;
import ca.belletro.ab.common.view.SortingSidebarDelistedProviderFragment;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.api.DelistedProviderModel;
import ca.belletro.ab.provider.model.DelistedProviderItem;
import ca.belletro.ab.provider.model.comparators.ComparatorAscCity;
import ca.belletro.ab.provider.model.comparators.ComparatorAscDelistedDate;
import ca.belletro.ab.provider.model.comparators.ComparatorAscProvider;
import ca.belletro.ab.provider.model.comparators.ComparatorAscType;
import ca.belletro.ab.provider.model.comparators.ComparatorDescCity;
import ca.belletro.ab.provider.model.comparators.ComparatorDescDelistedDate;
import ca.belletro.ab.provider.model.comparators.ComparatorDescProvider;
import ca.belletro.ab.provider.model.comparators.ComparatorDescType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelistedProvidersFragment extends Fragment implements SortingSidebarCallback {

    private ResultsListBinding binding;
    private ProviderManager manager;
    private DelistedProviderModel model;
    /**
     * Created only in setupAdapter when the list is non-empty, and left null otherwise.
     */
    private SegmentedLoadRecyclerAdapter<DelistedProviderItem, InfoCardBinding> loadMoreAdapTer;
    /**
     * Last direction and key chosen in the sidebar; both are null until the first sort and are
     * sent back each time the sidebar opens.
     */
    private SortingType mSortingTypeByStyle = null;
    private SortingType mSortingTypeByDelistedProvider = null;

    public DelistedProvidersFragment() { this.manager = ProviderManager.getInstance(); }

    /**
     * Enables and shows the load-more button and the title that opens the sort drawer, and
     * attaches the adapter. This happens only when the model has providers, which is also when
     * setupAdapter built the adapter.
     */
    private void initFields() {
        if (model !=null && !model.getDelistedProviders().isEmpty()) {
            binding.actionButton.setEnabled(true);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            loadMoreAdapTer.setLoadControl(binding.actionButton);
            binding.resultsList.setAdapter(loadMoreAdapTer);
        }
    }

    /**
     * Must run before initFields, because it hides the action button and title that initFields
     * shows again only for a non-empty list.
     */
    private void initializeViews() {
        binding.actionButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);

        binding.titleText.setOnClickListener(v -> openSortingDelistedProviderDrawer());

        // Reads the model from the manager into a local, separate from the field that
        // loadDelistedProviderList sets.
        final DelistedProviderModel model = manager.getDelistedProviderModel();

        ViewBindings.setHtmlText(binding.subtitleText, model.getDelisted_provider_p1_text());
        binding.labelText.setText(model.getDelisted_provider_p2_text());
        binding.valueText.setText(model.getDelisted_provider_p3_text());
        ViewBindings.setHtmlText(binding.footerText, model.getDelisted_provider_note_text());

        //used for making the html links clickable
        final List<String> strings = new ArrayList<>();
        final Map<String, ClickListener> listenerMap = new HashMap<>();

        // The same phone and web strings serve as the link texts and as the map keys, so each link
        // text is paired with its listener.
        strings.add(model.getPhone_number());
        strings.add(model.getWeb_url());

        final ClickListener phoneListener = new ClickListener(){
            @Override
            public void onClick() {
                openPhone(model.getPhone_number());
            }
        };
        final ClickListener urlListener = new ClickListener(){
            @Override
            public void onClick() {
                //open url
                final Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + model.getWeb_url()));
                startActivity(launchBrowser);
            }
        };

        listenerMap.put(model.getPhone_number(), phoneListener);
        listenerMap.put(model.getWeb_url(), urlListener);

        AppConstants.setClickableLinks(getActivity(),  binding.noteText, model.getDelisted_provider_p4_text(),strings,listenerMap);
    }

    /**
     * Stores the model in the field the sort methods read, then builds the adapter before
     * initFields attaches it. Records a viewed event with Apptentive on each run.
     */
    private void loadDelistedProviderList() {
        this.model = manager.getDelistedProviderModel();
        setupAdapter(model);
        initFields();
        Apptentive.engage("provider_delisted_provider_viewed");
    }

    public static DelistedProvidersFragment newInstance() {
        return new DelistedProvidersFragment();
    }

    /** Fills the views once the delisted provider data has loaded. */
    public static void onActivityReady(DelistedProvidersFragment fragment, ca.belletro.ab.common.BaseActivity activity) {
        // Same two steps, in the same order, as the data callback in onCreateView.
        fragment.initializeViews();
        fragment.loadDelistedProviderList();
    }

    private void openPhone(final String phone) {
        final Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in from a tel: URI; it does not
        // place the call.
        callIntent.setData(Uri.parse(String.format("tel:%s", phone)));
        startActivity(callIntent);
    }

    /**
     * Passes the current direction and key under string-resource keys so the sidebar can preselect
     * them; both are null on the first open.
     */
    public void openSortingDelistedProviderDrawer() {
        final SortingSidebarDelistedProviderFragment sortingSidebarDelistedProvider = new SortingSidebarDelistedProviderFragment(this);
        final Bundle args = new Bundle();
        args.putSerializable(getString(R.string.sorting_by_style), mSortingTypeByStyle);
        args.putSerializable(getString(R.string.sorting_by_delisted_provider), mSortingTypeByDelistedProvider);
        sortingSidebarDelistedProvider.setArguments(args);
        sortingSidebarDelistedProvider.show(getActivity().getSupportFragmentManager(), sortingSidebarDelistedProvider.getTag());
    }

    private void setupAdapter(final DelistedProviderModel model) {
        if (model != null && !model.getDelistedProviders().isEmpty()) {
            // Sorts the model's own list in place, so later re-sorts, which copy that list, start
            // from provider-ascending order.
            Collections.sort(model.getDelistedProviders(), new ComparatorAscProvider());
            binding.resultsList.setVisibility(View.VISIBLE);
            loadMoreAdapTer = new SegmentedLoadRecyclerAdapter<DelistedProviderItem, InfoCardBinding>(model.getDelistedProviders(), binding.actionButton) {

                @Override
                public int getLayoutResId() {
                    return R.layout.list_item_info_card;
                }

                @Override
                public void onItemClick(final DelistedProviderItem item, final int position) {}

                @Override
                public void onBindData(final DelistedProviderItem providerItem, final int position, final InfoCardBinding itemBinding) {

                    // Row 0 is marked primary, and every even row is marked secondary; rows 0, 2
                    // and 4 are secondary and only row 0 is both.
                    itemBinding.setPrimary(position == 0);
                    itemBinding.setSecondary(position % 2 == 0);
                    // Column headings come from the model and are set on every card next to that
                    // row's values.
                    itemBinding.dateText.setText(model.getTable_col_provider_label());
                    itemBinding.footerText.setText(model.getTable_col_type_label());
                    itemBinding.trailingText.setText(model.getTable_col_city_label());
                    itemBinding.labelText.setText(model.getTable_col_date_label());

                    final String provider = providerItem.getProvider();
                    // Provider text goes through setHtmlText, while type, city and date are set as
                    // plain text.
                    ViewBindings.setHtmlText(itemBinding.amountText, provider);

                    itemBinding.noteText.setText(providerItem.getType());
                    itemBinding.captionText.setText(providerItem.getCity());

                    itemBinding.statusText.setText(providerItem.getDelistedDate());
                }
            };
        } else {
            binding.resultsList.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delisted_providers, container, false);

        // Views are filled only in this callback, after the data has arrived; DialogUtils builds
        // the callback around the activity.
        manager.getDelistedProviderData(DialogUtils.createCallback(getActivity(), activity -> {
            initializeViews();
            loadDelistedProviderList();
        }));
        return binding.getRoot();
    }

    @Override
    public void sortAscendingDate(final SortingType sortingType) {

    }

    @Override
    public void sortAscendingName(final SortingType sortingType) {

    }

    /**
     * Key and direction are stored before sorting so a reopened sidebar shows them. Every key uses
     * ASCENDING_NAME and DESCENDING_NAME as its direction; any other value leaves the copy in
     * model order, which is provider ascending. The sort works on a copy, so the model's list is
     * untouched. It needs model and the adapter set, which holds when the sidebar was opened from
     * the title that initFields shows only for a non-empty list.
     */
    @Override
    public void sortDelistedProviderByCity(final SortingType sortingType) {
        mSortingTypeByDelistedProvider = SortingType.DELISTED_PROVIDER_BY_CITY;
        mSortingTypeByStyle = sortingType;

        final List<DelistedProviderItem> mDelistedProviderList = new ArrayList<>(model.getDelistedProviders());
        if(SortingType.ASCENDING_NAME.equals(sortingType)) {
            Collections.sort(mDelistedProviderList, new ComparatorAscCity());
        } else if(SortingType.DESCENDING_NAME.equals(sortingType)){
            Collections.sort(mDelistedProviderList, new ComparatorDescCity());
        }

        loadMoreAdapTer.setItems(mDelistedProviderList);
        loadMoreAdapTer.notifyDataSetChanged();
    }

    @Override
    public void sortDelistedProviderByDate(final SortingType sortingType) {
        // Same flow as the city sort, using the delisted-date comparators.
        mSortingTypeByDelistedProvider = SortingType.DELISTED_PROVIDER_BY_DATE;
        mSortingTypeByStyle = sortingType;

        final List<DelistedProviderItem> mDelistedProviderList = new ArrayList<>(model.getDelistedProviders());
        if(SortingType.ASCENDING_NAME.equals(sortingType)) {
            Collections.sort(mDelistedProviderList, new ComparatorAscDelistedDate());
        } else if(SortingType.DESCENDING_NAME.equals(sortingType)){
            Collections.sort(mDelistedProviderList, new ComparatorDescDelistedDate());
        }

        loadMoreAdapTer.setItems(mDelistedProviderList);
        loadMoreAdapTer.notifyDataSetChanged();
    }

    @Override
    public void sortDelistedProviderByName(final SortingType sortingType) {
        // Same flow as the city sort; ASCENDING_NAME here gives the same order the list had when
        // first shown.
        mSortingTypeByDelistedProvider = SortingType.DELISTED_PROVIDER_BY_NAME;
        mSortingTypeByStyle = sortingType;

        final List<DelistedProviderItem> mDelistedProviderList = new ArrayList<>(model.getDelistedProviders());
        if(SortingType.ASCENDING_NAME.equals(sortingType)) {
            Collections.sort(mDelistedProviderList, new ComparatorAscProvider());
        } else if(SortingType.DESCENDING_NAME.equals(sortingType)){
            Collections.sort(mDelistedProviderList, new ComparatorDescProvider());
        }

        loadMoreAdapTer.setItems(mDelistedProviderList);
        loadMoreAdapTer.notifyDataSetChanged();
    }

    @Override
    public void sortDelistedProviderByType(final SortingType sortingType) {
        // Same flow as the city sort, using the type comparators.
        mSortingTypeByDelistedProvider = SortingType.DELISTED_PROVIDER_BY_TYPE;
        mSortingTypeByStyle = sortingType;

        final List<DelistedProviderItem> mDelistedProviderList = new ArrayList<>(model.getDelistedProviders());
        if(SortingType.ASCENDING_NAME.equals(sortingType)) {
            Collections.sort(mDelistedProviderList, new ComparatorAscType());
        } else if(SortingType.DESCENDING_NAME.equals(sortingType)){
            Collections.sort(mDelistedProviderList, new ComparatorDescType());
        }

        loadMoreAdapTer.setItems(mDelistedProviderList);
        loadMoreAdapTer.notifyDataSetChanged();
    }

    @Override
    public void sortDescendingDate(final SortingType sortingType) {

    }

    @Override
    public void sortDescendingName(final SortingType sortingType) {

    }
}
