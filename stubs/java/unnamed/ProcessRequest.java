package unnamed;

// Stand-in for Compose runtime's SnapshotIdSet: a set of snapshot ids.
import java.util.BitSet;

public final class ProcessRequest {
    final BitSet ids;

    public ProcessRequest() {
        this(new BitSet());
    }

    ProcessRequest(BitSet ids) {
        this.ids = ids;
    }

    public ProcessRequest plus(long id) {
        BitSet b = (BitSet) ids.clone();
        b.set((int) id);
        return new ProcessRequest(b);
    }

    public ProcessRequest clear(long id) {
        BitSet b = (BitSet) ids.clone();
        b.clear((int) id);
        return new ProcessRequest(b);
    }

    public boolean get(long id) {
        return ids.get((int) id);
    }
}
