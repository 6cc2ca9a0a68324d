/*
 * IllegalStateException whose message comes only from the stored field, because the superclass
 * gets no message.
 */
package unnamed;

public final class MessageIllegalStateException extends IllegalStateException {
   public final String message;

   public MessageIllegalStateException(String message) {
      this.message = message;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
