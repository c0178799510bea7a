package unnamed;

/**
 * The layer part of a ConstraintSet: visibility, its mode, alpha and progress.
 */
public final class ConstraintWidgetState {
    public int visibility, visibilityMode;
    public float alpha, progress;
}
