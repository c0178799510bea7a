/*
 * Supplies a value that its initializer computes once, on the first get, and that every later get
 * returns; the composition locals argument is ignored.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyStateProvider implements LazySource {
    public final Lazy lazyValue;

    public LazyStateProvider(Function0 initializer) {
        this.lazyValue = LazyKt.lazy(initializer);
    }

    @Override
    public final Object get(PersistentCompositionLocalMap locals) {
        return this.lazyValue.getValue();
    }
}
