/*
 * Holds one shared ValueHolder, built once at class load from fixed kind codes.
 */
package unnamed;

public abstract class DefaultValues {
   public static final ValueHolder DEFAULT;

   static {
      ValueConfig config = new ValueConfig((byte)10);
      DEFAULT = new ValueHolder(config, (byte)0);
   }
}
