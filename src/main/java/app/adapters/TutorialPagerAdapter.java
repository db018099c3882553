/*
 * Feeds a ViewPager with tutorial slides, each built from tutorial_slide with an image and a
 * divider color picked by position from fixed arrays, and text taken from the matching
 * TutorialStep. The page count comes from the image array, so the steps list and the color array
 * are read at the same positions and need at least as many entries. instantiateItem adds each
 * slide to the container and returns it as the page key; destroyItem removes it again.
 */
package app.adapters;

import app.menu.TutorialStep;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import ca.belletro.ab.R;

import java.util.ArrayList;
import java.util.List;

public final class TutorialPagerAdapter extends PagerAdapter {
	public final Context context;
	final public int[] tutorialImages = {R.drawable.tutorial_welcome_mobile,
			R.drawable.tutorial_submit_mobile,
			R.drawable.tutorial_benefits_mobile,
			R.drawable.tutorial_resources_mobile,
			R.drawable.tutorial_link_mobile,
			R.drawable.tutorial_digital_card_mobile};

	/**
	 * Packed ARGB color ints, one per image, used for the divider of the slide at the same index.
	 */
	public final int[] tutorialBackgroundColors = {-14771538, -14913624, -15118448, -13751935, -8577696, -5890692};

	public final List<TutorialStep> slides;

	@Override
	public int getCount() {
		// Six images give six pages, positions 0 to 5, however many steps were passed in.
		return this.tutorialImages.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// The page key is the slide view itself, so a view matches only the object it was returned
		// as.
		return view == (ConstraintLayout) obj;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View slide = inflater.inflate(R.layout.tutorial_slide, container, false);
		ImageView tutorialImageView = (ImageView) slide.findViewById(R.id.tutorial_image);
		tutorialImageView.setImageResource(tutorialImages[position]);
		TutorialStep step = this.slides.get(position);
		String firstLine = step.firstLine;
		String secondLine = step.secondLine;

		TextView headingView = slide.findViewById(R.id.tutorial_heading);
		TextView titleView = slide.findViewById(R.id.tutorial_title);
		TextView descriptionView = slide.findViewById(R.id.tutorial_description);
		View dividerView = slide.findViewById(R.id.tutorial_middle_divider);
		String thirdLine = step.thirdLine;
		// With a third line the first line becomes the heading; otherwise it is the title.
		if (thirdLine != null) {
			headingView.setVisibility( View.VISIBLE);
			// Only the heading is parsed as HTML; title and description are set as plain text.
			headingView.setText(Html.fromHtml(firstLine));
			titleView.setText(secondLine);
			descriptionView.setText(step.thirdLine);
		} else {
			headingView.setVisibility( View.GONE);
			titleView.setText(firstLine);
			descriptionView.setText(secondLine);
		}

		dividerView.setBackgroundColor(this.tutorialBackgroundColors[position]);
		// The slide is added here and removed in destroyItem(), which casts it back to ConstraintLayout, so
		// the layout root must be one.
		container.addView(slide);
		return slide;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object obj) {
		ConstraintLayout tutScreen = (ConstraintLayout) obj;
		container.removeView(tutScreen);
	}

	/**
	 * The steps list is stored as given, not copied.
	 */
	public TutorialPagerAdapter(Context context,  ArrayList slides) {
		this.context = context;
		this.slides = slides;
	}
}
