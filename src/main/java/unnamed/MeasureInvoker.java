/*
 * Callback that calls renderer.render with the captured drawing values, the composer passed in and
 * adjusted flags, and then returns hp2.a.
 */
package unnamed;

public final class MeasureInvoker implements ActionCallback2 {
   public final SlotKeys renderer;
   public final boolean visible;
   public final ModifierScope brush;
   public final Alignment3 color;
   public final FieldColors shape;
   public final ShapeSpec pathEffect;
   public final float strokeWidth;
   public final float miterLimit;
   public final int blendMode;
   public final short alpha;

   /**
    * The parameters land in fields with different names: width goes to strokeWidth, alpha to
    * miterLimit and roundedId to blendMode. matte is narrowed to a short for alpha, keeping only
    * its low 16 bits.
    */
   public MeasureInvoker(SlotKeys renderer, boolean visible, ModifierScope brush, Alignment3 color, FieldColors shape, ShapeSpec pathEffect, float width, float alpha, int roundedId, int matte) {
      this.renderer = renderer;
      this.visible = visible;
      this.brush = brush;
      this.color = color;
      this.shape = shape;
      this.pathEffect = pathEffect;
      this.strokeWidth = width;
      this.miterLimit = alpha;
      this.blendMode = roundedId;
      this.alpha = (short)matte;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      tf0 composer = (tf0)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is set before the value goes to Flags.updateFlags. For example, a blendMode of 6
      // becomes 7.
      int flags = Flags.updateFlags(this.blendMode | 1);
      this.renderer.render(this.visible, this.brush, this.color, this.shape, this.pathEffect, this.strokeWidth, this.miterLimit, composer, flags, this.alpha);
      return hp2.a;
   }
}
