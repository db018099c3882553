/*
 * Shows the detail screen for one chosen declaration, opened from the declaration list. It builds
 * a sentence about the declaration from string formats that differ for monthly and other types. A
 * second sentence names the potential term date, and that date is bolded with a span. It also adds
 * a warning from the shared dependentDeclaration model, plus Back and Next buttons.
 */
package app.search;

import app.account.AccountManager;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.text.Html;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationModel;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import app.databinding.DoubleButtonScreenBinding;

import app.util.DateUtils;

import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.DispatchClickListener;


import java.util.ArrayList;

public class SelectedIndividualDeclarationFragment extends Fragment {
    public static final int UNSET_STATE = 0;

    /**
     * Set by DeclarationSelectListener before the fragment is shown; when it is null, the screen
     * keeps the layout's defaults.
     */
    public IndividualDeclaration declaration;

    public DoubleButtonScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selected_individual_declaration, container, false);

        AccountManager viewModel = AccountManager.getInstance();
        DependentDeclarationModel model = viewModel.dependentDeclaration;

        // All content and both button listeners depend on the declaration, so nothing is filled in
        // or wired without one.
        if (declaration != null) {
            binding.secondaryText.setText(model.getDetailDesc());
            binding.primaryText.setText(declaration.getFormattedName() + " - " +
                    declaration.getFormattedBirthdate());

            // The monthly format takes the name, maximum child age and birth month-year; any other
            // type uses the name and current age.
            if ("monthly".equalsIgnoreCase(declaration.getDeclarationType())) {
                binding.titleText.setText(getString(R.string.dep_dec_sentence1_monthly_desc_format, declaration.getFormattedName(),
                        declaration.getChildMaxAge(), declaration.getBirthMonthYear()));
            } else {
                binding.titleText.setText(getString(R.string.dep_dec_sentence1_yearly_desc_format, declaration.getFormattedName(), declaration.getAge()));
            }

            // Lists the text pieces to bold; it holds only the formatted term date, built the same
            // way as in the sentence so the search below can find it.
            ArrayList<String> strings = new ArrayList<>();
            strings.add(declaration.getPotentialTermDate() == null ? "" : DateUtils.formatShortDate(declaration.getPotentialTermDate()));
            String s = getString(R.string.dep_dec_sentence2_desc_format, declaration.getFormattedName(),
                    declaration.getPotentialTermDate() == null ? "" : DateUtils.formatShortDate(declaration.getPotentialTermDate())
            );
            getActivity();

            TextView textView = binding.headerText;

            SpannableString spannableString;
            // From API 24 the sentence is parsed as HTML, so markup is stripped and the text may
            // shift; older devices keep the raw string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spannableString = new SpannableString(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY));
            } else {
                spannableString = new SpannableString(s);
            }

            // Show each listed date in bold within the sentence
            for (String date : strings) {
                // Checks the raw sentence first, then takes the position from the span text,
                // because HTML parsing can move or drop characters. Example: a 10-character date
                // found at index 20 is bolded over 20 to 30.
                if (s.indexOf(date) != -1) {
                    int begin = spannableString.toString().indexOf(date);
                    // An empty date matches at index 0 and gives end 0, a zero-length span that
                    // bolds nothing.
                    if (begin > -1) {
                        int end = begin + date.length();
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // SPANNABLE keeps the text editable as spans, and LinkMovementMethod makes any link
            // spans from the HTML respond to taps.
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            binding.footerText.setText(model.getDetailWarning());

            binding.buttonLayout.setLeftButtonText(getString(R.string.btn_back));
            binding.buttonLayout.setRightButtonText(getString(R.string.next));

            binding.buttonLayout.onLeftButtonPressed(new ClickDispatcher(this, 10));
            binding.buttonLayout.onRightButtonPressed(new DispatchClickListener(this, 15));
        }

        return binding.getRoot();
    }
}
