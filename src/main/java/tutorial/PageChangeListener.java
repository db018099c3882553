/*
 * Keeps a TutorialView in step with its ViewPager. Each page change records the current page,
 * restyles every dot and sets the next button's visibility. Scroll callbacks are ignored.
 */
package tutorial;

import android.text.Html;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import ca.belletro.ab.session.views.custom_view.TutorialView;

/**
 * Follows the tutorial page: the current page's dot is filled and the back button shows past the
 * first page.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final TutorialView tutorialView;

    public PageChangeListener(TutorialView tutorialView) {
        this.tutorialView = tutorialView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tutorialView.currentPage = position;
        // Every dot is restyled on each change, so the earlier selection is cleared without being
        // tracked. On page 2 of 4, dot 2 gets the first entity at size 25 and the others get the
        // second entity at size 35.
        for (int index = 0; index < tutorialView.dots.length; index++) {
            tutorialView.dots[index].setText(Html.fromHtml(index == position ? "&#8226;" : "&#9702;"));
            tutorialView.dots[index].setTextSize(index == position ? 25.0F : 35.0F);
        }
        // The next button is hidden on page 0 only and shown on every later page.
        tutorialView.binding.nextButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
