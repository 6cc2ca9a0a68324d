/*
 * Holds a list of waiting requests, each with a continuation, and either cancels them all with one
 * cause or resumes them all with Unit. cancelAll requires the cancels themselves to empty the
 * list, while resumeAll clears the list itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableRequests {

   public final ObjectList requests;


   /**
    * Kind 1 backs the list with a QueuedItem array and any other kind with a PendingRequest array,
    * each of length 16.
    */
   public CancellableRequests(byte kind) {
      switch(kind) {
      case 1:
         this.requests = new ObjectList(new QueuedItem[16]);
         return;
      default:
         this.requests = new ObjectList(new PendingRequest[16]);
      }
   }

   public void cancelAll(CancellationException cause) {
      ObjectList list = this.requests;
      int count = list.size;
      // The continuations are copied out before any cancel call, so the loop does not walk the
      // list while the cancels change it.
      CancellableContinuation[] continuations = new CancellableContinuation[count];

      for(int index = 0; index < count; ++index) {
         continuations[index] = ((PendingRequest)list.elements[index]).continuation;
      }

      for(CancellableContinuation continuation : continuations) {
         continuation.cancel(cause);
      }

      // The cancels must have removed every request by now; any entry left is reported as an
      // illegal state.
      if(list.size != 0) {
         Errors.illegalState("uncancelled requests present");
      }

   }

   public void resumeAll() {
      ObjectList list = this.requests;
      IntRange range = MathUtils.until(0, list.size);
      int index = range.first;
      int last = range.last;
      // When first exceeds last, which is the case for an empty list, nothing is resumed and the
      // list is only cleared.
      if(index <= last) {
         while(true) {
            ((PendingRequest)list.elements[index]).continuation.resumeWith(Unit.INSTANCE);
            if(index == last) {
               break;
            }

            ++index;
         }
      }

      // The list is cleared only after every continuation has been resumed.
      list.clear();
   }
}
