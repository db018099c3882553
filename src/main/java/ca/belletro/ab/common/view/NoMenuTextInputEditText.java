/*
 * An edit text that blocks copying, cutting, pasting, select-all and text processing through
 * several overlapping means. Each constructor stores the context and then calls init, which
 * refuses the selection action mode and turns off long-click and selectable text.
 * getSelectionStart hides the selection from the listed capability checks, every context menu
 * action is swallowed, and suggestions are switched off.
 */
package ca.belletro.ab.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;

@SuppressLint("AppCompatCustomView")
public class NoMenuTextInputEditText extends TextInputEditText {

    /**
     * Kept only so the toast methods can build their messages.
     */
    private final Context context;

    public NoMenuTextInputEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public NoMenuTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public NoMenuTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Runs after super in every constructor, so these settings replace any long-click or
     * selectable values given in XML attributes.
     */
    private void init() {
        ActionModeCallbackInterceptor actionModeCallbackInterceptor = new ActionModeCallbackInterceptor();
        // The interceptor returns false from onCreateActionMode, which cancels the selection
        // action mode before its menu is shown.
        setCustomSelectionActionModeCallback(actionModeCallbackInterceptor);

        setLongClickable(false);
        setTextIsSelectable(false);
    }

    /**
     * Always false, so callers of this class see no copy, paste or select-all capability.
     */
    public boolean canCopy() {
        return false;
    }

    public boolean canPaste() {
        return false;
    }

    public boolean canSelectAllText() {
        return  false;
    }

    @Override
    public int getSelectionStart() {
        // Report no selection while the framework checks for copy, cut, share, select-all or process-text actions.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Captures and scans the full call stack on every call.
        for (StackTraceElement element : stack) {
            String methodName = element.getMethodName();
            if (methodName.equals("canPaste") || methodName.equalsIgnoreCase("canCut") ||
                    methodName.equalsIgnoreCase("canShare") ||
                    methodName.equalsIgnoreCase("canCopy") ||
                    methodName.equalsIgnoreCase("canSelectAllText") ||
                    methodName.equalsIgnoreCase("canProcessText")) {
                // -1 is not a valid character index, so the checking caller sees no usable
                // selection.
                return -1;
            }
        }
        return super.getSelectionStart();
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false turns off text suggestions for this field.
        return false;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Reports every context menu item as handled without calling super, so none of them acts
        // on the text.
        return true;
    }

    public class ActionModeCallbackInterceptor implements ActionMode.Callback {

        private final String TAG = NoMenuTextInputEditText.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    }


    /**
     * Only shows a short toast from a string resource; the text is left unchanged.
     */
    public void onTextPaste() {
        Toast.makeText(context, context.getString(R.string.paste), Toast.LENGTH_SHORT).show();
    }

    public void onTextCut() {
        Toast.makeText(context, context.getString(R.string.cut), Toast.LENGTH_SHORT).show();
    }

    public void onTextCopy() {
        Toast.makeText(context, context.getString(R.string.copy), Toast.LENGTH_SHORT).show();
    }


}
