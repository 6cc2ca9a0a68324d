/*
 * A LayoutStatus that carries one LayoutRecord. Equality, hash and string form all delegate to
 * that record, so two states are equal exactly when their records are.
 */
package unnamed;

public final class CurrentOperationState implements LayoutStatus {
    public final LayoutRecord record;

    public CurrentOperationState(LayoutRecord record) {
        this.record = record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentOperationState)) {
            return false;
        }
        CurrentOperationState castedOther = (CurrentOperationState) obj;
        // record has no null check, so a null record throws here and in hashCode.
        return record.equals(castedOther.record);
    }

    @Override
    public final int hashCode() {
        return record.hashCode();
    }

    @Override
    public final String toString() {
        return "CurrentOperation(record=" + record + ")";
    }
}
