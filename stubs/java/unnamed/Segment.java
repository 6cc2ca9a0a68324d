package unnamed;

// Stand-in for a text segment: start offset, optional end and style.
public class Segment {
    public final int start;
    public final Integer end;
    public final Integer style;

    public Segment(int start, Integer end, Integer style) {
        this.start = start;
        this.end = end;
        this.style = style;
    }
}
