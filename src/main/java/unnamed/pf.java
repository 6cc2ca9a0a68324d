package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A language the app offers under its R8 name: d its tag; k the entries (Language's), read when asked. */
public abstract class pf {
    public static final q50 k = new Entries();
    public final String d;

    protected pf(String d) {
        this.d = d;
    }

    static final class Entries extends AbstractList implements q50, RandomAccess {
        @Override
        public Object get(int index) {
            return Language.entries.get(index);
        }

        @Override
        public int size() {
            return Language.entries.size();
        }
    }
}
