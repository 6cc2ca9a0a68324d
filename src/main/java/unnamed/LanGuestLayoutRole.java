/*
 * Immutable key that describes a guest's layout role: seat, system id, stream revision, preview
 * owner token, connection token and identity context. Equality and hash cover all six fields.
 * LanGuestStateHandler keeps the last key on the controller and compares new keys with it. That
 * comparison leaves out the preview owner token so it can tell a changed owner apart from a new
 * stream.
 */
package unnamed;

import java.util.UUID;

public final class LanGuestLayoutRole {
   public final ContentFactory seat;
   public final Integer system;
   /**
    * Part of equality, so a new revision on the same seat and system yields a different key.
    */
   public final long streamRevision;
   public final UUID previewOwnerToken;
   public final UUID connectionToken;
   public final LanIdentityContext identityContext;

   public LanGuestLayoutRole(ContentFactory seat, Integer system, long streamRevision, UUID previewOwnerToken, UUID connectionToken, LanIdentityContext identityContext) {
      this.seat = seat;
      this.system = system;
      this.streamRevision = streamRevision;
      this.previewOwnerToken = previewOwnerToken;
      this.connectionToken = connectionToken;
      this.identityContext = identityContext;
   }

   @Override
   public final boolean equals(Object other) {
      boolean identical = true;
      LanGuestLayoutRole role = null;
      boolean same;
      if (this != other) {
         if (other instanceof LanGuestLayoutRole) {
            role = (LanGuestLayoutRole)other;
            // The seat is compared with a direct equals call, so it must be non-null. The
            // remaining reference fields may be null and are compared null-safely.
            if (this.seat.equals(role.seat) && Equality.areEqual(this.system, role.system) && this.streamRevision == role.streamRevision && Equality.areEqual(this.previewOwnerToken, role.previewOwnerToken) && Equality.areEqual(this.connectionToken, role.connectionToken) && Equality.areEqual(this.identityContext, role.identityContext)) {
               same = true;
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
      // Standard 31-multiplier chain in the same field order as equals. Each null field
      // contributes 0 at its step.
      int seatHash = this.seat.hashCode() * 31;
      Integer system = this.system;
      int withSystem = (seatHash + (system == null ? 0 : system.hashCode())) * 31;
      // Folds the long revision into the running hash through mixLong before the token hashes are
      // added.
      int withRevision = ErrnoFormatter.mixLong(this.streamRevision, withSystem, 31);
      UUID previewOwnerToken = this.previewOwnerToken;
      int withPreview = (withRevision + (previewOwnerToken == null ? 0 : previewOwnerToken.hashCode())) * 31;
      UUID connectionToken = this.connectionToken;
      int withConnection = (withPreview + (connectionToken == null ? 0 : connectionToken.hashCode())) * 31;
      LanIdentityContext identityContext = this.identityContext;
      // The last term is added without a final multiply by 31.
      return withConnection + (identityContext != null ? identityContext.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LanGuestLayoutRole(seat=");
      builder.append(this.seat);
      builder.append(", system=");
      builder.append(this.system);
      builder.append(", streamRevision=");
      builder.append(this.streamRevision);
      builder.append(", previewOwnerToken=");
      builder.append(this.previewOwnerToken);
      builder.append(", connectionToken=");
      builder.append(this.connectionToken);
      builder.append(", identityContext=");
      builder.append(this.identityContext);
      builder.append(')');
      return builder.toString();
   }
}
