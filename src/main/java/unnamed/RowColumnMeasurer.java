/*
 * Declares the steps a row or column layout delegates: measuring placeables into a MeasureResult,
 * placing children, packing child constraints into a long, and reading main- and cross-axis sizes.
 */
package unnamed;

public interface RowColumnMeasurer {
    MeasureResult measure(Placeable[] placeables, SpanFactory sizeProvider, int[] crossAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);

    void placeChildren(int totalMainAxisSpace, int[] size, int[] position, SpanFactory layoutDirection);

    long childConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMin, boolean crossAxisMax);

    int mainAxisSize(Placeable placeable);

    int crossAxisSize(Placeable placeable);
}
