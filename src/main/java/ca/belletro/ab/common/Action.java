/*
 * ValueCallback whose run ignores its input, plus a public model field.
 */
package ca.belletro.ab.common;

import callbacks.ValueCallback;

public class Action<T> implements ValueCallback<T> {
    public  T model;

    @Override
    public void run(T type) {

    }
}
