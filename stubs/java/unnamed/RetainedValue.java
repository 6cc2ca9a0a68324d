package unnamed;

// Stand-in for a value retained for a retain scope; retain/release count holders.
import java.util.ArrayList;

public class RetainedValue {
    public final ArrayList<Object> values = new ArrayList<>();

    public void retain(Object value) {
        values.add(value);
    }

    public void release(Object value) {
        values.remove(value);
    }
}
