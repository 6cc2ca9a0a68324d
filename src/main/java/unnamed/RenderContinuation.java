package unnamed;

public final class RenderContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final RenderSurface surface;

   public RenderContinuation(RenderSurface surface, Continuation2 completion) {
      super(completion);
      this.surface = surface;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set and the result is stored before render is re-entered with this
      // continuation. The caller sees whatever render returns, suspended or a real result.
      this.label |= Integer.MIN_VALUE;
      return this.surface.render(null, this);
   }
}
