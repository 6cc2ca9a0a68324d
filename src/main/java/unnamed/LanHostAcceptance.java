/*
 * Outcome of a host accepting or rejecting a connection: an optional peer id, a list of effects
 * and an optional rejection text. Equality and hash cover all three fields.
 */
package unnamed;

import java.util.List;

public final class LanHostAcceptance {
   public final ConnectionId peer;
   public final List effects;
   public final String rejection;

   public LanHostAcceptance(ConnectionId peer, List effects, String rejection) {
      this.peer = peer;
      this.effects = effects;
      this.rejection = rejection;
   }

   @Override
   public final boolean equals(Object other) {
      boolean identical = true;
      LanHostAcceptance acceptance = null;
      boolean same;
      if (this != other) {
         if (other instanceof LanHostAcceptance) {
            acceptance = (LanHostAcceptance)other;
            // Effects are compared with a direct equals call, so the list must be non-null. Peer
            // and rejection may be null and are compared null-safely.
            if (Equality.areEqual(this.peer, acceptance.peer) && this.effects.equals(acceptance.effects) && Equality.areEqual(this.rejection, acceptance.rejection)) {
               same = identical;
            } else {
               same = false;
            }
         } else {
            same = false;
         }
      } else {
         same = identical;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      ConnectionId peer = this.peer;
      int peerHash;
      if (peer == null) {
         peerHash = 0;
      } else {
         peerHash = peer.hashCode();
      }

      int effectsHash = this.effects.hashCode();
      String rejection = this.rejection;
      int rejectionHash = 0;
      if (rejection != null) {
         rejectionHash = rejection.hashCode();
      }

      // Combines the three hashes with multiplier 31, and null fields count as 0. With no peer and
      // no rejection the result is effectsHash * 31.
      return (peerHash * 31 + effectsHash) * 31 + rejectionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LanHostAcceptance(peer=");
      builder.append(this.peer);
      builder.append(", effects=");
      builder.append(this.effects);
      builder.append(", rejection=");
      return ErrnoFormatter.finish(builder, this.rejection, ")");
   }
}
