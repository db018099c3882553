/*
 * Runnable that dispatches by the kind fixed at construction: kind 0 calls the success handler on
 * a ProvidersWithLocationFragment$7 target, and any other kind calls invokeNotInAlbertaError on a
 * ProvidersWithLocationFragment.
 */
package ca.belletro.ab.provider.view.fragments;

public final class ProvidersLocationRefreshRunner implements Runnable {
    public final int kind;
    public final Object target;

    public ProvidersLocationRefreshRunner(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ProvidersWithLocationFragment.invokeNotInAlbertaError((ProvidersWithLocationFragment)target);
                break;
            }
            case 0: {
                ProvidersWithLocationFragment$7.invokeSuccessHandler((ProvidersWithLocationFragment$7)target);
            }
        }
    }
}
