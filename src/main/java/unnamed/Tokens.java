/*
 * Two shared color tokens, PRIMARY and SECONDARY, each created once when the class loads.
 */
package unnamed;

public final class Tokens {
   public static final ColorToken PRIMARY;
   public static final ColorToken SECONDARY;

   static {
      PRIMARY = new ColorToken((byte)6);
      SECONDARY = new ColorToken((byte)7);
   }
}
