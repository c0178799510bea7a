package unnamed;

/**
 * The view properties part of a ConstraintSet: rotation, scale, pivot, translation, elevation.
 */
public final class PropertyState {
    public float rotation, rotationX, rotationY, scaleX, scaleY, pivotX, pivotY;
    public int pivotTarget;
    public float translationX, translationY, translationZ, elevation;
    public boolean applyElevation;
}
