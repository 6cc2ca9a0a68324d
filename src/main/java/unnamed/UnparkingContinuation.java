/*
 * Coroutine job that remembers the thread waiting on it and an event loop, and wakes that thread
 * with LockSupport.unpark once it completes.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkingContinuation extends CoroutineJob {

   public final Thread blockedThread;
   public final EventLoop eventLoop;


   public UnparkingContinuation(CoroutineContext context, Thread blockedThread, EventLoop eventLoop) {
      // The base job is created with the given context and the flag true.
      super(context, true);
      this.blockedThread = blockedThread;
      this.eventLoop = eventLoop;
   }

   @Override
   public final void afterCompletion(Object state) {
      Thread current = Thread.currentThread();
      Thread blocked = this.blockedThread;
      // Wake the waiting thread unless completion happens on it
      if(!Equality.areEqual(current, blocked)) {
         LockSupport.unpark(blocked);
      }

   }
}
