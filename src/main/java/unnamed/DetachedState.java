/*
 * Immutable value pairing a TimedRunner connection with a kr0 media value. Equality, hashing and
 * the text form are all derived from just these two fields, and either field may be null.
 */
package unnamed;

public final class DetachedState {
    public final TimedRunner connection;
    public final kr0 media;

    public DetachedState(TimedRunner timedRunner, kr0 mediaInfo) {
        this.connection = timedRunner;
        this.media = mediaInfo;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetachedState)) {
            return false;
        }
        DetachedState detachedState = (DetachedState) obj;
        // Both fields must match under PrimitiveInspectorFactory.areEqual. The instanceof check
        // above already rejects null and other types.
        return PrimitiveInspectorFactory.areEqual(this.connection, detachedState.connection) && PrimitiveInspectorFactory.areEqual(this.media, detachedState.media);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        TimedRunner timedRunner = this.connection;
        // A null field contributes 0. For example, connection hash 2 and media hash 5 give 2*31+5
        // = 67.
        int hashCode = (timedRunner == null ? 0 : timedRunner.hashCode()) * 31;
        kr0 mediaInfo = this.media;
        return hashCode + (mediaInfo != null ? mediaInfo.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Detached(connection=" + this.connection + ", media=" + this.media + ")";
    }
}
