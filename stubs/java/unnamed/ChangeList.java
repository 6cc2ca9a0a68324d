package unnamed;

// Stand-in for Compose runtime's ChangeList: recorded composition changes.
import java.util.ArrayList;

public class ChangeList {
    public final ArrayList<Object> ops = new ArrayList<>();

    public boolean hasPending() {
        return !ops.isEmpty();
    }

    public void applyInsert(Object applier, i42 slots, Object remember, Object context) {
    }
}
