package unnamed;

import java.util.List;

/** Gives the styled segments that follow the cursor. */
public interface SegmentSource {
    /** The segments after the cursor; style is the style in force before it, or null. */
    List segmentsFrom(Integer style);

    boolean hasMore();
}
