/*
 * Measures a wrapped Android view for a layout node. Each intrinsic query bounds one axis by the
 * given size, using 0..i with the layout params size. The other axis gets an unspecified spec, and
 * the query returns the measured size on that axis. Min and max queries run identical code, so
 * both return the same value. measure turns incoming constraints into specs for both axes and
 * returns a layout positioned by PlacementBlock.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final MeasurableView view;
    public final HostLayoutNode owner;

    public ViewMeasurePolicy(MeasurableView measurableView, HostLayoutNode layoutNode) {
        this.view = measurableView;
        owner = layoutNode;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        MeasurableView measurableView = view;
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        // getClass() fails with NullPointerException when the view has no layout params.
        layoutParams.getClass();
        int f = MeasureSpecs.forConstraints(0, i, layoutParams.width);
        // Mode 0 is UNSPECIFIED, so the view reports the height it wants at the bounded width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        measurableView.measure(f, makeMeasureSpec);
        return measurableView.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        MeasurableView measurableView = view;
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        layoutParams.getClass();
        int f = MeasureSpecs.forConstraints(0, i, layoutParams.height);
        // Height is bounded by 0..i and the params height, while width is left unspecified.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        measurableView.measure(makeMeasureSpec, f);
        return measurableView.getMeasuredWidth();
    }

    @Override
    public final MeasureResult measure(SpanFactory spanFactory, List list, long j) {
        MeasurableView measurableView = view;
        // A view with no children takes the minimum constraint size and places nothing.
        if (measurableView.getChildCount() == 0) {
            return spanFactory.buildLayout(Constraints4.minWidth(j), Constraints4.minHeight(j), Alignment2.EMPTY, new EmptyPlacement((byte) 21));
        }
        // Nonzero minimums are pushed into the first child so it covers at least the constrained
        // area. A zero minimum leaves the child's own minimum untouched.
        if (Constraints4.minWidth(j) != 0) {
            measurableView.getChildAt(0).setMinimumWidth(Constraints4.minWidth(j));
        }
        if (Constraints4.minHeight(j) != 0) {
            measurableView.getChildAt(0).setMinimumHeight(Constraints4.minHeight(j));
        }
        int minWidth = Constraints4.minWidth(j);
        int maxWidth = Constraints4.maxWidth(j);
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        layoutParams.getClass();
        // Each axis spec combines that axis's constraint range with the layout params size on the
        // same axis.
        int f = MeasureSpecs.forConstraints(minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints4.minHeight(j);
        int maxHeight = Constraints4.maxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = measurableView.getLayoutParams();
        layoutParams2.getClass();
        measurableView.measure(f, MeasureSpecs.forConstraints(minHeight, maxHeight, layoutParams2.height));
        // The layout takes the view's measured size, and PlacementBlock positions the view with
        // the owner node.
        return spanFactory.buildLayout(measurableView.getMeasuredWidth(), measurableView.getMeasuredHeight(), Alignment2.EMPTY, new PlacementBlock(measurableView, owner, (byte) 2));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        MeasurableView measurableView = view;
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        layoutParams.getClass();
        int f = MeasureSpecs.forConstraints(0, i, layoutParams.width);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        measurableView.measure(f, makeMeasureSpec);
        return measurableView.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        MeasurableView measurableView = view;
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        layoutParams.getClass();
        int f = MeasureSpecs.forConstraints(0, i, layoutParams.height);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        // Same as maxIntrinsicWidth: width measured with unspecified width and height bounded by
        // 0..i.
        measurableView.measure(makeMeasureSpec, f);
        return measurableView.getMeasuredWidth();
    }
}
