/*
 * Holds two shared Arrangement constants, each built from a fixed byte code.
 */
package unnamed;

public final class TypeCodes {
    public static final Arrangement TYPE_FIRST = new Arrangement((byte) 24);
    public static final Arrangement TYPE_SECOND = new Arrangement((byte) 23);
}
