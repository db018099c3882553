/*
 * Holds the details that identify a device for push notifications: platform, channel ID,
 * registration token, notification flag, type and name. One constructor reads them from the
 * running Android build and the Airship push SDK. The other rebuilds them from a JSON object,
 * using key names that match the field names. Equality depends only on the device ID.
 */
package ca.belletro.ab.session.models;

import android.os.Build;

import ca.belletro.ab.common.objects.ABCJSONObject;

import com.urbanairship.UAirship;

import org.json.JSONObject;

public class DeviceInfo {
    private String osPlatform;
    private String deviceID;
    private String deviceToken;
    private String pnFlag;
    private String deviceType;
    private String deviceName;

    /**
     * The platform is fixed to "Android" and the flag comes from the caller; every other field
     * comes from the device build or the SDK's shared instance.
     */
    public DeviceInfo(String pnFlag) {
        this.osPlatform = "Android";
        this.deviceID = UAirship.shared().getPushManager().airshipChannel.getId();
        // Reads the saved registration token from the SDK's preference store, giving null when no
        // token has been stored under that key.
        this.deviceToken = UAirship.shared().getPushManager().preferenceDataStore.getString("com.urbanairship.push.REGISTRATION_TOKEN_KEY", null);
        this.pnFlag = pnFlag;
        // Device type is brand, a space and model, cut to 30 characters; device name is the model
        // alone, cut to 80. For example, brand "Acme" and model "X1" give type "Acme X1", which is
        // 7 characters and kept whole.
        String string = Build.BRAND + " " + Build.MODEL;
        String deviceType = string.length() > 30 ? string.substring(0, 30) : string;
        String deviceName = Build.MODEL.length() > 80 ? Build.MODEL.substring(0, 80) : Build.MODEL;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
    }

    public DeviceInfo(JSONObject object) {
        this.osPlatform = ABCJSONObject.optString(object, "osPlatform");
        this.deviceID = ABCJSONObject.optString(object, "deviceID");
        this.deviceToken = ABCJSONObject.optString(object, "deviceToken");
        this.pnFlag = ABCJSONObject.optString(object, "pnFlag");
        this.deviceType = ABCJSONObject.optString(object, "deviceType");
        this.deviceName = ABCJSONObject.optString(object, "deviceName");
    }

    /**
     * A null device ID on this instance, or a null argument, throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        // Compares this object's device ID with the other object's device ID, ignoring case;
        // the cast throws ClassCastException for a non-DeviceInfo argument.
        return getDeviceID().equalsIgnoreCase(((DeviceInfo) obj).getDeviceID());
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getOsPlatform() {
        return this.osPlatform;
    }

    public String getPnFlag() {
        return this.pnFlag;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setOsPlatform(String osPlatform) {
        this.osPlatform = osPlatform;
    }

    public void setPnFlag(String pnFlag) {
        this.pnFlag = pnFlag;
    }
}
