/*
 * Defers Transformable's operations to caller-supplied functions, passing this object to each.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface TransformMatcher extends Transformable {
    @Override
    default Object transform(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    default boolean matches(Function1 function1) {
        // A null or non-Boolean result throws on the cast or unboxing.
        return ((Boolean) function1.invoke(this)).booleanValue();
    }
}
