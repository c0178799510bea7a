package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for ConstraintLayout's layout params: the margin layout params of one child plus the
 * constraint fields a ConstraintSet writes. validate() marks it a guideline when a guide position is set.
 */
public class ConstraintWidget extends ViewGroup.MarginLayoutParams {
    public int leftToLeft, leftToRight, rightToLeft, rightToRight, topToTop, topToBottom, bottomToTop,
            bottomToBottom, baselineToBaseline, baselineToTop, baselineToBottom, startToEnd, startToStart,
            endToStart, endToEnd, circleConstraint, circleRadius;
    public int goneStartMargin, goneEndMargin, goneTopMargin, goneBottomMargin;
    public float horizontalBias, verticalBias, circleAngle, verticalWeight, horizontalWeight;
    public String dimensionRatio, constraintTag;
    public int editorAbsoluteX, editorAbsoluteY, verticalChainStyle, horizontalChainStyle;
    public boolean constrainedWidth, constrainedHeight;
    public int matchConstraintDefaultWidth, matchConstraintDefaultHeight, matchConstraintMaxWidth,
            matchConstraintMaxHeight, matchConstraintMinWidth, matchConstraintMinHeight;
    public float matchConstraintPercentWidth, matchConstraintPercentHeight, guidePercent;
    public int orientation, guideBegin, guideEnd, wrapBehaviorInParent;
    public boolean isGuideline;

    public ConstraintWidget(int width, int height) {
        super(width, height);
    }

    public void validate() {
        isGuideline = guidePercent != -1.0F || guideBegin != -1 || guideEnd != -1;
    }
}
