/*
 * Implements an Okio Sink that passes every write, flush, close and timeout call unchanged to the
 * delegate fixed at construction. Subclasses override the calls they care about and can call super
 * to keep forwarding. The delegate is required to be non-null and cannot be replaced later.
 * toString reports the subclass's simple name around the delegate.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink {
    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Returns the same delegate as delegate(), under the deprecated marker.
     */
    @DeprecatedApi
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
