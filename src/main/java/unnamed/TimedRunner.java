/*
 * A front end to a LAN guest connection. offer wraps a payload in an ObjectCommand and queues it,
 * start arms the connection once under its lock, and close delegates to the connection.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedRunner implements AutoCloseable {
   public final LanGuestConnection connection;

   public TimedRunner(LanGuestConnection comm) {
      super();
      this.connection = comm;
   }

   public final boolean offer(Payload cmd) {
      ObjectCommand timed = new ObjectCommand(cmd);
      return connection.offerCommand(timed);
   }

   // 仅在尚未启动且未关闭时启动，之后每 10 毫秒调度一次
   public final boolean start() {
      LanGuestConnection connection = this.connection;
      boolean started;
      synchronized (connection.lock) {
         // ready also serves as the started flag, so a second start, or one made after closing
         // began, returns false without scheduling again. The dispatch task has no initial delay.
         if (!connection.ready && !connection.closing.get()) {
            started = true;
            connection.ready = true;
            connection.startNanos = System.nanoTime();
            connection.scheduler.scheduleWithFixedDelay(new DispatchTask3(connection, (byte) 1), 0L, 10L, TimeUnit.MILLISECONDS);
            connection.worker.start();
         } else {
            started = false;
         }
      }
      return started;
   }

   @Override
   public final void close() {
      connection.close();
   }
}
