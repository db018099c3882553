/*
 * Shows the peace-of-mind benefit screen. It inflates a data-bound layout, binds the model from a
 * shared repository that is created on first use, and turns each info string into its own
 * body-styled TextView in the content layout. Each string is split on "<li>" markers, and every
 * piece after the first is drawn as a bulleted line. The title is underlined and given a click
 * listener.
 */
package app.benefits2;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.peaceofmind.PeaceOfMIndModel;

import app.benefits.state.PeaceOfMindRepository;
import app.databinding.PeaceOfMindBinding;

public class PeaceOfMindFragment
        extends Fragment {

    public static final int defaultCode = 0;

    public PeaceOfMIndModel peaceOfMindModel;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        final PeaceOfMindBinding binding =
                (PeaceOfMindBinding) DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_benefit_peace_of_mind,
                        container,
                        false
                );

        // The repository is created only if none exists yet, under the class lock, so two callers
        // cannot both create one and every fragment gets the same model.
        PeaceOfMindRepository repository;
        synchronized (PeaceOfMindRepository.class) {
            if (PeaceOfMindRepository.instance == null) {
                PeaceOfMindRepository.instance = new PeaceOfMindRepository();
            }
            repository = PeaceOfMindRepository.instance;
        }
        this.peaceOfMindModel = repository.peaceOfMindModel;

        binding.setPeaceOfMindModel(this.peaceOfMindModel);

        for (final String info : this.peaceOfMindModel.getInfoArray()) {
            TextView textView = new TextView(getContext());

            // Example: "Intro<li>A<li>B" gives three pieces; "Intro" stays plain, and "A" and "B"
            // each get a bullet, joined by newlines so each bullet starts its own line. A string
            // with no marker gives one plain piece.
            String[] items = info.split("<li>");
            SpannableStringBuilder builder = new SpannableStringBuilder();

            for (int i = 0; i < items.length; ++i) {
                SpannableString spannableString = new SpannableString(items[i]);
                if (i > 0 && i < items.length) {
                    // 16 is the gap in pixels between the bullet and its text.
                    BulletSpan bulletSpan = new BulletSpan(16);

                    spannableString.setSpan(
                            bulletSpan,
                            0,
                            items[i].length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }

                builder.append(spannableString);
                // No newline follows the last piece, so the text has no empty trailing line.
                if (i + 1 < items.length) {
                    builder.append("\n");
                }
            }

            textView.setText(builder);
            textView.setTextAppearance(getContext(), R.style.body);

            binding.contentLayout.addView(textView);
        }

        TextView titleText = binding.titleText;
        // OR keeps the existing paint flags and only adds the underline.
        titleText.setPaintFlags(titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        titleText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 17));

        return binding.getRoot();
    }
}
