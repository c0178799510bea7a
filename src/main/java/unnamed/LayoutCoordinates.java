/*
 * Converts positions between a layout's local space, its parent, the root, the window and the
 * screen. Positions and sizes travel as single long values. The matrix methods write into a float
 * array the caller supplies.
 */
package unnamed;

public interface LayoutCoordinates {
    public abstract boolean isAttached();

    public abstract void transformToScreen(float[] matrix);

    public abstract void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);

    public abstract BoundsRect localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds);

    public abstract long getSize();

    public abstract long windowToLocal(long relativeToWindow);

    public abstract long localToWindow(long relativeToLocal);

    public abstract long localToRoot(long relativeToRoot);

    public abstract LayoutCoordinates getParentLayoutCoordinates();

    public abstract long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    public abstract long localToScreen(long position);
}
