/*
 * Base bottom-sheet dialog that wraps a subclass's content layout in a shared frame with a close
 * control and an optional action image. onCreateView inflates the frame, wires the close and
 * action clicks to replaceable Runnables, and inflates getContentLayoutId() into the frame's
 * container as the typed binding. onViewCreated makes the sheet expand to full screen height
 * whenever the dialog is shown. It then hands the fragment to the OnViewReady callback if one was
 * set. show() adds the fragment with a plain transaction and drops any IllegalStateException from
 * the commit.
 */
package ca.belletro.ab.common.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ca.belletro.ab.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.ImageOverlayBinding;

import app.util.ViewBindings;

public abstract class BottomSheetDialogBaseFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

   public interface OnViewReady {
      void onReady(BottomSheetDialogBaseFragment fragment);
   }

   private ImageOverlayBinding baseBinding;

   /**
    * Content binding inflated from getContentLayoutId(); it is null until onCreateView has run.
    */
   protected T binding;

   private OnViewReady onViewReadyCallback = null;

   private Runnable onActionButtonClicked = null;
   /**
    * Close dismisses the sheet by default. setOnCloseButtonClicked replaces this, so a replacement
    * has to dismiss the sheet itself if it should close.
    */
   private Runnable onCloseButtonClicked = new Runnable() {
      @Override
      public void run() {
         dismiss();
      }
   };

   private void onCloseClicked(View view) {
      onCloseButtonClicked.run();
   }

   /**
    * Until a Runnable is set, an action click does nothing.
    */
   private void onActionClicked(View view) {
      if (null != onActionButtonClicked) {
         onActionButtonClicked.run();
      }
   }

   /**
    * Uses the system display height in pixels as both the frame's minimum height and the sheet's
    * peek height, then asks the coordinator's parent to lay out again. It looks up the Material
    * container design_bottom_sheet inside the shown dialog, so it belongs after the dialog is
    * shown, which is when the on-show listener calls it.
    */
   public void expandDialogFully() {
      final int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
      baseBinding.layout.setMinHeight(deviceHeight);

      BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
      FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
      BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
      behavior.setPeekHeight(deviceHeight);
      coordinatorLayout.getParent().requestLayout();
   }

   public void hideActionButton() {
      setActionButtonVisibility(false);
   }

   public abstract int getContentLayoutId();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      baseBinding =  DataBindingUtil
            .inflate(inflater, R.layout.fragment_base_closable_bottom_sheet, container, false);

      baseBinding.label.setOnClickListener(v -> onCloseClicked(v));
      // Back presses and touches outside may cancel the sheet.
      setCancelable(true);

      baseBinding.image.setOnClickListener(v -> onActionClicked(v));

      // attachToParent is true, so the content is added to the container here and its root already
      // sits in the frame.
      binding = DataBindingUtil.inflate(inflater, getContentLayoutId(), baseBinding.container, true);

      return baseBinding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      setDialogFullyExpandedOnShow();
      // Notifies the callback, if one has been set before the view is created.
      if (null != onViewReadyCallback) {
         onViewReadyCallback.onReady(this);
      }
   }

   public void setActionButtonIcon(int iconId) {
      baseBinding.image.setImageResource(iconId);
   }

   public void setActionButtonVisibility(boolean visibility) {
      ViewBindings.setVisible(baseBinding.image, visibility);
   }

   /**
    * Replaces any show listener already set on the dialog. It needs the dialog to exist, which it
    * does by the time onViewCreated runs.
    */
   public void setDialogFullyExpandedOnShow() {
      getDialog().setOnShowListener((dialogInterface) -> expandDialogFully());
   }

   public void setOnActionButtonClicked(Runnable onActionButtonClicked) {
      this.onActionButtonClicked = onActionButtonClicked;
   }

   public void setOnCloseButtonClicked(Runnable onCloseButtonClicked) {
      this.onCloseButtonClicked = onCloseButtonClicked;
   }

   public void setOnViewReady(OnViewReady onReady) {
      onViewReadyCallback = onReady;
   }

   /**
    * If the manager has already saved its state, commit() throws IllegalStateException. That
    * exception is caught and the sheet is simply not shown.
    */
   @Override
   public void show(FragmentManager manager, String tag) {
      try {
         FragmentTransaction ft = manager.beginTransaction();
         ft.add(BottomSheetDialogBaseFragment.this, tag);
         ft.commit();
      } catch (IllegalStateException e) {
         // ignored
      }
   }

   public void showActionButton() {
      setActionButtonVisibility(true);
   }

}
