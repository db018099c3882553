// Stand-in for Mapbox Common's FlushOperationResultCallback (not served).
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface FlushOperationResultCallback {
    void run(Expected result);
}
