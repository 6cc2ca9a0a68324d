/*
 * Static helpers that cast the support to PointerNode to send a ping or reset focus.
 */
package unnamed;

public interface PingSupport {
   static void ping(PingSupport support) {
      ((PointerNode) support).sendPing(8, false, true);
   }

   static void reset(PingSupport support) {
      ((PointerNode) support).resetFocus();
   }
}
