/*
 * A bottom sheet that shows a title, a description and a content string read from its arguments
 * bundle. newInstance stores the three strings as fragment arguments, so they are restored when
 * the framework recreates the sheet. onCreateView reads them back and attaches a click listener to
 * the title view.
 */
package claims.ui.submit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;

import app.databinding.TextQuadBinding;

public class ClaimsInfoBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public static final int DEFAULT_ARGUMENT = 0;
    /**
     * Holds the inflated views; it is set on every onCreateView call, even when there are no
     * arguments.
     */
    public TextQuadBinding binding;
    /** a bundle key for message title */
    private static final String TITLE = "TITLE";
    /** a bundle key for message description */
    private static final String DESCRIPTION = "DESCRIPTION";
    /** a bundle key for message content */
    private static final String CONTENT = "CONTENT";

    /**
     * Copies of the argument strings, filled only when arguments exist.
     */
    public String title;
    public String description;
    public String content;

    /**
     * Creates an instance of ClaimsInfoBottomSheet
     *
     * @param messageTitle message title
     * @param messageDetail message description
     * @param messageBody message content
     * @return a ClaimsInfoBottomSheet
     */
    public static ClaimsInfoBottomSheet newInstance(String messageTitle,
                                                    String messageDetail,
                                                    String messageBody) {
        // A newly built instance with the strings in its arguments, rather than passed to a
        // constructor.
        ClaimsInfoBottomSheet claimsInfoBottomSheet = new ClaimsInfoBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, messageTitle);
        bundle.putString(DESCRIPTION, messageDetail);
        bundle.putString(CONTENT, messageBody);
        claimsInfoBottomSheet.setArguments(bundle);
        return claimsInfoBottomSheet;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claims_info, container, false);

        // Without arguments, the sheet shows the bare layout with no texts and no click listener.
        if ( getArguments() == null )
        {
            return binding.getRoot();
        }

        title = getArguments().getString(TITLE);
        description = getArguments().getString(DESCRIPTION);
        content = getArguments().getString(CONTENT);
        // The title goes into footerText, the description into detailText and the content into
        // bodyText.
        binding.footerText.setText(title);
        binding.detailText.setText(description);
        binding.bodyText.setText(content);
        // Only titleText gets a click listener, a shared listener with kind 15.
        binding.titleText.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 15));

        return binding.getRoot();
    }
}
