/*
 * A single OkHttp client, cookie store and main-thread Handler are static and shared by every
 * subclass. A subclass supplies the path and payload methods and implements one of the two
 * completion interfaces. It usually calls fetchData or fetchDataGet on itself from its
 * constructor, so its fields must be assigned before that call. The URL is built on the calling
 * thread, the call is enqueued from the main looper, the body is read and parsed on OkHttp's
 * thread, and the matching callback is posted back to the main thread.
 */
package ca.belletro.ab.common;

import android.os.Handler;
import android.os.Looper;

import ca.belletro.ab.common.interfaces.ABCGeneralRequestInterface;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.interfaces.OnJsonResultFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCJSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Base of every member-services request. Wire format:
 * <ul>
 * <li>URL: ABCConfigurationManager.getTargetUrl() (getEnvironment_IAM() after setIsFromIAM(true))
 * followed by getResourcePath(); fetchDataFromNonABCEndPoints uses getResourcePath() as the whole
 * URL and the headers of getConfiguredPostHeader.</li>
 * <li>fetchData: POST, Content-Type application/json, body = getStringPayload() when not null or
 * empty, else getDataFormPayload().toJSON() (the form under the keys it is parsed from: dataFormID,
 * dataFormTitle, dataObject, dataParameters [{id, value, type}], dataSubForms [{dataSubFormID,
 * ..., dataSections [{dataSectionID, ..., dataSections}]}]), else empty.
 * fetchDataGet: GET, no body.</li>
 * <li>Session cookies are kept in one CookieStore for all requests. A request goes out from the
 * main looper after the step that asked for it.</li>
 * <li>Answer: a 2xx body is a JSON object, given to onDataFormFetchSuccess as new ABCDataForm(body)
 * or to onJsonResultFetchSuccess as is. Any other status gives new ABCError(body) (statusCode,
 * globalMessages, fieldMessages); no connection or a body that is no JSON object gives
 * new ABCError(). Callbacks run on the main thread.</li>
 * </ul>
 */
public abstract class BaseRequest implements ABCGeneralRequestInterface {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final CookieStore cookieStore = new CookieStore();
    private static final OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieStore).build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * isFromIAM must be set before fetchData or fetchDataGet, because the URL is built during that
     * call.
     */
    private boolean isFromIAM = false;
    private boolean isPublic = false;

    public void setIsFromIAM(boolean isFromIAM) {
        this.isFromIAM = isFromIAM;
    }

    /** Marks a request that is sent without a signed-in session. */
    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * Headers of a non-member-services POST.
     */
    public Headers.Builder getConfiguredPostHeader(final String stringPayload) {
        // Returns an empty builder and ignores the payload, so a non-member-services POST carries
        // no extra headers unless a subclass overrides this.
        return new Headers.Builder();
    }

    /**
     * Body choice, traced: an empty payload counts as no text, so getDataFormPayload is called,
     * and if that returns null the body is empty. A non-empty payload wins, and getDataFormPayload
     * is never called.
     */
    public void fetchData(final BaseRequest request) {
        final String payload = request.getStringPayload();
        final boolean hasText = payload != null && !payload.isEmpty();
        final ABCDataForm form = hasText ? null : request.getDataFormPayload();
        final String body = hasText ? payload : form != null ? form.toJSON().toString() : "";
        // urlFor is called on the request's own flags, not on this object's; the two are the same
        // object when a subclass calls fetchData(this).
        send(request, new Request.Builder().url(request.urlFor()).post(RequestBody.create(body, JSON)));
    }

    public void fetchDataGet(final BaseRequest request) {
        send(request, new Request.Builder().url(request.urlFor()).get());
    }

    public void fetchDataFromNonABCEndPoints(final BaseRequest request) {
        final String payload = request.getStringPayload();
        // No base is prepended here, so getResourcePath must return a whole URL; a null payload is
        // sent as an empty body.
        send(request, new Request.Builder().url(request.getResourcePath())
                .headers(request.getConfiguredPostHeader(payload).build())
                .post(RequestBody.create(payload == null ? "" : payload, JSON)));
    }

    private String urlFor() {
        // Plain concatenation: no slash is added or removed, so a base ending in a slash plus a
        // path starting with one gives a double slash.
        return (isFromIAM ? ABCConfigurationManager.getEnvironment_IAM() : ABCConfigurationManager.getTargetUrl())
                + getResourcePath();
    }

    /**
     * Clears the session cookies.
     */
    public void resetCookieStore() {
        // The store is static, so this ends the cookies of every request, not just this one's.
        cookieStore.clear();
    }

    public static void resetJsessionIdAndWlAuthcookieJsessionId() {
        cookieStore.clear();
    }

    /**
     * Each request sent keeps the session alive for another timeout period.
     */
    public static void restartTimerForUrlTask(final String url) {
        TimeoutManager.getInstance().restartTimer();
    }

    private static void send(final BaseRequest request, final Request.Builder builder) {
        final Request httpRequest;
        try {
            httpRequest = builder.build();
        } catch (IllegalArgumentException e) {
            // deliver with no text gives the caller new ABCError().
            request.deliver(false, null);
            return;
        }
        mainHandler.post(new DispatchRunnable(httpRequest.url().toString(), 1));
        // Sent once the caller's step on the main thread has ended, so that what the caller does
        // after asking (LoginRequest clears the old session's cookies) comes before the answer.
        mainHandler.post(() -> client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                request.deliver(false, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                try {
                    // This runs on OkHttp's thread; string() reads and closes the body, and a read
                    // error is delivered as a failure with no text.
                    text = response.body().string();
                } catch (IOException e) {
                    request.deliver(false, null);
                    return;
                }
                // isSuccessful is true for codes 200 to 299. Any other status still delivers the
                // body text, so the error can be parsed from it.
                request.deliver(response.isSuccessful(), text);
            }
        }));
    }

    private void deliver(final boolean success, final String text) {
        // An empty body is parsed as {}, so a 204 counts as a success with an empty form; this
        // parse also runs on the caller's thread.
        final JSONObject json = text == null ? null : ABCJSONObject.jsonObjectForString(text.isEmpty() ? "{}" : text);
        mainHandler.post(() -> {
            // A subclass that implements both interfaces gets only the data-form callback, because
            // that check comes first.
            if (success && json != null) {
                if (this instanceof OnDataFormFetchCompleted) {
                    ((OnDataFormFetchCompleted) this).onDataFormFetchSuccess(new ABCDataForm(json));
                } else if (this instanceof OnJsonResultFetchCompleted) {
                    ((OnJsonResultFetchCompleted) this).onJsonResultFetchSuccess(json);
                }
                return;
            }
            final ABCError error = json == null ? new ABCError() : new ABCError(json);
            if (this instanceof OnDataFormFetchCompleted) {
                ((OnDataFormFetchCompleted) this).onDataFormFetchFailed(error);
            } else if (this instanceof OnJsonResultFetchCompleted) {
                ((OnJsonResultFetchCompleted) this).onJsonResultFetchFailed(error);
            }
        });
    }
}
