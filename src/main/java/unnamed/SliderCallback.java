/*
 * Callback receiving two floats, x and y, that feeds them to the x and y animations of the
 * holder's current slider model and stores x into the target. The kind byte selects a switch
 * branch, but both branches run the same steps and return the unit result.
 */
package unnamed;

public final class SliderCallback implements ActionCallback2 {
   public final byte kind;
   public final SliderHolder holder;
   public final Target target;

   public SliderCallback(SliderHolder holder, Target target, byte kind) {
      this.kind = kind;
      this.holder = holder;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      Target target = this.target;
      SliderHolder holder = this.holder;
      // Both arguments must be Float: unboxing a null throws NullPointerException, and another
      // type fails the cast.
      float x = (Float)first;
      float y = (Float)second;
      switch (kind) {
         case 0: {
            // sliderState is read on each call, so a model later replaced on the holder receives
            // subsequent updates.
            SliderModel state = holder.sliderState;
            state.xAnimation.update(x);
            state.yAnimation.update(y);
            target.value = x;
            return unit;
         }
         default: {
            SliderModel state = holder.sliderState;
            state.xAnimation.update(x);
            state.yAnimation.update(y);
            target.value = x;
            return unit;
         }
      }
   }
}
