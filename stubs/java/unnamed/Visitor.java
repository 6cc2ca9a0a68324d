// Stand-in for Compose UI AlignmentLines: records child alignment lines.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class Visitor {
    public Node3 owner;
    // Each line's position in the owner's coordinates, as recorded.
    public final Map<AlignmentLine, Integer> results = new HashMap<>();

    // The lines known at a coordinator, by position.
    public abstract Map<AlignmentLine, Integer> linesOf(Frame frame);

    public abstract int positionOf(Frame frame, AlignmentLine line);

    // A line met again keeps its first position (Compose merges by the line's policy).
    public void record(AlignmentLine line, int position, Frame frame) {
        results.putIfAbsent(line, position);
    }
}
