/*
 * Error handler for Rx subscriptions that drops every Throwable; the one shared INSTANCE is passed
 * to subscribe.
 */
package com.norvimex.mocraftmo.ui.activities.purchase;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();


    @Override
    public final void accept(Throwable it) {
        // errors are ignored
    }
}
