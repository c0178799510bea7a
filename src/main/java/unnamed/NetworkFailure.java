/*
 * Network state that carries the exception behind a failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkFailure extends NetworkState {
    public final Exception exception;

    public NetworkFailure(Exception exception) {
        this.exception = exception;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkFailure)) {
            return false;
        }
        NetworkFailure that = (NetworkFailure) other;
        // Throwable does not override equals, so unless the exception type defines its own equals,
        // two failures are equal only when they hold the same exception instance.
        if (!Intrinsics.areEqual(exception, that.exception)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "NetworkError(exception=" + exception + ")";
    }
}
