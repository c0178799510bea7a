/*
 * No-argument predicate over a ComparisonOwner, with the test chosen by index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThresholdPredicate extends Lambda implements Function0 {
    public final ComparisonOwner owner;
    public final int index;

    public ThresholdPredicate(ComparisonOwner owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Index 0 is true when current is strictly positive. Any other index is true when current
        // is strictly below limit, e.g. 3 against 5.
        switch (this.index) {
            case 0:
                return this.owner.current.floatValue() > 0.0f;
            default: {
                return this.owner.current.floatValue() < this.owner.limit.floatValue();
            }
        }
    }
}
