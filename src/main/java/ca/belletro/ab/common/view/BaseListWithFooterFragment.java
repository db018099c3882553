/*
 * Extends the base list with a footer area. It inflates its own data-bound layout into a private
 * binding and overrides the header, sub-header, subtitle, divider and adapter methods so they
 * write to that layout's views. Callers can build text views with a bottom margin through
 * createTextViewForDynamicFooter, style them as clickable links with linkifyTextView, and append
 * them through addDynContentToFooter. The base onViewCreated still runs, so the OnViewReady
 * callback tells callers when this binding is ready.
 */
package ca.belletro.ab.common.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import app.databinding.ScrollableCardListBinding;

import app.util.ViewBindings;

public class BaseListWithFooterFragment extends BaseListFragment {

   /**
    * Separate from the inherited binding field; only the methods declared or overridden in this
    * class use it.
    */
   private ScrollableCardListBinding binding;

   public void addDynContentToFooter(View view) {
      binding.actionLayout.addView(view);
   }

   /**
    * Builds a full-width, wrap-height text view with a freshly generated id, a bottom margin from
    * layout_margin_20dp and the black text colour. It is not attached anywhere, so pass it to
    * addDynContentToFooter. Needs an attached fragment, because getContext() and getResources()
    * are used.
    */
   public final TextView createTextViewForDynamicFooter(String content) {
      final TextView textView = new TextView(getContext());
      textView.setId(View.generateViewId());
      final ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(0, 0, 0,
            getResources().getDimensionPixelSize(R.dimen.layout_margin_20dp));
      textView.setLayoutParams(params);
      textView.setTextColor(getResources().getColor(R.color.black_text_color));
      textView.setText(content);
      return textView;
   }

   public void enableNoInfoDisplayCard() {
      binding.summaryCard.setVisibility(View.VISIBLE);
   }

   public void enableSegmentedLoading() {
      binding.submitButton.setVisibility(View.VISIBLE);
   }

   public ScrollableCardListBinding getBinding() {
      return binding;
   }

   @Override
   public void hideDivider() {
      binding.dividerView.setVisibility(View.GONE);
   }

   /**
    * Styles the view as a link through ViewBindings.setLinkStyle and makes it clickable with the
    * given listener.
    */
   public final void linkifyTextView(TextView view, View.OnClickListener clickListener) {
      ViewBindings.setLinkStyle(view, false);
      view.setOnClickListener(clickListener);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding =  DataBindingUtil
            .inflate(inflater, R.layout.fragment_base_list_with_footer, container, false);

      binding.itemList.setNestedScrollingEnabled(false);

      return binding.getRoot();
   }

   @Override
   public <T, D extends ViewDataBinding> void setAdapter(final GenericRecyclerAdapter<T, D> adapter) {
      binding.itemList.setAdapter(adapter);
   }

   @Override
   public void setDividerVisible(boolean visible) {
      binding.dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public void setFooterHeader(int strResID) {
      binding.titleView.setText(strResID);
   }

   public void setFooterText(int strResID) {
      binding.subtitleView.setText(strResID);
   }

   /**
    * The view names differ from the base layout: the header goes to noteView, the sub-header to
    * headerView, the sub-subtitle to emptyView and the subtitle to footerView.
    */
   @Override
   public void setHeader(int strResID) {
      binding.noteView.setText(strResID);
   }

   /**
    * Takes raw pixels, not sp; for example, 48f means 48 device pixels whatever the user's font
    * scale.
    */
   public void setHeaderFontSizePx(float fontSizePx) {
      binding.noteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx);
   }

   @Override
   public void setLastUpdatedSubHeader() {
      // Writes into footerView, the same view setSubtitle uses, so whichever of the two is called
      // later wins.
      ViewBindings.setLastUpdatedText(binding.footerView);
   }

   @Override
   public void setSubHeader(int strResID) {
      binding.headerView.setText(strResID);
   }

   @Override
   public void setSubSubtitle(int strResID) {
      binding.emptyView.setText(strResID);
   }

   @Override
   public void setSubtitle(int strResID) {
      binding.footerView.setText(strResID);
   }

   @Override
   public void showDivider() {
      binding.dividerView.setVisibility(View.VISIBLE);
   }

   public void setFooterHeader(final String text) {
      binding.titleView.setText(text);
   }

   /**
    * Unlike the resource-ID overload, the string goes through ViewBindings.setHtmlText instead of
    * setText.
    */
   public void setFooterText(final String text) {
      ViewBindings.setHtmlText(binding.subtitleView, text);
   }

   @Override
   public void setHeader(final String text) {
      binding.noteView.setText(text);
   }

   @Override
   public void setSubHeader(final String text) {
      ViewBindings.setTextAndVisibility(binding.headerView, text);
   }

   @Override
   public void setSubSubtitle(final String text) {
      ViewBindings.setTextAndVisibility(binding.emptyView, text);
   }

   @Override
   public void setSubtitle(final String text) {
      ViewBindings.setTextAndVisibility(binding.footerView, text);
   }

}
