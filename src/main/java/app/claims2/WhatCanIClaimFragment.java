package app.claims2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.whatcaniclaim.WhatCaniClaimModel;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.claims3.WhatCanIClaimManager;

import app.databinding.WebContentBinding2;

import java.util.List;

public class WhatCanIClaimFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public WebContentBinding2 binding;
    public final WhatCanIClaimManager claimHolder;
    public WhatCaniClaimModel claimModel;

    public WhatCanIClaimFragment() {
        WhatCanIClaimManager manager;
        // Locking on the manager class means two fragments constructed at the same time cannot
        // each create a manager.
        synchronized (WhatCanIClaimManager.class) {
            if (WhatCanIClaimManager.instance == null) {
                WhatCanIClaimManager.instance = new WhatCanIClaimManager();
            }
            manager = WhatCanIClaimManager.instance;
        }
        claimHolder = manager;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is read when the view is built, not when the fragment is constructed, so it
        // must already be set on the shared manager by then.
        claimModel = claimHolder.model;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_what_can_i_claim, container, false);
        binding.executePendingBindings();

        List<ABCDataParameter> parameters = claimModel.getWhatcaniclaimdetails();
        String title = claimModel.getTitle();

        // A null list leaves the title and web view unset. If several parameters match, each one
        // reloads the web view, so the last match is what stays on screen.
        if (parameters != null) {
            for (final ABCDataParameter data : parameters) {
                if (data.getId().equalsIgnoreCase("COVERAGE_DETAILS")) {
                    binding.bodyText.setText(title);
                    final String htmlString = data.getValue();
                    // No base URL or history URL is given; the string is rendered as HTML decoded
                    // with UTF-8.
                    binding.webView.loadDataWithBaseURL(
                            null,
                            htmlString,
                            "text/HTML",
                            "UTF-8",
                            null);
                    binding.webView.setBackgroundColor(getResources().getColor(R.color.grey_bg));
                    binding.headerText.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 13));
                }
            }
        }

        return binding.getRoot();
    }
}
