/*
 * Immutable record of a name, a size, a viewport size, a root group, a tint color and mode, and a
 * mirrored flag, plus an id. Equality and hashCode cover every field except the id, so two
 * instances with the same content are equal even though their ids differ.
 */
package unnamed;

public final class TextLayoutStyle {

   public static int counter = 0;
   public static final RouteKey lock = new RouteKey((byte)9);
   public final String name;
   public final float width;
   public final float height;
   public final float viewportWidth;
   public final float viewportHeight;
   public final GroupNode root;
   public final long tintColor;
   public final int tintMode;
   public final boolean mirrored;
   public final int id;


   public TextLayoutStyle(String name, float width, float height, float viewportWidth, float viewportHeight, GroupNode root, long tintColor, int tintMode, boolean mirrored) {
      // The counter is read and increased under the shared lock, so calls to this constructor on
      // different threads never get the same id. The first instance gets id 0.
      RouteKey guard = lock;
      int nextId;
      synchronized(guard) {
         nextId = counter++;
      }

      this.name = name;
      this.width = width;
      this.height = height;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.root = root;
      this.tintColor = tintColor;
      this.tintMode = tintMode;
      this.mirrored = mirrored;
      this.id = nextId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if(this != other) {
         boolean result;
         matched: {
            if(other instanceof TextLayoutStyle) {
               TextLayoutStyle style = (TextLayoutStyle)other;
               String otherName = style.name;
               // Width and height are compared through FloatComparer, but the viewport sizes use
               // ==. The tint color is compared through LongComparer.
               if(Equality.areEqual(this.name, otherName) && FloatComparer.areEqual(this.width, style.width) && FloatComparer.areEqual(this.height, style.height) && this.viewportWidth == style.viewportWidth && this.viewportHeight == style.viewportHeight && this.root.equals(style.root)) {
                  long otherTint = style.tintColor;
                  int seed = HashSeeds.seed;
                  if(LongComparer.areEqual(this.tintColor, otherTint) && this.tintMode == style.tintMode && this.mirrored == style.mirrored) {
                     break matched;
                  }
               }
            }

            result = false;
            return result;
         }

         result = same;
         return result;
      } else {
         return same;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a multiplier of 31, in the order equals checks them. The root
      // hash is added before the tint step, and the mirrored flag's hash is added last without a
      // multiply.
      int result = this.name.hashCode() * 31;
      int mixed = HashUtil.mixFloat(this.width, result, 31);
      result = HashUtil.mixFloat(this.height, mixed, 31);
      mixed = HashUtil.mixFloat(this.viewportWidth, result, 31);
      result = HashUtil.mixFloat(this.viewportHeight, mixed, 31);
      mixed = this.root.hashCode();
      long tint = this.tintColor;
      int seed = HashSeeds.seed;
      result = HashUtil.mixLong(tint, (result + mixed) * 31, 31);
      result = HashUtil.mixInt(this.tintMode, result, 31);
      boolean mirror = this.mirrored;
      int hash = Boolean.hashCode(mirror);
      hash += result;
      return hash;
   }
}
