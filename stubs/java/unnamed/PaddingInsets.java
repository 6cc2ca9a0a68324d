// Stand-in for Compose foundation PaddingValuesImpl: fixed dp paddings.
package unnamed;

public class PaddingInsets implements ContentPadding {
    public final float start, top, end, bottom;

    /**
     * Accepts negative values, unlike Compose, which rejects negative padding.
     */
    public PaddingInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override public float start() { return start; }
    @Override public float top() { return top; }
    @Override public float end() { return end; }
    @Override public float bottom() { return bottom; }
}
