package androidx.activity;

import android.content.DialogInterface;

/**
 * Task run later on the main thread or by a dialog button; the variant picks the action.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int variant;

    public b_2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 2:
                ((DialogInterface) target).dismiss();
                break;
        }
    }
}
