package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Styled segments of a text buffer. */
public final class Segments {
    private Segments() {
    }

    /**
     * The segments of buffer between start (0 when null) and end, all of the given style (null for
     * none): one segment, or none when the range is empty.
     */
    public static List split(TextBuffer buffer, Integer start, int end, Integer style) {
        int from = start == null ? 0 : start;
        List segments = new ArrayList();
        if (end > from && end <= buffer.length()) {
            segments.add(new Segment(from, end, style));
        }
        return segments;
    }
}
