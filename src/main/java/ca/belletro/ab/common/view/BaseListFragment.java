/*
 * Hosts one RecyclerView list with a header, sub-headers, a footnote, a divider and an action
 * button, all from one data-bound layout inflated in onCreateView. Callers set an adapter, a
 * layout type and texts through the public setters. All of these write to that binding, so they
 * only work once the view exists. The OnViewReady callback tells callers when that is:
 * onViewCreated hands this fragment to it, and the setup belongs there. The String overloads for
 * sub-header, sub-subtitle and subtitle go through ViewBindings.setTextAndVisibility, while the
 * resource-ID overloads set the text directly.
 */
package ca.belletro.ab.common.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.DependantInformationModel;

import app.databinding.ActionListBinding2;

import app.util.ViewBindings;

public class BaseListFragment extends Fragment {

   public enum LayoutType {
      LINEAR_HORIZONTAL, LINEAR_VERTICAL, GRID_HORIZONTAL, GRID_VERTICAL, STAGGERED_GRID_HORIZONTAL,
      STAGGERED_GRID_VERTICAL
   }

   protected ActionListBinding2 binding;
   /**
    * Span count for the grid and staggered layouts. It stays -1 until setSpanCount is called, so
    * those layout types need a positive value set first.
    */
   protected int gridSpanCount = -1;
   /**
    * onViewCreated calls this unconditionally, so it has to be set through setOnViewReady before
    * the fragment's view is created.
    */
   protected OnViewReady onViewReadyCallback = null;

   public RecyclerView.Adapter getAdapter() {
      return binding.itemList.getAdapter();
   }

   public void hideAddDependentButton() {
      binding.actionButton.setVisibility(View.GONE);
   }

   public void hideDivider() {
      binding.divider.setVisibility(View.GONE);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding =  DataBindingUtil
            .inflate(inflater, R.layout.fragment_base_list, container, false);

      // With nested scrolling off, the list does not pass its scrolling on to a nested-scrolling
      // parent.
      binding.itemList.setNestedScrollingEnabled(false);

      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      onViewReadyCallback.onReady(this);
   }

   public <T, D extends ViewDataBinding> void setAdapter(final GenericRecyclerAdapter<T, D> adapter) {
      binding.itemList.setAdapter(adapter);
   }

   public void setDividerVisible(boolean visible) {
      binding.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public void setHeader(int strResID) {
      binding.headerText.setText(strResID);
   }

   public void setLastUpdatedSubHeader() {
      ViewBindings.setLastUpdatedText(binding.footnoteText);
   }

   /**
    * Returns false and leaves the layout manager unchanged when the fragment is not attached to an
    * activity. Otherwise it installs a manager for the given type, without reverse layout, and
    * returns true. The grid and staggered cases use gridSpanCount; for example, setSpanCount(3)
    * followed by GRID_VERTICAL gives three columns that scroll vertically.
    */
   public boolean setLayoutType(final LayoutType type) {
      if (isAdded()) {
         switch (type) {
            case LINEAR_HORIZONTAL:
               binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
               break;
            case LINEAR_VERTICAL:
               binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
               break;
            case GRID_HORIZONTAL:
               binding.itemList.setLayoutManager(new GridLayoutManager(getActivity(), gridSpanCount, RecyclerView.HORIZONTAL, false));
               break;
            case GRID_VERTICAL:
               binding.itemList.setLayoutManager(new GridLayoutManager(getActivity(), gridSpanCount, RecyclerView.VERTICAL, false));
               break;
            case STAGGERED_GRID_HORIZONTAL:
               binding.itemList.setLayoutManager(new StaggeredGridLayoutManager(gridSpanCount, RecyclerView.HORIZONTAL));
               break;
            case STAGGERED_GRID_VERTICAL:
               binding.itemList.setLayoutManager(new StaggeredGridLayoutManager(gridSpanCount, RecyclerView.VERTICAL));
               break;
         }
         return true;
      } else {
         return false;
      }
   }

   public void setOnViewReady(OnViewReady onReady) {
      onViewReadyCallback = onReady;
   }

   /**
    * Only stores the value. It takes effect on the next setLayoutType call with a grid or
    * staggered type.
    */
   public void setSpanCount(final int spans) {
      gridSpanCount = spans;
   }

   public void setSubHeader(int strResID) {
      binding.totalText.setText(strResID);
   }

   public void setSubSubtitle(int strResID) {
      binding.subtotalText.setText(strResID);
   }

   public void setSubtitle(int strResID) {
      binding.footnoteText.setText(strResID);
   }

   /**
    * Shows the action button only when the model allows adding and hides it otherwise, so calling
    * this again after the model changes brings the button up to date.
    */
   public void showAddDependentButton(final DependantInformationModel model) {
      if (model.isAddAllowed()) {
         binding.actionButton.setVisibility(View.VISIBLE);
      } else {
         binding.actionButton.setVisibility(View.GONE);
      }
   }

   public void showDivider() {
      binding.divider.setVisibility(View.VISIBLE);
   }

   public void setHeader(final String text) {
      binding.headerText.setText(text);
   }

   public void setSubHeader(final String text) {
      ViewBindings.setTextAndVisibility(binding.totalText, text);
   }

   public void setSubSubtitle(final String text) {
      ViewBindings.setTextAndVisibility(binding.subtotalText, text);
   }

   public void setSubtitle(final String text) {
      ViewBindings.setTextAndVisibility(binding.footnoteText, text);
   }

   /**
    * Receives this fragment once its view exists; from then on the binding-based setters can be
    * used.
    */
   public interface OnViewReady {
      void onReady(BaseListFragment fragment);
   }

}
