// Stand-in for Compose UI MeasureScope (obfuscated name).
package unnamed;

public interface v91 extends SpanFactory {
    // layout(width, height, alignmentLines, placementBlock)
    default LayoutResult g0(int width, int height, java.util.Map lines, ValueTransform placement) {
        return buildLayout(width, height, lines, placement);
    }
}
