/*
 * Pairs a fixed input mapper with a renderer that can be assigned later.
 */
package unnamed;

public final class Holder extends Equality {
   public final InputMapper inputMapper;
   public Renderer renderer;

   public Holder(InputMapper state) {
      super();
      this.inputMapper = state;
   }
}
