/*
 * Binds drug lookup result cards. Each DrugProduct fills an info card with its getDinGpPin value
 * and its description under fixed labels. The card also shows an eligibility line with an icon and
 * a colour chosen by the result text, plus optional conditions and usage text. The owning fragment
 * supplies the activity, resources and strings the card needs.
 */
package benefits.drug.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DrugProduct;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.InfoCardBinding;

import app.util.StringUtils;

import java.util.List;

public final class DrugProductAdapter extends GenericRecyclerAdapter {
    public final ProductDetailFragment fragment;

    public DrugProductAdapter(ProductDetailFragment fragment, List<?> data) {
        super(data);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_info_card;
    }

    @Override
    public final void onBindData(Object item, int position, ViewDataBinding viewDataBinding) {
        DrugProduct data = (DrugProduct) item;
        InfoCardBinding binding = (InfoCardBinding) viewDataBinding;

        // Example: position 0 sets both primary and secondary, position 2 sets only secondary, and
        // position 3 sets neither.
        binding.setPrimary(position == 0);
        binding.setSecondary(position % 2 == 0);

        binding.dateText.setText(R.string.drug_look_up_result_card_din_label);
        binding.footerText.setText(R.string.drug_look_up_result_card_name_label);
        binding.amountText.setText(data.getDinGpPin());
        binding.noteText.setText(data.getProductDescEng());
        String detailsText = data.getResults();

        SpannableStringBuilder spannableTextDetails = new SpannableStringBuilder();
        TextView detailsTextView = binding.trailingText;

        // Matching ignores case. A result other than the three known texts gets no icon and keeps
        // the colour the view already had, which on a recycled card may be an earlier row's
        // colour.
        if ("eligible".equalsIgnoreCase(detailsText)) {
            // The single space carries the ImageSpan, so the icon takes that character's place;
            // the two spaces appended below separate the icon from the text.
            spannableTextDetails.append(" ", new ImageSpan(fragment.getActivity(), ca.belletro.ab.R.drawable.ic_check), 0);
            detailsTextView.setTextColor(fragment.getResources().getColor(ca.belletro.ab.R.color.content_text_color));
        } else if ("not eligible".equalsIgnoreCase(detailsText)) {
            spannableTextDetails.append(" ", new ImageSpan(fragment.getActivity(), ca.belletro.ab.R.drawable.ic_warning), 0);
            detailsTextView.setTextColor(fragment.getResources().getColor(ca.belletro.ab.R.color.abc_text_error));
        } else if ("see conditions".equalsIgnoreCase(detailsText)) {
            spannableTextDetails.append(" ", new ImageSpan(fragment.getActivity(), ca.belletro.ab.R.drawable.ic_error_exclamation), 0);
            detailsTextView.setTextColor(fragment.getResources().getColor(ca.belletro.ab.R.color.abc_text_error));
        }

        spannableTextDetails.append("  ").append(detailsText);

        detailsTextView.setText(spannableTextDetails);
        detailsTextView.setAllCaps(false);
        // getDimension returns pixels, so the size is given in COMPLEX_UNIT_PX to avoid scaling it
        // a second time.
        detailsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(ca.belletro.ab.R.dimen.header6_text_size));

        // The conditions label shows when either conditions or drug usage is present, and is
        // cleared otherwise.
        if (null != data.getConditions() || null != data.getDrugUsage()) {
            binding.labelText.setText(R.string.drug_look_up_result_card_conditions_label);

        } else {
            binding.labelText.setText("");
        }
        if (null != data.getConditions()) {
            String conditionString = fragment.getString(R.string.child_list_item_conditions_text_template_1, data.getConditions());
            binding.statusText.setText(conditionString);
        } else {
            binding.statusText.setText("");
        }
        if (null != data.getDrugUsage()) {
            // subtitleText is cleared only when usage is present; otherwise it keeps its earlier
            // text.
            binding.subtitleText.setText("");
            Spanned spannedText = StringUtils.fromHtmlCompat(data.getDrugUsage());
            binding.titleText.setText(spannedText);
        } else {
            binding.titleText.setText("");
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        DrugProduct data = (DrugProduct) item;
    }
}
