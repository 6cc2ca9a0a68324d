/*
 * Holds one static LazyDefault, built at class load around a LocalDefaultProvider.
 */
package unnamed;

public abstract class DefaultHolder {

   public static final LazyDefault LOCAL;


   static {
      LocalDefaultProvider provider = new LocalDefaultProvider((byte)26);
      LOCAL = new LazyDefault(provider, (byte)1);
   }
}
