// Stand-in for Mapbox Common's LocationEngineCallback (not served).
package com.mapbox.common.location.compat;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
