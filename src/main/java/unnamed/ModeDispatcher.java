/*
 * Callback that passes target, scope, index, the composer and Flags.updateFlags(9) to one of three
 * entry-drawing functions chosen by the mode byte, then returns hp2.a.
 */
package unnamed;

public final class ModeDispatcher implements ActionCallback2 {
   public final byte mode;
   public final ImportInbox2 target;
   public final DelimitedStringList scope;
   public final int index;

   /**
    * otherval is not stored, so only mode and the three forwarded values affect invoke.
    */
   public ModeDispatcher(ImportInbox2 target, DelimitedStringList scope, int index, int otherval, byte mode) {
      this.mode = mode;
      this.target = target;
      this.scope = scope;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      hp2 unit = hp2.a;
      final int index = this.index;
      final DelimitedStringList scope = this.scope;
      final ImportInbox2 target = this.target;
      tf0 composer = (tf0)composerArg;
      ((Integer)changedArg).intValue();
      // Mode 0 calls entryRow and mode 1 calls entryCard. Mode 2 and every other value call
      // Equality.entryTile.
      switch(mode) {
      case 0: {
         BoundsUtils.entryRow(target, scope, index, composer, Flags.updateFlags(9));
         return unit;
      }
      case 1: {
         BoundsUtils.entryCard(target, scope, index, composer, Flags.updateFlags(9));
         return unit;
      }
      case 2: {
         Equality.entryTile(target, scope, index, composer, Flags.updateFlags(9));
         return unit;
      }
      default:
         Equality.entryTile(target, scope, index, composer, Flags.updateFlags(9));
         return unit;
      }
   }
}
