/*
 * Ends text composition by setting both composition bounds of the sink to -1. All instances are
 * equal to each other and hash by their class.
 */
package unnamed;

public final class FinishComposingTextCommand implements Command {
   @Override
   public final void apply(CommandSink sink) {
      sink.compositionStart = -1;
      sink.compositionEnd = -1;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public final int hashCode() {
      return KClassLookup.forClass(FinishComposingTextCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "FinishComposingTextCommand()";
   }
}
