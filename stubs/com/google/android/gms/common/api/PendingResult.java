// Stand-in for the common library that can't be had: the result of a call that was sent.
package com.google.android.gms.common.api;

public interface PendingResult<R extends Result> {
    /**
     * Only await is offered, while the library's PendingResult also has callbacks, timeouts and
     * cancel.
     */
    R await();
}
