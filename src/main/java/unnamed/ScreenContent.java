/*
 * Stores every argument of one xl.m call so that call can be replayed. invoke passes the stored
 * modifier, style, direction, shape, colors, typography, enabled flag, callback and event handler
 * together with the given composer. It always supplies Flags.updateChangedFlags(7) and the stored
 * flags, so every replay uses the same flag inputs.
 */
package unnamed;

public final class ScreenContent implements ComposableFunction2 {
   public final ScrollElement modifier;

   public final c31 style;

   public final nl1 layoutDirection;

   public final InputHandler shape;

   public final i3 colors;

   public final FloatStep typography;

   public final boolean enabled;

   public final EdgeEffectController callback;

   public final ParentInvoker onEvent;

   public final short flags;

   public ScreenContent(ScrollElement modifier,
                        c31 style,
                        nl1 layoutDirection,
                        InputHandler shape,
                        i3 colors,
                        FloatStep typography,
                        boolean enabled,
                        EdgeEffectController callback,
                        ParentInvoker onEvent,
                        int tag,
                        int flags) {
      this.modifier = modifier;
      this.style = style;
      this.layoutDirection = layoutDirection;
      this.shape = shape;
      this.colors = colors;
      this.typography = typography;
      this.enabled = enabled;
      this.callback = callback;
      this.onEvent = onEvent;
      // Narrowed to short, so only the low 16 bits of flags survive; larger values change when
      // stored.
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object composer, Object snapshot) {
      xl.m(
              this.modifier,
              this.style,
              this.layoutDirection,
              this.shape,
              this.colors,
              this.typography,
              this.enabled,
              this.callback,
              this.onEvent,
              (ComposableGroup)composer,
              Flags.updateChangedFlags(7),
              this.flags
      );
      return hp2.a;
   }
}
