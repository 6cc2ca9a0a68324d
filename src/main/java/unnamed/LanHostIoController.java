/*
 * Drives a host session's IO: it starts a single daemon worker thread, checks without blocking
 * whether the host has finished, and queues control requests. Requests go onto the host's pending
 * tasks under the host lock, ordered by sequence number, with at most 64 waiting.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class LanHostIoController {
   public final HostSession host;

   public LanHostIoController(HostSession host) {
      this.host = host;
   }

   /**
    * Polls the done latch with a zero timeout, so it never blocks. The worker thread itself always
    * gets false, because it cannot wait for its own end.
    */
   public final boolean tryAwaitTermination() {
      try {
         HostSession host = this.host;
         if (Thread.currentThread() != host.workerThread) {
            return host.doneLatch.await(0L, TimeUnit.MILLISECONDS);
         }

         u9.i("IO owner 不能等待自己结束");
         return false;
      } catch (Throwable thrown) {
         // Rethrows whatever the await threw, including a checked InterruptedException, without
         // wrapping it.
         throw rethrow(thrown);
      }
   }

   public final void startIoThread() {
      HostSession host = this.host;
      // Only the first call wins the compare-and-set, so at most one worker thread is created per
      // host.
      if (host.stopped.compareAndSet(false, true)) {
         Thread thread = new Thread(new DispatchRunnable(host, (byte)17), "Nova-LAN-host-IO");
         thread.setDaemon(true);
         // Stored before start so that the identity check in tryAwaitTermination already sees this
         // thread.
         host.workerThread = thread;
         thread.start();
      }
   }

   public final boolean enqueueRequest(int kind, int argument, long sequence, Integer seat, String detail, UUID token) {
      HostSession host = this.host;
      QueuedCommand command = new QueuedCommand(sequence, new ControlRequest(seat, kind, argument, token, detail));
      boolean accepted;
      synchronized (host.lock) {
         boolean running = host.running.get();
         accepted = false;
         // Only newer sequence numbers are accepted while the host is running.
         if (running && sequence > host.epoch) {
            // With 64 commands already queued the request is reported as an error and dropped, and
            // the epoch is not advanced. With epoch 10, sequence 10 is refused and sequence 11 is
            // queued and becomes the new epoch.
            if (host.pendingTasks.size() >= 64) {
               host.reportError(new SessionError("控制队列已满", null, 6));
            } else {
               host.pendingTasks.addLast(command);
               host.epoch = sequence;
               host.reset();
               accepted = true;
            }
         }
      }

      return accepted;
   }

   /**
    * Throws the given throwable through an unchecked type parameter. The return type only lets
    * callers write throw at the call site.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
