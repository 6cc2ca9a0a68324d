/*
 * Two-argument callback whose behaviour is fixed at construction by kind. Kind 0 forwards to a
 * render call. Kind 1 turns a measured size into dismiss anchors and pairs them with the tracker's
 * current direction. The constructor used sets kind and the type held in target, and invoke casts
 * target back to that type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class AnimationSpecFunction implements ActionCallback2 {
    public final byte kind;
    public final Object target;
    public final boolean first;
    public final boolean second;

    public AnimationSpecFunction(DirectionTracker directionTracker, boolean first, boolean second) {
        this.kind = (byte) 1;
        this.target = directionTracker;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds kind 0; i is not stored, and second becomes true for any non-zero value.
     */
    public AnimationSpecFunction(boolean first, ValueSupplier valueSupplier, int i, int second) {
        this.kind = (byte) 0;
        this.first = first;
        this.target = valueSupplier;
        this.second = second != 0;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ValueSupplier valueSupplier = (ValueSupplier) this.target;
                // The second argument of invoke is not used; the changed flags are fixed at 1 and
                // the boolean is passed on as 1 or 0.
                SocketUtils.render(this.first, valueSupplier, composer, Flags.updateChangedFlags(1), this.second ? 1 : 0);
                return Unit.INSTANCE;
            default:
                PackedSize size = (PackedSize) obj;
                DirectionTracker directionTracker = (DirectionTracker) this.target;
                StateHolder2 holder = new StateHolder2((byte) 10);
                // Width is stored in the upper 32 bits of the packed size
                float width = (int) (size.packedValue >> 32);
                // Settled is always present at offset 0; with a width of 1080 and both flags set
                // the anchors are Settled 0, StartToEnd 1080 and EndToStart -1080.
                holder.add(DismissDirection.Settled, 0.0f);
                if (this.first) {
                    holder.add(DismissDirection.StartToEnd, width);
                }
                if (this.second) {
                    holder.add(DismissDirection.EndToStart, -width);
                }
                ArrayList keys = (ArrayList) holder.primary;
                float[] positions = (float[]) holder.secondary;
                int count = keys.size();
                // The positions array can be longer than the number of keys added, so it is
                // checked and cut to exactly count values, keeping keys and offsets paired.
                ArrayChecks.checkRangeEnd(count, positions.length);
                float[] trimmed = Arrays.copyOfRange(positions, 0, count);
                DraggableAnchors anchors = new DraggableAnchors(keys, trimmed);
                DismissDirection current = (DismissDirection) ((ReadableState) directionTracker.state.currentValue).getValue();
                return new Pair(anchors, current);
        }
    }
}
