package widgets;

/** Stand-in (AndroidX ConstraintLayout solver ConstraintWidgetContainer): a widget that lays out its children. */
public abstract class WidgetContainer extends Widget {
    /**
     * Abstract here, while the library's container implements layout itself.
     */
    public abstract void layout();
}
