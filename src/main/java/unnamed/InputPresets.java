/*
 * Holds two a30 values built once in the static initializer: one from a new IndexedFactory tagged
 * 17 and one from fh.e, both with byte 0.
 */
package unnamed;

public abstract class InputPresets {
    public static final a30 defaultSpec;
    public static final a30 alternateSpec;

    static {
        IndexedFactory factory = new IndexedFactory((byte) 17);
        defaultSpec = new a30(factory, (byte) 0);
        fh source = fh.e;
        alternateSpec = new a30(source, (byte) 0);
    }
}
