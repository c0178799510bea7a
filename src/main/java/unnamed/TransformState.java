package unnamed;

/**
 * The motion part of a ConstraintSet: relative animation, path arc and rotation, stagger, quantize.
 */
public final class TransformState {
    public int animateRelativeTo, animateCircleAngleTo, pathMotionArc, quantizeMotionSteps, quantizeInterpolatorId;
    public float motionStagger, pathRotate, quantizeMotionPhase;
    public String quantizeInterpolatorString;
}
