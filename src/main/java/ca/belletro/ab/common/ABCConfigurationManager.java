/*
 * Reads the raw config resource once as text, parses it into a static JSONObject and exposes its
 * entries through static getters, one per key. The read and parse run during class initialization,
 * so the first call to any getter here triggers them. Most getters look their key up in the parsed
 * object on every call; only the self-signed flag is read once and cached. The two certificate pin
 * getters pass their stored value through a_2.C before returning it, while every other string
 * getter returns the entry as stored.
 */
package ca.belletro.ab.common;

import app.menu.SessionPreferences;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.ABCJSONObject;

import j6.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import org.json.JSONObject;

public class ABCConfigurationManager {

    private static String myTag()
    {
        return ABCConfigurationManager.class.getCanonicalName();
    }

    /**
     * Built once, when the class is first touched; SessionPreferences.application must already be set
     * by then or the raw read fails.
     */
    private static JSONObject configJSON = ABCJSONObject.jsonObjectForString(getRawContent(R.raw.config));

    /**
     * Must stay below configJSON: static fields initialize in textual order, so reading it any
     * earlier would hit a null object. A missing entry yields false.
     */
    private static boolean mIsSelfSigned = configJSON.optBoolean("IS_SELF_SIGNED", false);

    public static String getBalanceLandingURL()
    {
        return ABCJSONObject.optString(configJSON, "BALANCE_LANDING_URL");
    }

    public static String getBalanceURL()
    {
        return ABCJSONObject.optString(configJSON, "BALANCE_URL");
    }

    public static String getCertPinEnv()
    {
        return ABCJSONObject.optString(configJSON, "CERT_PIN_ENV");
    }

    public static String getCertPinKey()
    {
        // Unlike the plain string getters, the stored value is passed through a_2.C and that
        // result is returned; CERT_PIN_KEY2 is handled the same way.
        return a_2.C(ABCJSONObject.optString(configJSON, "CERT_PIN_KEY"));
    }

    public static String getCertPinKey2()
    {
        return a_2.C(ABCJSONObject.optString(configJSON, "CERT_PIN_KEY2"));
    }

    public static String getCollectNumber()
    {
        return ABCJSONObject.optString(configJSON, "TRAVEL_CARD_COLLECT_NUM");
    }

    public static String getDoubleLogin()
    {
        // Returned as the raw config string; callers must parse it themselves if they need a
        // boolean.
        return ABCJSONObject.optString(configJSON, "IS_DOUBLE_LOGIN_ENABLED");
    }

    public static String getEclaimTermsURL()
    {
        return ABCJSONObject.optString(configJSON, "URL_ECLAIMS_TOU");
    }

    public static String getEnvironment()
    {
        return ABCJSONObject.optString(configJSON, "ENVIRONMENT");
    }

    public  static String getEnvironmentForPublic(){
        return ABCJSONObject.optString(configJSON, "ENVIRONMENT_PUBLIC");
    }

    public static String getEnvironmentID()
    {
        return ABCJSONObject.optString(configJSON, "ENVIRONMENT_ID");
    }

    public static String getEnvironment_IAM()
    {
        return ABCJSONObject.optString(configJSON, "ENVIRONMENT_IAM");
    }

    public static String getForgotLoginURL()
    {
        return ABCJSONObject.optString(configJSON, "URL_FORGOT_LOGIN");
    }

    public static String getForgotPasswordURL()
    {
        return ABCJSONObject.optString(configJSON, "URL_FORGOT_PASSWORD");
    }

    public static String getGPUrl()
    {
        return ABCJSONObject.optString(configJSON, "GLOBAL_PAYMENT_URL");
    }

    public static String getGeneralInquiriesNumber()
    {
        return ABCJSONObject.optString(configJSON, "TRAVEL_CARD_INFO_NUM");
    }

    public static boolean getIsSelfSigned()
    {
        return mIsSelfSigned;
    }

    public static String getNeedMoreInformationURL(){
        return ABCJSONObject.optString(configJSON, "URL_NEED_MORE_INFORMATION");
    }

    public static String getNotRegisteredURL()
    {
        return ABCJSONObject.optString(configJSON, "URL_NOT_REGISTERED");
    }

    public static String getPrivacyURL()
    {
        return ABCJSONObject.optString(configJSON, "URL_PRIVACY");
    }

    private static String getRawContent(int rawId)
    {
        InputStream reader = SessionPreferences.application.getResources().openRawResource(rawId);

        final StringWriter stringWriter = new StringWriter();
        try {
            final Charset charset = Charset.forName("UTF-8");
            final Reader in = new InputStreamReader(reader, charset == null ? Charset.defaultCharset() : charset);
            // Copies the resource in chunks of up to 4096 chars until read returns -1 at end of
            // stream; the StringWriter grows as needed, so files larger than one buffer are read
            // whole.
            final char[] input = new char[4096];
            int bytesRead;

            while ((bytesRead = in.read(input)) != -1) {
                stringWriter.write(input, 0, bytesRead);
            }
        } catch (IOException e) {
            myTag();
        }

        // On an IOException the text read so far is still returned, possibly empty, and the static
        // initializer parses that partial text.
        return stringWriter.toString();
    }

    public static String getTargetUrl()
    {
        return ABCJSONObject.optString(configJSON, "TARGET_URL");
    }

    public static String getTermsAndConditionsURL()
    {
        return ABCJSONObject.optString(configJSON, "URL_TERMS_AND_CONDITIONS");
    }

    public static String getTollFreeNumber()
    {
        return ABCJSONObject.optString(configJSON, "TRAVEL_CARD_TOLL_FREE_NUM");
    }

    public static String getTravelAdvisoryURL()
    {
        return ABCJSONObject.optString(configJSON, "TRAVEL_ADVISORY_WEBSITE_URL");
    }

    public static String getTravelCardURL()
    {
        return ABCJSONObject.optString(configJSON, "TRAVEL_CARD_WEBSITE_URL");    }

}
