/*
 * Edit command that commits text into a command buffer. It replaces the active composition, or the
 * selection when nothing is composing, and then collapses the selection to a cursor placed
 * relative to the inserted text. Equality, hash and string form use only the plain text and the
 * cursor offset.
 */
package unnamed;

public final class CommitTextCommand implements Command {
   public final AnnotatedText annotatedText;
   public final int newCursorPosition;

   public CommitTextCommand(String text, int newCursorPosition) {
      this(new AnnotatedText(text), newCursorPosition);
   }

   @Override
   public final void applyTo(CommandSink buffer) {
      int composingStart = buffer.compositionStart;
      AnnotatedText text = this.annotatedText;
      // Stays -1 unless the selection is collapsed after the replace, so the offset math below
      // then starts from -1.
      int stagePtr = -1;
      // A compositionStart of -1 means nothing is composing, so the current selection range is
      // replaced instead.
      if (composingStart != -1) {
         buffer.replace(composingStart, buffer.compositionEnd, text.text);
      } else {
         buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text);
      }

      int selectionStart = buffer.selectionStart;
      int selectionEnd = buffer.selectionEnd;
      if (selectionStart == selectionEnd) {
         stagePtr = selectionEnd;
      }

      int newCursorPosition = this.newCursorPosition;
      // A positive offset counts forward from the cursor, and zero or a negative offset counts
      // back past the inserted text. With the cursor at 5 and text "abc", offset 1 gives 5 and
      // offset 0 gives 5 - 3 = 2.
      if (newCursorPosition > 0) {
         stagePtr = stagePtr + newCursorPosition - 1;
      } else {
         stagePtr = stagePtr + newCursorPosition - text.text.length();
      }

      // Keeps the cursor inside the content. With an uncollapsed selection and offset 1, -1 + 1 -
      // 1 = -1 is clamped to 0.
      stagePtr = MathUtils.clamp(stagePtr, 0, buffer.content.length());
      buffer.setSelection(stagePtr, stagePtr);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return same;
      } else if (!(other instanceof CommitTextCommand)) {
         return false;
      } else {
         String text = this.annotatedText.text;
         CommitTextCommand command = (CommitTextCommand)other;
         if (!Equality.areEqual(text, command.annotatedText.text)) {
            return false;
         } else {
            if (this.newCursorPosition != command.newCursorPosition) {
               same = false;
            }

            return same;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Built from the same two fields that equals compares, so equal commands hash alike.
      return this.annotatedText.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CommitTextCommand(text='");
      builder.append(this.annotatedText.text);
      builder.append("', newCursorPosition=");
      builder.append(this.newCursorPosition);
      builder.append(')');
      return builder.toString();
   }

   public CommitTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
      this.annotatedText = annotatedText;
      this.newCursorPosition = newCursorPosition;
   }
}
