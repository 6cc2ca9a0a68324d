/*
 * Immutable scroll step: a packed vector in value, its timestamp, and a flag asking for immediate
 * application. merge folds another step into this one by adding the vectors through
 * PackedVector.add and keeping the later timestamp.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long time, boolean forceImmediate) {
        this.value = value;
        this.timeMillis = time;
        this.shouldApplyImmediately = forceImmediate;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        long vec = PackedVector.add(this.value, other.value);
        long mixedTime = Math.max(this.timeMillis, other.timeMillis);
        // This delta's flag is kept and the other's is dropped; merging times 100 and 120 gives
        // 120 in either order.
        return new MouseWheelScrollDelta(vec, mixedTime, this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean eq;
        if (this != obj) {
            if (obj instanceof MouseWheelScrollDelta) {
                long vecA = this.value;
                long vecB = ((MouseWheelScrollDelta) obj).value;
                // Vectors are compared through PackedVector.sameValue, not raw long equality; time
                // and flag must then match exactly.
                if (PackedVector.sameValue(vecA, vecB) && this.timeMillis == ((MouseWheelScrollDelta) obj).timeMillis && this.shouldApplyImmediately == ((MouseWheelScrollDelta) obj).shouldApplyImmediately) {
                    eq = true;
                    return eq;
                }
            }

            eq = false;
        } else {
            eq = true;
        }

        return eq;
    }

    @Override
    public final int hashCode() {
        // Combines value, time and flag with multiplier 31, with the time folded in by
        // ErrnoFormatter.mixLong.
        int prime = Long.hashCode(this.value) * 31;
        prime = ErrnoFormatter.mixLong(this.timeMillis, prime, 31);
        return Boolean.hashCode(this.shouldApplyImmediately) + prime;
    }

    @Override
    public final String toString() {
        String vectorText = PackedVector.toDisplayString(this.value);
        long timeValue = this.timeMillis;
        boolean flagValue = this.shouldApplyImmediately;
        return "MouseWheelScrollDelta(value=" + vectorText + ", timeMillis=" + timeValue + ", shouldApplyImmediately=" + flagValue + ")";
    }
}
