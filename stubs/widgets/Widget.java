package widgets;

/** Stand-in (AndroidX ConstraintLayout solver ConstraintWidget): size, minimums, behaviours and baseline. */
public abstract class Widget {
    /** Horizontal and vertical dimension behaviour (3 = match constraint). */
    public final int[] dimensionBehaviors = new int[2];
    /** Horizontal and vertical match-constraint default (4 = ratio). */
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Sets the width, no smaller than minWidth. */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    /** Sets the height, no smaller than minHeight. */
    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }
}
