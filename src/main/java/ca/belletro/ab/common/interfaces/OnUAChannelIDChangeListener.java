package ca.belletro.ab.common.interfaces;

/**
 * Notified with the device's channel ID when it is first detected or changes.
 */
public interface OnUAChannelIDChangeListener {

    /**
     * Execute when the Urban Airship channel ID is detected or changes inside the same app load.
     *
     * @param channelID The new channel ID for the device.
     */
    void onUAChannelIDDetect(String channelID);
}
