/*
 * Runnable that dispatches by the kind fixed at construction: kind 0 calls the success handler of
 * a ProvidersWithLocationFragment$6 target, and any other kind calls checkProviderSearchable. A
 * target of the wrong type throws ClassCastException.
 */
package ca.belletro.ab.provider.view.fragments;

public final class ProvidersLocationTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public ProvidersLocationTaskRunner(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ProvidersWithLocationFragment.checkProviderSearchable((ProvidersWithLocationFragment)target);
                break;
            }
            case 0: {
                ProvidersWithLocationFragment$6.invokeSuccessHandler((ProvidersWithLocationFragment$6)target);
            }
        }
    }
}
