// Stand-in for Compose TextLayoutResultProxy (the field keeps the measure result).
package unnamed;

public final class LayoutProxy {
    public final LayoutResult result;

    public LayoutProxy(LayoutResult result) {
        this.result = result;
    }

    /** translateDecorationToInnerCoordinates: the stand-in text field has no decoration offset. */
    public long translate(long offset) {
        return offset;
    }
}
