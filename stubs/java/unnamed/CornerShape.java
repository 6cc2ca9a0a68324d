// Stand-in for Compose RoundedCornerShape: four corner sizes (top start, top end, bottom end, bottom start).
package unnamed;

public class CornerShape implements AnyShape {
    public interface Corner {
        float toPx(long shapeSize, Object density);
    }

    public final Corner topStart, topEnd, bottomEnd, bottomStart;

    public CornerShape(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public Outline createOutline(long size, Object layoutDirection, Object density) {
        float w = SizeFloats.x(size), h = SizeFloats.y(size), half = Math.min(w, h) / 2f;
        // Negative corner sizes go on unchecked in this stub, unlike Compose, whose
        // CornerBasedShape throws for a negative corner size.
        float ts = Math.min(topStart.toPx(size, density), half), te = Math.min(topEnd.toPx(size, density), half);
        float be = Math.min(bottomEnd.toPx(size, density), half), bs = Math.min(bottomStart.toPx(size, density), half);
        if (ts + te + be + bs == 0f) {
            return new RectOutline(RoundRect.rect(0f, 0f, w, h));
        }
        boolean ltr = layoutDirection != Listener.Rtl;
        return new RoundedOutline(new RoundRect(0f, 0f, w, h, radius(ltr ? ts : te), radius(ltr ? te : ts),
                radius(ltr ? be : bs), radius(ltr ? bs : be)));
    }

    static long radius(float r) {
        return SizeFloats.pack(r, r);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerShape)) return false;
        CornerShape s = (CornerShape) o;
        return topStart.equals(s.topStart) && topEnd.equals(s.topEnd) && bottomEnd.equals(s.bottomEnd)
                && bottomStart.equals(s.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }
}
