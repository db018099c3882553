/*
 * Binds each description string in the list to a row holding a web view, which renders the string
 * as the row's content.
 */
package app.drabebex;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import app.databinding.WebViewBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public final class DrabeBexDescriptionAdapter extends GenericRecyclerAdapter {

    public DrabeBexDescriptionAdapter(List data) {
        super(data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.second_opinion_coverage_description_item;
    }

    @Override
    public void onBindData(
            Object obj,
            int position,
            ViewDataBinding binding) {
        String content = (String) obj;
        WebViewBinding itemBinding = (WebViewBinding)binding;
        itemBinding.webView.setContent(content);
        // A transparent background lets the row's own background show behind the rendered content
        // instead of the web view's default fill.
        itemBinding.webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onItemClick(Object obj, int position) {
        String content = (String) obj;
    }
}
