/*
 * Snapshot record holding a single mutable long value.
 */
package unnamed;

public final class LongValue extends SnapshotRecord {
    public long value;
}
