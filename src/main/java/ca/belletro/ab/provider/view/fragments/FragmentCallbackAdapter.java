package ca.belletro.ab.provider.view.fragments;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import callbacks.ValueCallback;

import app.validation.FieldErrorListener;

/**
 * One adapter serves two hosts: the error callback assumes a TortaVioMapFragment, and run
 * assumes a DirectBillProviderLookUpFragment; the wrong host throws ClassCastException.
 */
public final class FragmentCallbackAdapter implements FieldErrorListener, ValueCallback {
    public final Fragment fragment;

    public FragmentCallbackAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorChanged(TextInputLayout layout) {
        TortaVioMapFragment.validateLayout((TortaVioMapFragment)fragment, layout);
    }

    @Override
    public final void run(Object object) {
        DirectBillProviderLookUpFragment.handleRedirectAccepted((DirectBillProviderLookUpFragment)fragment, (DialogInterface)object);
    }
}
