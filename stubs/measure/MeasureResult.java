package measure;

/** Stand-in (AndroidX ConstraintLayout solver BasicMeasure.Measure): what to measure and what came out. */
public final class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public boolean useCurrentDimensions;
}
