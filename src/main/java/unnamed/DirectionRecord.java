package unnamed;

import java.util.Set;

/** A live direction contact and the cells (ZoneKey directions) it presses. */
public final class DirectionRecord {
    public final DirectionKey key;
    public final DirectionStyle style;
    public final DirectionOrigin origin;
    public Set cells;

    public DirectionRecord(DirectionKey key, DirectionStyle style, DirectionOrigin origin, Set cells) {
        this.key = key;
        this.style = style;
        this.origin = origin;
        this.cells = cells;
    }
}
