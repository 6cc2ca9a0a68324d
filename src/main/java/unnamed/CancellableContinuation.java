/*
 * Contract for a continuation that can be cancelled with a cause and resumed in two steps:
 * tryResume returns a token, and completeResume finishes with it.
 */
package unnamed;

public interface CancellableContinuation extends Resumable {

   boolean cancel(Throwable cause);

   void completeResume(Object token);

   ResumeToken tryResume(Object value, ComposableFunction onCancellation);
}
