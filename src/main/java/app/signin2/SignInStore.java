/*
 * Lazily creates one shared holder of the sign-in preferences and hands it to every caller.
 * Creation runs under a class-wide lock, so concurrent first calls still build one instance.
 */
package app.signin2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

/***
 * Process-wide holder of the sign-in {@link android.content.SharedPreferences}.
 */
public final class SignInStore {
    public static final ReentrantLock classLock = new ReentrantLock();
    @GuardedBy("sLk")
    public static SignInStore instance;
    public final ReentrantLock lock = new ReentrantLock();
    @GuardedBy("mLk")
    public final SharedPreferences prefs;

    public SignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStore getInstance(Context context) {
        // A null context fails here even when the instance already exists.
        Preconditions.checkNotNull(context);
        ReentrantLock classLock2 = classLock;
        classLock2.lock();
        try {
            if (instance == null)
                instance = new SignInStore(context.getApplicationContext());
            return instance;
        } finally {
            classLock2.unlock();
        }
    }
}
