package unnamed;

import java.util.List;

/** Kind 21: matches the members of a tracked item's group other than the item itself. */
public final class CapturedLambda implements ValueTransform {
    public final TrackedItem item;
    public final List group;
    public final byte kind;

    public CapturedLambda(TrackedItem item, List group, byte kind) {
        this.item = item;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        // Members are matched by reference, as the group was collected.
        if (o == item) return Boolean.FALSE;
        for (Object member : group) {
            if (member == o) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
