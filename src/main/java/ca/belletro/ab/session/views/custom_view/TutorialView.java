/*
 * Custom frame that inflates the tutorial layout through data binding, attaches it to itself,
 * wires click listeners to the submit, next and back buttons and underlines their text. It also
 * exposes public fields for page index, indicator dots, config, completion flag, host activity and
 * pager adapter, which its own methods never set.
 */
package ca.belletro.ab.session.views.custom_view;

import app.adapters.TutorialPagerAdapter;
import app.claims.drugexpense.ClickHandler;
import app.claims.expense.ClickDispatcher;
import app.databinding.ViewPagerButtonsBinding;
import app.menu.TutorialConfig;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.session.views.activities.HomeActivity;

public class TutorialView extends FrameLayout implements View.OnClickListener {

    public int currentPage;
    public final int backgroundResId = 2131230820;
    public TextView[] dots;
    public ViewPagerButtonsBinding binding;
    public TutorialConfig config;
    public boolean completed = false;
    public HomeActivity activity;
    public TutorialPagerAdapter pagerAdapter;

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_tutorial, this, true);

        // Each listener is built with this view and a numeric code; the submit and next buttons
        // share code 16 but use different listener classes.
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 16));
        binding.nextButton.setOnClickListener(new ClickHandler(this, 16));
        binding.backButton.setOnClickListener(new claims.submit.fragments.ClickDispatcher(this, 17));

        // OR-ing in the underline flag keeps the paint flags each button already has.
        binding.submitButton.setPaintFlags(binding.submitButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.nextButton.setPaintFlags(binding.nextButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.backButton.setPaintFlags(binding.backButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public final void onClick(View view) {
        // The buttons use the listeners set in the constructor.
    }
}
