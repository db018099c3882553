/*
 * Null-object listener that discards channel ids when no real listener is registered.
 */
package ca.belletro.ab;

import ca.belletro.ab.common.interfaces.OnUAChannelIDChangeListener;

/** Doesn't do anything onUAChannelIDDetect */
public final class NoOpChannelIdListener implements OnUAChannelIDChangeListener {
  @Override public final void onUAChannelIDDetect(String id) {
  }
}
