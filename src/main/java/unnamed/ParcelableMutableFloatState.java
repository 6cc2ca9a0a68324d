/*
 * A mutable float that lives in snapshot records and can be written to a Parcel. Reads go through
 * Snapshots.readable, while writes go to an overwritable record under Snapshots.lock and are
 * announced with notifyWrite. Concurrent changes merge only when they store the same float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableFloatState extends StateObjectBase implements Parcelable, SnapshotState, ValueHolder2, MutableValueState {
    public static final Parcelable.Creator<ParcelableMutableFloatState> CREATOR = new StateParcelCreator((byte) 4);
    public FloatRecord firstRecord;

    /**
     * The first record is tagged with the current snapshot's id; when that snapshot is not the
     * root, a second record with id 1 and the same value is chained after it.
     */
    public ParcelableMutableFloatState(float value) {
        ProcessInfo process = Snapshots.currentSnapshot();
        FloatRecord state = new FloatRecord(process.getId(), value);
        if (!(process instanceof RootSnapshot)) {
            state.next = new FloatRecord(1L, value);
        }
        this.firstRecord = state;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Merges only when the applied change wrote the same float as the current record; null
        // reports a conflict.
        if (((FloatRecord) current).value == ((FloatRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(SnapshotRecord value) {
        this.firstRecord = (FloatRecord) value;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return Policies.STRUCTURAL;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        return ((FloatRecord) Snapshots.readable(this.firstRecord, this)).value;
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    public final void setFloatValue(float value) {
        // Writing the value already held returns early, so no record is written and no write is
        // announced.
        FloatRecord state = (FloatRecord) Snapshots.current(this.firstRecord);
        if (state.value == value) {
            return;
        }
        FloatRecord modernState = this.firstRecord;
        ProcessInfo process;
        // The writable record is picked and changed under the lock, and the write is announced
        // after the lock is released.
        synchronized (Snapshots.lock) {
            process = Snapshots.currentSnapshot();
            ((FloatRecord) Snapshots.overwritable(modernState, this, process, state)).value = value;
        }
        Snapshots.notifyWrite(process, this);
    }

    @Override
    public final void setValue(Object data) {
        setFloatValue(((Number) data).floatValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(((FloatRecord) Snapshots.current(this.firstRecord)).value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the float value is written to the parcel.
        out.writeFloat(getFloatValue());
    }
}
