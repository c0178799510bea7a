/*
 * Calls IconContent with the stored icon on the composer passed in, with bit 0 of changed set.
 * index and the second argument are not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart block; index 2 re-runs {@link ComposableTokenCache#IconContent}, forced. */
public final class RecomposeLambda implements Function2 {
    public final Transformable icon;
    public final int changed;
    public final int index;

    public RecomposeLambda(Transformable icon, int changed, int index) {
        this.icon = icon;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComposableTokenCache.IconContent(icon, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
