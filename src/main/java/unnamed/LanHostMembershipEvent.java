/*
 * Event for a member joining or leaving a host, carrying a nickname and a spectator flag.
 * Equality, hash and string form use all three fields.
 */
package unnamed;

public final class LanHostMembershipEvent {
   public final boolean joined;
   public final String nickname;
   public final boolean spectator;

   public LanHostMembershipEvent(boolean joined, String nickname, boolean spectator) {
      this.joined = joined;
      this.nickname = nickname;
      this.spectator = spectator;
   }

   @Override
   public final boolean equals(Object other) {
      boolean identical = true;
      LanHostMembershipEvent event = null;
      boolean same;
      if (this != other) {
         if (other instanceof LanHostMembershipEvent) {
            event = (LanHostMembershipEvent)other;
            // The nickname is compared with a direct equals call, so it must be non-null.
            if (this.joined == event.joined && this.nickname.equals(event.nickname) && this.spectator == event.spectator) {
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
      // Starts from the joined flag's hash times 31 and folds in the nickname through mixString,
      // then adds the spectator hash unmultiplied. Boolean hashes are 1231 for true and 1237 for
      // false.
      int combined = ErrnoFormatter.mixString(Boolean.hashCode(this.joined) * 31, 31, this.nickname);
      return Boolean.hashCode(this.spectator) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LanHostMembershipEvent(joined=");
      builder.append(this.joined);
      builder.append(", nickname=");
      builder.append(this.nickname);
      builder.append(", spectator=");
      builder.append(this.spectator);
      builder.append(')');
      return builder.toString();
   }
}
