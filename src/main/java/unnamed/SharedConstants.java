/*
 * Holds one TypeKey created once at class load and a static Boolean slot that starts out null.
 */
package unnamed;

public abstract class SharedConstants {
    public static final TypeKey defaultSerializer = new TypeKey(new k2((byte) 18), (byte) 1);
    public static Boolean cachedFlag;

}
