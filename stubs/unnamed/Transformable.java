package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's modifier: folds a value through its elements, or tests them. */
public interface Transformable {
    Object transform(Object initial, Function2 operation);

    boolean matches(Function1 predicate);
}
