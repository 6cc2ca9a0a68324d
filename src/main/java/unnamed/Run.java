/*
 * Mutable record of one run through a list of gesture steps. It holds the gesture handle, the
 * steps, a held set, the current index, a deadline, two gap flags and the normal and turbo sets.
 * equals, hashCode and toString read all nine fields, so changing index, deadline or the sets
 * changes a Run's hash and equality.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class Run {
    public final GestureEntry handle;
    public final List steps;
    public final Set held;
    public int index;
    public long deadline;
    public boolean isGap;
    public boolean isRestartGap;
    public Set normal;
    public Set turbo;

    public Run(GestureEntry gestureEntry, List list, Set set, long j, boolean z, boolean z2) {
        this.handle = gestureEntry;
        this.steps = list;
        this.held = set;
        // index always starts at 0 whatever the caller passes. normal and turbo start as
        // GestureEnd.EMPTY and are assigned later rather than received.
        this.index = 0;
        this.deadline = j;
        this.isGap = z;
        this.isRestartGap = z2;
        this.normal = GestureEnd.EMPTY;
        this.turbo = GestureEnd.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Run)) {
            return false;
        }
        Run run = (Run) obj;
        // Every field takes part. normal goes through Equality.areEqual and so tolerates null,
        // while turbo is dereferenced directly.
        return this.handle.equals(run.handle) && this.steps.equals(run.steps) && this.held.equals(run.held) && this.index == run.index && this.deadline == run.deadline && this.isGap == run.isGap && this.isRestartGap == run.isRestartGap && Equality.areEqual(this.normal, run.normal) && this.turbo.equals(run.turbo);
    }

    @Override
    public final int hashCode() {
        // Folds handle, steps, held, index, deadline, isGap, isRestartGap, normal and turbo in
        // that order with multiplier 31. These are the same fields equals compares.
        int hashCode = this.turbo.hashCode() + ((this.normal.hashCode() + HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashLong(this.deadline, HashUtil.hashInt(this.index, (this.held.hashCode() + ((this.steps.hashCode() + (this.handle.hashCode() * 31)) * 31)) * 31, 31), 31), 31, this.isGap), 31, this.isRestartGap)) * 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        GestureEntry gestureEntry = this.handle;
        List list = this.steps;
        Set set = this.held;
        long j = this.deadline;
        boolean z = this.isGap;
        boolean z2 = this.isRestartGap;
        Set set2 = this.normal;
        Set set3 = this.turbo;
        StringBuilder sb = new StringBuilder("Run(handle=");
        sb.append(gestureEntry);
        sb.append(", steps=");
        sb.append(list);
        sb.append(", held=");
        sb.append(set);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", deadline=");
        sb.append(j);
        sb.append(", isGap=");
        sb.append(z);
        sb.append(", isRestartGap=");
        sb.append(z2);
        sb.append(", normal=");
        sb.append(set2);
        sb.append(", turbo=");
        sb.append(set3);
        sb.append(")");
        return sb.toString();
    }
}
