// Stand-in for Mapbox Maps' attribution dialog manager (not served): the dialog click members the project calls.
package com.mapbox.maps.plugin.attribution;

import android.content.DialogInterface;

public final class AttributionDialogManagerImpl {
    /** Attribution list choice: closes the dialog. */
    public static void a(AttributionDialogManagerImpl manager, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Telemetry consent "no": closes the dialog. */
    public static void b(AttributionDialogManagerImpl manager, DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /** Telemetry consent "yes": closes the dialog. */
    public static void c(AttributionDialogManagerImpl manager, DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
