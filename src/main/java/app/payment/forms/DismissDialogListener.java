/*
 * Closes a dialog on a button click. The type picks one of two private handlers, and both only
 * call dismiss, so every type behaves the same.
 */
package app.payment.forms;

import android.content.DialogInterface;


public final class DismissDialogListener implements DialogInterface.OnClickListener {
    
    public final int type;
    
    public DismissDialogListener(int type){
        this.type = type;
    }
    
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only type 0 is matched; any other value goes to the default handler.
        switch (type){
            
            case 0:
                clickPreauthDismiss(dialogInterface);
                break;
            default:
                clickDismiss(dialogInterface);
                break;
        }
    }
    
    private void clickPreauthDismiss(DialogInterface dialogInterface){
        dialogInterface.dismiss();
    }
    
    private void clickDismiss(DialogInterface dialogInterface){
        dialogInterface.dismiss();
    }
}
