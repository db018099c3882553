/*
 * Routes a dialog button click to one of two handlers chosen by kind: kind 0 passes the target, as
 * a ValueCallback, to CommonUtils.handleDialogClick, and any other kind passes the target, as that
 * manager, to AttributionDialogManagerImpl.c, each with the dialog and the clicked button index.
 */
package ca.belletro.ab.common;

import android.content.DialogInterface;

import com.mapbox.maps.plugin.attribution.AttributionDialogManagerImpl;

import callbacks.ValueCallback;

public final class AttributionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public AttributionDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                CommonUtils.handleDialogClick((ValueCallback) target, dialogInterface, i);
                return;
            default:
                AttributionDialogManagerImpl.c((AttributionDialogManagerImpl) target, dialogInterface, i);
                return;
        }
    }
}
