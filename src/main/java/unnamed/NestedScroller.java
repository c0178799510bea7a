/*
 * Declares distribute, taking a total, sizes and positions arrays, plus a velocity threshold that
 * defaults to zero.
 */
package unnamed;

public interface NestedScroller {
    public default float getVelocityThreshold() {
        return 0;
    }

    void distribute(ScrollScope scope, int total, int[] sizes, ScrollDirection direction, int[] positions);
}
