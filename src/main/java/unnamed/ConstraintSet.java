/*
 * Holds one widget's constraint settings, split into layout, motion, transform and layer state
 * objects, plus a custom-attribute map and a layout version. The constructor fills every state
 * with defaults. applyTo writes the layout state onto a ConstraintWidget and validates it, and
 * clone builds a fresh set and copies values into it. applyTo reads no state other than the layout
 * state; the motion, transform and layer values travel only through clone. Because clone starts
 * from a new instance, any field it does not copy keeps the constructor default in the copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSet {
    /**
     * Constraint targets, margins, sizes, chain and guideline values; applyTo reads no other
     * state.
     */
    public final LayoutState layoutProperties;
    public final PropertyState motionProperties;
    public final TransformState transformProperties;
    /**
     * Not final; the constructor creates it empty, and clone leaves the copy with its own empty
     * map rather than copying entries.
     */
    public HashMap customAttributes;
    public final ConstraintWidgetState layerProperties;
    /**
     * Never set by the constructor, so it starts at the int default 0; clone copies it across.
     */
    public int layoutVersion;


    /**
     * Fills each sub-state completely before assigning it to its final field. These defaults are
     * what applyTo passes to a widget for any layout value that is never changed afterwards.
     */
    public ConstraintSet() {
        ConstraintWidgetState layerState = new ConstraintWidgetState();
        layerState.visibility = 0;
        layerState.visibilityMode = 0;
        layerState.alpha = 1.0F;
        // Progress, stagger, path rotation, quantize phase and pivots default to NaN, which
        // compares unequal to every float including itself, so code reading them must test with
        // Float.isNaN rather than ==.
        layerState.progress = Float.NaN;
        layerProperties = layerState;
        TransformState transformState = new TransformState();
        // Id-like integers in these states default to -1, while counts, angles, margins and chain
        // styles default to 0.
        transformState.animateRelativeTo = -1;
        transformState.animateCircleAngleTo = 0;
        transformState.pathMotionArc = -1;
        transformState.motionStagger = Float.NaN;
        transformState.pathRotate = Float.NaN;
        transformState.quantizeMotionPhase = Float.NaN;
        transformState.quantizeMotionSteps = -1;
        transformState.quantizeInterpolatorString = null;
        transformState.quantizeInterpolatorId = -1;
        transformProperties = transformState;
        LayoutState layoutState = new LayoutState();
        layoutState.isGuideline = false;
        // Guideline begin, end and percent all start at -1, and applyTo copies them to the widget
        // unchanged.
        layoutState.guideBegin = -1;
        layoutState.guideEnd = -1;
        layoutState.guidePercent = -1.0F;
        layoutState.guidelineUseRtl = true;
        // All fifteen anchor links start at -1; applyTo copies each one verbatim into the widget
        // field of the same name.
        layoutState.leftToLeft = -1;
        layoutState.leftToRight = -1;
        layoutState.rightToLeft = -1;
        layoutState.rightToRight = -1;
        layoutState.topToTop = -1;
        layoutState.topToBottom = -1;
        layoutState.bottomToTop = -1;
        layoutState.bottomToBottom = -1;
        layoutState.baselineToBaseline = -1;
        layoutState.baselineToTop = -1;
        layoutState.baselineToBottom = -1;
        layoutState.startToEnd = -1;
        layoutState.startToStart = -1;
        layoutState.endToStart = -1;
        layoutState.endToEnd = -1;
        // Both biases start at 0.5, halfway between 0 and 1.
        layoutState.horizontalBias = 0.5F;
        layoutState.verticalBias = 0.5F;
        layoutState.dimensionRatio = null;
        layoutState.circleConstraint = -1;
        layoutState.circleRadius = 0;
        layoutState.circleAngle = 0.0F;
        layoutState.editorAbsoluteX = -1;
        layoutState.editorAbsoluteY = -1;
        layoutState.orientation = -1;
        layoutState.leftMargin = 0;
        layoutState.rightMargin = 0;
        layoutState.topMargin = 0;
        layoutState.bottomMargin = 0;
        layoutState.endMargin = 0;
        layoutState.startMargin = 0;
        layoutState.baselineMargin = 0;
        // Gone margins default to Integer.MIN_VALUE instead of the 0 used for the regular margins
        // above; arithmetic on that value without first checking for it would overflow.
        layoutState.goneLeftMargin = Integer.MIN_VALUE;
        layoutState.goneTopMargin = Integer.MIN_VALUE;
        layoutState.goneRightMargin = Integer.MIN_VALUE;
        layoutState.goneBottomMargin = Integer.MIN_VALUE;
        layoutState.goneEndMargin = Integer.MIN_VALUE;
        layoutState.goneStartMargin = Integer.MIN_VALUE;
        layoutState.goneBaselineMargin = Integer.MIN_VALUE;
        // Weights start at -1.0 and size percents at 1.0; applyTo copies both kinds without any
        // range check.
        layoutState.verticalWeight = -1.0F;
        layoutState.horizontalWeight = -1.0F;
        layoutState.horizontalChainStyle = 0;
        layoutState.verticalChainStyle = 0;
        layoutState.widthDefault = 0;
        layoutState.heightDefault = 0;
        layoutState.widthMax = 0;
        layoutState.heightMax = 0;
        layoutState.widthMin = 0;
        layoutState.heightMin = 0;
        layoutState.widthPercent = 1.0F;
        layoutState.heightPercent = 1.0F;
        layoutState.barrierDirection = -1;
        layoutState.barrierMargin = 0;
        layoutState.helperType = -1;
        layoutState.constrainedWidth = false;
        layoutState.constrainedHeight = false;
        layoutState.barrierAllowsGoneWidgets = true;
        layoutState.wrapBehavior = 0;
        layoutProperties = layoutState;
        PropertyState propertyState = new PropertyState();
        propertyState.rotation = 0.0F;
        propertyState.rotationX = 0.0F;
        propertyState.rotationY = 0.0F;
        propertyState.scaleX = 1.0F;
        propertyState.scaleY = 1.0F;
        propertyState.pivotX = Float.NaN;
        propertyState.pivotY = Float.NaN;
        propertyState.pivotTarget = -1;
        propertyState.translationX = 0.0F;
        propertyState.translationY = 0.0F;
        propertyState.translationZ = 0.0F;
        propertyState.applyElevation = false;
        propertyState.elevation = 0.0F;
        motionProperties = propertyState;
        // A raw HashMap with no type arguments, so nothing restricts the key or value types stored
        // in it.
        customAttributes = new HashMap<>();
    }

    /**
     * Copies the layout state onto the given widget field by field, then calls validate. Every
     * copied field is overwritten even when it still holds a constructor default, so applying a
     * fresh set resets those widget values to -1, 0, 0.5, 1.0 or Integer.MIN_VALUE as set in the
     * constructor. For example, a widget whose leftToLeft was 7 gets -1 from a new, unchanged set.
     */
    public final void applyTo(ConstraintWidget constraintWidget) {
        LayoutState layoutState = this.layoutProperties;
        constraintWidget.leftToLeft = layoutState.leftToLeft;
        constraintWidget.leftToRight = layoutState.leftToRight;
        constraintWidget.rightToLeft = layoutState.rightToLeft;
        constraintWidget.rightToRight = layoutState.rightToRight;
        constraintWidget.topToTop = layoutState.topToTop;
        constraintWidget.topToBottom = layoutState.topToBottom;
        constraintWidget.bottomToTop = layoutState.bottomToTop;
        constraintWidget.bottomToBottom = layoutState.bottomToBottom;
        constraintWidget.baselineToBaseline = layoutState.baselineToBaseline;
        constraintWidget.baselineToTop = layoutState.baselineToTop;
        constraintWidget.baselineToBottom = layoutState.baselineToBottom;
        constraintWidget.startToEnd = layoutState.startToEnd;
        constraintWidget.startToStart = layoutState.startToStart;
        constraintWidget.endToStart = layoutState.endToStart;
        constraintWidget.endToEnd = layoutState.endToEnd;
        constraintWidget.leftMargin = layoutState.leftMargin;
        constraintWidget.rightMargin = layoutState.rightMargin;
        constraintWidget.topMargin = layoutState.topMargin;
        constraintWidget.bottomMargin = layoutState.bottomMargin;
        constraintWidget.goneStartMargin = layoutState.goneStartMargin;
        constraintWidget.goneEndMargin = layoutState.goneEndMargin;
        constraintWidget.goneTopMargin = layoutState.goneTopMargin;
        constraintWidget.goneBottomMargin = layoutState.goneBottomMargin;
        constraintWidget.horizontalBias = layoutState.horizontalBias;
        constraintWidget.verticalBias = layoutState.verticalBias;
        constraintWidget.circleConstraint = layoutState.circleConstraint;
        constraintWidget.circleRadius = layoutState.circleRadius;
        constraintWidget.circleAngle = layoutState.circleAngle;
        constraintWidget.dimensionRatio = layoutState.dimensionRatio;
        constraintWidget.editorAbsoluteX = layoutState.editorAbsoluteX;
        constraintWidget.editorAbsoluteY = layoutState.editorAbsoluteY;
        constraintWidget.verticalWeight = layoutState.verticalWeight;
        constraintWidget.horizontalWeight = layoutState.horizontalWeight;
        constraintWidget.verticalChainStyle = layoutState.verticalChainStyle;
        constraintWidget.horizontalChainStyle = layoutState.horizontalChainStyle;
        constraintWidget.constrainedWidth = layoutState.constrainedWidth;
        constraintWidget.constrainedHeight = layoutState.constrainedHeight;
        // The layout state's size defaults, max, min and percent fields map onto the widget's
        // matchConstraint fields under different names.
        constraintWidget.matchConstraintDefaultWidth = layoutState.widthDefault;
        constraintWidget.matchConstraintDefaultHeight = layoutState.heightDefault;
        constraintWidget.matchConstraintMaxWidth = layoutState.widthMax;
        constraintWidget.matchConstraintMaxHeight = layoutState.heightMax;
        constraintWidget.matchConstraintMinWidth = layoutState.widthMin;
        constraintWidget.matchConstraintMinHeight = layoutState.heightMin;
        constraintWidget.matchConstraintPercentWidth = layoutState.widthPercent;
        constraintWidget.matchConstraintPercentHeight = layoutState.heightPercent;
        constraintWidget.orientation = layoutState.orientation;
        constraintWidget.guidePercent = layoutState.guidePercent;
        constraintWidget.guideBegin = layoutState.guideBegin;
        constraintWidget.guideEnd = layoutState.guideEnd;
        // width and height are never assigned by the constructor, so a fresh set passes their Java
        // field defaults to the widget.
        constraintWidget.width = layoutState.width;
        constraintWidget.height = layoutState.height;
        String str = layoutState.constraintTag;
        // A null tag leaves the widget's existing constraintTag in place instead of clearing it,
        // unlike every other field here.
        if (str != null) {
            constraintWidget.constraintTag = str;
        }
        constraintWidget.wrapBehaviorInParent = layoutState.wrapBehavior;
        // Start and end margins go through setters rather than direct field writes, and run after
        // the left and right margins are already set.
        constraintWidget.setMarginStart(layoutState.startMargin);
        constraintWidget.setMarginEnd(layoutState.endMargin);
        // Runs after every assignment above; moving it earlier would validate the widget against
        // values that are then overwritten.
        constraintWidget.validate();
    }

    /**
     * Returns a new ConstraintSet built with the constructor rather than through super.clone, and
     * copies values into it one by one. String fields such as dimensionRatio, constraintTag and
     * referenceIdString are shared between the two sets, and Java strings cannot change.
     */
    @Override
    public final Object clone() {
        // The fresh instance supplies constructor defaults for every field not copied below.
        ConstraintSet constraintSet = new ConstraintSet();
        LayoutState layoutState = constraintSet.layoutProperties;
        LayoutState layoutState2 = this.layoutProperties;
        layoutState.isGuideline = layoutState2.isGuideline;
        layoutState.width = layoutState2.width;
        layoutState.height = layoutState2.height;
        layoutState.guideBegin = layoutState2.guideBegin;
        layoutState.guideEnd = layoutState2.guideEnd;
        layoutState.guidePercent = layoutState2.guidePercent;
        layoutState.guidelineUseRtl = layoutState2.guidelineUseRtl;
        layoutState.leftToLeft = layoutState2.leftToLeft;
        layoutState.leftToRight = layoutState2.leftToRight;
        layoutState.rightToLeft = layoutState2.rightToLeft;
        layoutState.rightToRight = layoutState2.rightToRight;
        layoutState.topToTop = layoutState2.topToTop;
        layoutState.topToBottom = layoutState2.topToBottom;
        layoutState.bottomToTop = layoutState2.bottomToTop;
        layoutState.bottomToBottom = layoutState2.bottomToBottom;
        layoutState.baselineToBaseline = layoutState2.baselineToBaseline;
        layoutState.baselineToTop = layoutState2.baselineToTop;
        layoutState.baselineToBottom = layoutState2.baselineToBottom;
        layoutState.startToEnd = layoutState2.startToEnd;
        layoutState.startToStart = layoutState2.startToStart;
        layoutState.endToStart = layoutState2.endToStart;
        layoutState.endToEnd = layoutState2.endToEnd;
        layoutState.horizontalBias = layoutState2.horizontalBias;
        layoutState.verticalBias = layoutState2.verticalBias;
        layoutState.dimensionRatio = layoutState2.dimensionRatio;
        layoutState.circleConstraint = layoutState2.circleConstraint;
        layoutState.circleRadius = layoutState2.circleRadius;
        layoutState.circleAngle = layoutState2.circleAngle;
        layoutState.editorAbsoluteX = layoutState2.editorAbsoluteX;
        layoutState.editorAbsoluteY = layoutState2.editorAbsoluteY;
        layoutState.orientation = layoutState2.orientation;
        layoutState.leftMargin = layoutState2.leftMargin;
        layoutState.rightMargin = layoutState2.rightMargin;
        layoutState.topMargin = layoutState2.topMargin;
        layoutState.bottomMargin = layoutState2.bottomMargin;
        layoutState.endMargin = layoutState2.endMargin;
        layoutState.startMargin = layoutState2.startMargin;
        layoutState.baselineMargin = layoutState2.baselineMargin;
        layoutState.goneLeftMargin = layoutState2.goneLeftMargin;
        layoutState.goneTopMargin = layoutState2.goneTopMargin;
        layoutState.goneRightMargin = layoutState2.goneRightMargin;
        layoutState.goneBottomMargin = layoutState2.goneBottomMargin;
        layoutState.goneEndMargin = layoutState2.goneEndMargin;
        layoutState.goneStartMargin = layoutState2.goneStartMargin;
        layoutState.goneBaselineMargin = layoutState2.goneBaselineMargin;
        layoutState.verticalWeight = layoutState2.verticalWeight;
        layoutState.horizontalWeight = layoutState2.horizontalWeight;
        layoutState.horizontalChainStyle = layoutState2.horizontalChainStyle;
        layoutState.verticalChainStyle = layoutState2.verticalChainStyle;
        layoutState.widthDefault = layoutState2.widthDefault;
        layoutState.heightDefault = layoutState2.heightDefault;
        layoutState.widthMax = layoutState2.widthMax;
        layoutState.heightMax = layoutState2.heightMax;
        layoutState.widthMin = layoutState2.widthMin;
        layoutState.heightMin = layoutState2.heightMin;
        layoutState.widthPercent = layoutState2.widthPercent;
        layoutState.heightPercent = layoutState2.heightPercent;
        layoutState.barrierDirection = layoutState2.barrierDirection;
        layoutState.barrierMargin = layoutState2.barrierMargin;
        layoutState.helperType = layoutState2.helperType;
        layoutState.constraintTag = layoutState2.constraintTag;
        // Reference ids are only copied when they are not given as a string.
        int[] iArr = layoutState2.referenceIds;
        // Example: ids {3, 5} with a null string give the copy a new array {3, 5}, so writing to
        // one array does not change the other. The same ids alongside a non-null string give null,
        // as does a null array.
        if (iArr == null || layoutState2.referenceIdString != null) {
            layoutState.referenceIds = null;
        } else {
            layoutState.referenceIds = (int[]) Arrays.copyOf(iArr, iArr.length);
        }
        layoutState.referenceIdString = layoutState2.referenceIdString;
        layoutState.constrainedWidth = layoutState2.constrainedWidth;
        layoutState.constrainedHeight = layoutState2.constrainedHeight;
        layoutState.barrierAllowsGoneWidgets = layoutState2.barrierAllowsGoneWidgets;
        layoutState.wrapBehavior = layoutState2.wrapBehavior;
        // Only four transform values are copied; animateCircleAngleTo and the quantize fields keep
        // their constructor defaults (0, NaN, -1, null and -1) in the copy.
        TransformState transformState = constraintSet.transformProperties;
        transformState.animateRelativeTo = this.transformProperties.animateRelativeTo;
        transformState.pathMotionArc = this.transformProperties.pathMotionArc;
        transformState.pathRotate = this.transformProperties.pathRotate;
        transformState.motionStagger = this.transformProperties.motionStagger;
        // All four layer values are copied, including a NaN progress, which assignment keeps as
        // NaN.
        constraintSet.layerProperties.visibility = this.layerProperties.visibility;
        constraintSet.layerProperties.alpha = this.layerProperties.alpha;
        constraintSet.layerProperties.progress = this.layerProperties.progress;
        constraintSet.layerProperties.visibilityMode = this.layerProperties.visibilityMode;
        // All thirteen motion values are copied, so the copy matches the original's rotation,
        // scale, pivot, translation and elevation exactly.
        constraintSet.motionProperties.rotation = this.motionProperties.rotation;
        constraintSet.motionProperties.rotationX = this.motionProperties.rotationX;
        constraintSet.motionProperties.rotationY = this.motionProperties.rotationY;
        constraintSet.motionProperties.scaleX = this.motionProperties.scaleX;
        constraintSet.motionProperties.scaleY = this.motionProperties.scaleY;
        constraintSet.motionProperties.pivotX = this.motionProperties.pivotX;
        constraintSet.motionProperties.pivotY = this.motionProperties.pivotY;
        constraintSet.motionProperties.pivotTarget = this.motionProperties.pivotTarget;
        constraintSet.motionProperties.translationX = this.motionProperties.translationX;
        constraintSet.motionProperties.translationY = this.motionProperties.translationY;
        constraintSet.motionProperties.translationZ = this.motionProperties.translationZ;
        constraintSet.motionProperties.applyElevation = this.motionProperties.applyElevation;
        constraintSet.motionProperties.elevation = this.motionProperties.elevation;
        // customAttributes is not copied here, so the returned set holds the empty map created by
        // its constructor.
        constraintSet.layoutVersion = this.layoutVersion;
        return constraintSet;
    }
}
