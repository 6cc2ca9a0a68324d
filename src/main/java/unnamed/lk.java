/*
 * State frame for BoxCollector.process. q stores the value it receives in result, sets the sign
 * bit of label, and calls process again with this frame.
 */
package unnamed;

public final class lk extends Continuation2 {
   public CharacterBox box;
   public Object[] items;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final BoxCollector owner;

   public lk(BoxCollector owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
