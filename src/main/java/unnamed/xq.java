package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Compares names with the screen locale's collator (R8 name). */
public final class xq implements Comparator {
    public final Collator collator;
    public final byte tag;

    public xq(Collator collator, byte tag) {
        this.collator = collator;
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        return collator.compare((String) a, (String) b);
    }
}
