/*
 * A plain mutable record of one view's layout settings. Every field starts at Java's default of
 * zero, false or null, so any anchor, size, margin or ratio left unset reads as 0 or null.
 */
package unnamed;

/**
 * The layout part of a ConstraintSet: sizes, anchors, margins, chains and helper settings.
 */
public final class LayoutState {
    public boolean isGuideline, guidelineUseRtl, constrainedWidth, constrainedHeight, barrierAllowsGoneWidgets;
    public int width, height, guideBegin, guideEnd, orientation, editorAbsoluteX, editorAbsoluteY;
    public float guidePercent, horizontalBias, verticalBias, circleAngle, verticalWeight, horizontalWeight;
    public int leftToLeft, leftToRight, rightToLeft, rightToRight, topToTop, topToBottom, bottomToTop,
            bottomToBottom, baselineToBaseline, baselineToTop, baselineToBottom, startToEnd, startToStart,
            endToStart, endToEnd, circleConstraint, circleRadius;
    public int leftMargin, rightMargin, topMargin, bottomMargin, endMargin, startMargin, baselineMargin;
    public int goneLeftMargin, goneTopMargin, goneRightMargin, goneBottomMargin, goneEndMargin,
            goneStartMargin, goneBaselineMargin;
    public int horizontalChainStyle, verticalChainStyle, widthDefault, heightDefault, widthMax, heightMax,
            widthMin, heightMin;
    public float widthPercent, heightPercent;
    public int barrierDirection, barrierMargin, helperType, wrapBehavior;
    public String dimensionRatio, constraintTag, referenceIdString;
    /**
     * referenceIds and referenceIdString are separate fields, and nothing in this class keeps them
     * in step.
     */
    public int[] referenceIds;
}
