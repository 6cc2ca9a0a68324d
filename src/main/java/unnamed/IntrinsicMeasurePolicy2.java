/*
 * Lets a layout answer min and max intrinsic width and height queries by reusing its single
 * measure method. Each default method wraps every measurable in an IntrinsicRequest tagged with a
 * size mode and a dimension. It then runs measure through an IntrinsicSpanFactory built from the
 * scope and its layout direction, and reads back one side of the result, so implementers write
 * only measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy2 {
    /**
     * Must serve both real layout and intrinsic passes, because all four default queries call it
     * with wrapped items.
     */
    public abstract MeasureResult measure(SpanFactory scope, List list, long j);

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a MeasurableItem, or this cast throws ClassCastException; an
            // empty list still reaches measure with no items.
            MeasurableItem item = (MeasurableItem) measurables.get(i);
            wrapped.add(new IntrinsicRequest(item, IntrinsicSizeMode.Min, IntrinsicDimension.Width, (byte) 0));
        }
        // Width queries pass the given height into the constraints and read result.width(); the
        // height variants below swap this, passing width and reading height().
        long constraints = ConstraintFactory.of(0, 0, 0, height, 7);
        MeasureResult result = measure(new IntrinsicSpanFactory(scope, scope.getLayoutDirection()), wrapped, constraints);
        return result.width();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            MeasurableItem item = (MeasurableItem) measurables.get(i);
            wrapped.add(new IntrinsicRequest(item, IntrinsicSizeMode.Min, IntrinsicDimension.Height, (byte) 0));
        }
        long constraints = ConstraintFactory.of(0, width, 0, 0, 13);
        MeasureResult result = measure(new IntrinsicSpanFactory(scope, scope.getLayoutDirection()), wrapped, constraints);
        return result.height();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            MeasurableItem item = (MeasurableItem) measurables.get(i);
            wrapped.add(new IntrinsicRequest(item, IntrinsicSizeMode.Max, IntrinsicDimension.Width, (byte) 0));
        }
        long constraints = ConstraintFactory.of(0, 0, 0, height, 7);
        MeasureResult result = measure(new IntrinsicSpanFactory(scope, scope.getLayoutDirection()), wrapped, constraints);
        return result.width();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            MeasurableItem item = (MeasurableItem) measurables.get(i);
            wrapped.add(new IntrinsicRequest(item, IntrinsicSizeMode.Max, IntrinsicDimension.Height, (byte) 0));
        }
        long constraints = ConstraintFactory.of(0, width, 0, 0, 13);
        MeasureResult result = measure(new IntrinsicSpanFactory(scope, scope.getLayoutDirection()), wrapped, constraints);
        return result.height();
    }
}
