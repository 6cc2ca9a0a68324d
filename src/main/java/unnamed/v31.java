package unnamed;

import java.util.Comparator;

/** Orders games by their shown name with the given name comparator (R8 name). */
public final class v31 implements Comparator {
    public final Comparator names;
    public final byte tag;

    public v31(Comparator names, byte tag) {
        this.names = names;
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        return names.compare(((GameEntry) a).b(), ((GameEntry) b).b());
    }
}
