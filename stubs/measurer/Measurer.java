package measurer;

import measure.MeasureResult;
import widgets.Widget;

/** Stand-in (AndroidX ConstraintLayout solver BasicMeasure.Measurer): measures one widget into the result. */
public interface Measurer {
    void measure(Widget widget, MeasureResult result);
}
