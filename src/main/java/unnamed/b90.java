package unnamed;

/** Sort key of the "recent" library order (R8 name): the last use, else the import time, negated so the newest comes first. */
public final class b90 implements pa0 {
    public final byte tag;

    public b90(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object game) {
        GameEntry entry = (GameEntry) game;
        return -(entry.j != null ? entry.j.longValue() : entry.h);
    }
}
