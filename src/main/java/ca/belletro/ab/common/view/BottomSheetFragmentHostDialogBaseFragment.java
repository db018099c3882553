/*
 * Bottom sheet whose content is a nested scroll container. The constructor registers an
 * OnViewReady callback, so once the view exists the scroll view is configured, the subclass's
 * initView runs, and a key listener decides whether back closes the sheet or goes to
 * onBackPressed.
 */
package ca.belletro.ab.common.view;

import android.view.KeyEvent;

import ca.belletro.ab.R;

import app.databinding.NestedScrollBinding2;

public abstract class BottomSheetFragmentHostDialogBaseFragment extends BottomSheetDialogBaseFragment<NestedScrollBinding2> {
   protected boolean captureBackPress = false;

   public BottomSheetFragmentHostDialogBaseFragment() {
      baseInit();
   }

   /**
    * A subclass that calls setOnViewReady itself replaces this callback, and then this setup does
    * not run.
    */
   private void baseInit() {
      setOnViewReady(dialogFragment -> onBaseInitReady(dialogFragment));
   }

   public void onBaseInitReady(BottomSheetDialogBaseFragment fragment) {
      setUpScrollContainer();
      initView();
      setUpBackPressedOrClose();
   }

   private void setUpBackPressedOrClose() {
      // On release of the back key with captureBackPress set, onBackPressed runs and the event is
      // consumed so the dialog stays open. When captureBackPress is not set, returning false lets
      // the dialog handle back as usual. Key-down events and other keys are never consumed.
      getDialog().setOnKeyListener((dialog, keyCode, event) -> {
         if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (captureBackPress) {
               onBackPressed();
            }
            return captureBackPress;
         }
         return false;
      });
   }

   private void setUpScrollContainer() {
      binding.scrollView.setNestedScrollingEnabled(true);
      binding.scrollView.setSmoothScrollingEnabled(true);
   }

   @Override
   public int getContentLayoutId() {
      return R.layout.partial_scrollable_container;
   }

   public void onBackPressed() {

   }

   public abstract void initView();

}
