// Stand-in for Urban Airship's AirshipChannelListener (not served).
package com.urbanairship.channel;

public interface AirshipChannelListener {
    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);
}
