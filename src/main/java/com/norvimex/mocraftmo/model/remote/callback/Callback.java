/*
 * Listener with a single completion signal, taken by the download method.
 */
package com.norvimex.mocraftmo.model.remote.callback;

public interface Callback {
    void onComplete();
}
