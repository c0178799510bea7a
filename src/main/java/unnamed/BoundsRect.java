/*
 * An empty final class that LayoutCoordinates.localBoundingBoxOf returns.
 */
package unnamed;

public final class BoundsRect {
}
