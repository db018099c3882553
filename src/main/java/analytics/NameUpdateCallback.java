/*
 * Receives the corrected user name as a String from the username error dialog shown by
 * ActionRouter kind 1. It stores the name in the owner's forms model and shows the stored value in
 * the footer text.
 */
package analytics;

import callbacks.ValueCallback;

public final class NameUpdateCallback implements ValueCallback {

    public final ShowErrorRunnable runnable;

    public NameUpdateCallback(ShowErrorRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run(Object parameter) {
        String updated = (String) parameter;
        this.runnable.outer.owner.formsModel.setNewUserName(updated);
        this.runnable.outer.owner.binding.footerText.setText(this.runnable.outer.owner.formsModel.getNewUserName());
    }
}
