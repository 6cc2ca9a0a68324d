package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * The emulated systems as the library screen names them (R8 name): d the system's id, e its
 * display name; k lists every system in display order. The systems themselves are
 * RomIdentifierType's constants (IndexedItem), a subtype that sets d and e.
 */
public abstract class oh1 {
    public static final List k = new AbstractList() {
        @Override
        public Object get(int index) {
            return RomIdentifierType.SYSTEMS[index];
        }

        @Override
        public int size() {
            return RomIdentifierType.SYSTEMS.length;
        }

        @Override
        public Iterator iterator() {
            return new g0(this, (byte) 0);
        }
    };

    public final byte d;
    public final String e;

    protected oh1(int id, String label) {
        d = (byte) id;
        e = label;
    }

    public abstract int ordinal();
}
