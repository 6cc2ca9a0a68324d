/*
 * Reads one field of source.values on each call, chosen by kind: 0 gives color, 1 layout and 2
 * shape. Any other kind falls back to color.
 */
package unnamed;

public final class SlotValueProvider implements FrameTask {
   public final byte       kind;
   public final SlotHolder source;

   public SlotValueProvider(SlotHolder source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

    @Override
    public final Object getValue() {
      return switch (this.kind) {
         case 0 -> this.source.values.color;
         case 1 -> this.source.values.layout;
         case 2 -> this.source.values.shape;
         default -> this.source.values.color;
      };
   }
}
