/*
 * Callback that writes an object's state into the Bundle being saved.
 */
package app.state;

import android.os.Bundle;

/** Writes its state into the bundle being saved. */
public interface StateSavable {
    void saveState(Bundle outState);
}
