/*
 * Key that identifies a touch layout by system number, mode and an optional game hash, with
 * equality and hashing over all three. The constructor stores the fields, then passes the game
 * hash and the un-narrowed system number to LayoutTargets.check.
 */
package unnamed;

public final class TouchLayoutTarget {
    /**
     * Stored as a short, so values outside -32768..32767 wrap: 70000 becomes 4464, while check
     * still receives 70000.
     */
    public final short systemRaw;
    public final TouchMode mode;
    public final String gameSha256;

    public TouchLayoutTarget(int systemRaw, TouchMode mode, String gameSha256) {
        this.systemRaw = (short)systemRaw;
        this.mode = mode;
        this.gameSha256 = gameSha256;
        LayoutTargets.check(gameSha256, systemRaw);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchLayoutTarget)) {
            return false;
        }
        TouchLayoutTarget touchLayoutTarget = (TouchLayoutTarget)object;
        if (this.systemRaw != touchLayoutTarget.systemRaw) {
            return false;
        }
        // The mode is compared by reference.
        if (this.mode != touchLayoutTarget.mode) {
            return false;
        }
        return Equality.isEqual(this.gameSha256, touchLayoutTarget.gameSha256);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.systemRaw) * 31;
        int combined = (this.mode.hashCode() + hash) * 31;
        String string = this.gameSha256;
        // A null game hash contributes 0, so hashing accepts a missing hash.
        int shaHash = string == null ? 0 : string.hashCode();
        return combined + shaHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TouchLayoutTarget(systemRaw=");
        stringBuilder.append(this.systemRaw);
        stringBuilder.append(", mode=");
        stringBuilder.append((Object)this.mode);
        stringBuilder.append(", gameSHA256=");
        return ErrnoFormatter.appendTail(stringBuilder, this.gameSha256, ")");
    }
}
