/*
 * Change operation with no int or object arguments and opcode 3, whose execution only seeks the
 * slot editor to position 0. INSTANCE is the shared instance.
 */
package unnamed;

public final class EmptyPainter extends ChangeOperation {

   public static final EmptyPainter INSTANCE = new EmptyPainter(0, 0, 3);


   public EmptyPainter(int intArgs, int objectArgs, int opcode) {
      super(intArgs, objectArgs, opcode);
   }

   @Override
   public final void execute(ArraySlice args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, ItemProvider provider) {
      editor.seek(0);
   }
}
