/*
 * Starts and stops the member-services server on port 8765 and signs in through the app's own
 * LoginRequest, turning the app's asynchronous callbacks into blocking results that tests can
 * assert on. Result implements several callback interfaces, so one object can be handed to any
 * kind of request. Whichever callback fires sets its done flag, and await pumps the Robolectric
 * main looper until that happens or 15 seconds pass. get and refusal then assert which outcome
 * arrived. freshSignIn calls start before signIn because the sign-in is answered by that server.
 */
package ca.belletro.ab;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.robolectric.shadows.ShadowLooper;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.request.LoginRequest;
import app.session.UserSession;

import ca.belletro.ab.common.ABCError;
import memberservices.MemberServicesServer;

/**
 * The member-services stand-in for request tests: start, sign-in as the seeded member, and the
 * wait for a request's callback on the main looper.
 */
public final class TestServer {

    /**
     * The seeded member's credentials: signIn() with no arguments uses them, and the password
     * tests compare the stored password against PASSWORD.
     */
    public static final String USER = "jordan.member", PASSWORD = "Benefits2024";

    public static void start() throws Exception {
        MemberServicesServer.start(8765);
    }

    public static void stop() {
        MemberServicesServer.stop();
    }

    /** Signs in through the app's own sign-in request; the callback's outcome. */
    public static Result<Void> signIn(String user, String password) {
        Result<Void> result = new Result<>();
        UserSession session = UserSession.getInstance();
        // The callback goes on the shared session before the request is built; the request object
        // is not kept, so the outcome arrives only through signInCallback.
        session.signInCallback = result;
        new LoginRequest(user, password, session);
        result.await();
        return result;
    }

    public static void signIn() {
        // get() fails the test with the server's message if the sign-in was refused.
        signIn(USER, PASSWORD).get();
    }

    /** A fresh store (the seeded data again), then the seeded member signed in. */
    public static void freshSignIn() throws Exception {
        start();
        signIn();
    }

    /** What a request's callback received: its model or its error. */
    public static final class Result<T> implements ResultCallback<T>, CompletionCallback, app.callback2.ResultCallback,
            app.callback2.RequestCallback {
        /**
         * It is volatile so that the polling loop in await sees a write made by a callback running
         * on another thread.
         */
        private volatile boolean done;
        private T value;
        private ABCError error;

        @Override
        public void onSuccess(T result) {
            value = result;
            done = true;
        }

        @Override
        public void onSuccess() {
            done = true;
        }

        @Override
        public void onError(ABCError e) {
            error = e;
            done = true;
        }

        Result<T> await() {
            long end = System.currentTimeMillis() + 15000;
            while (!done && System.currentTimeMillis() < end) {
                // Robolectric's paused main looper runs queued work only when idled, so callbacks
                // posted to it would never fire without this call; the short sleep gives work on
                // other threads time to post.
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and keeps polling until done is set or the
                    // deadline passes.
                    Thread.currentThread().interrupt();
                }
            }
            // fail throws an AssertionError, so an unanswered request ends the test here instead
            // of returning an empty result.
            if (!done) fail("no answer within 15 s");
            return this;
        }

        /** The model, failing with the server's message when the request was refused. */
        public T get() {
            await();
            // With no error the message argument is null and the assertion passes; otherwise the
            // test fails with the server's global message as its text.
            assertNull(error == null ? null : error.getGlobalFieldMessage().getGlobalErrorMessage(), error);
            return value;
        }

        /** The message of the refusal, failing when the request passed. */
        public String refusal() {
            await();
            assertNotNull("the request was not refused", error);
            return error.getGlobalFieldMessage().getGlobalErrorMessage();
        }
    }
}
