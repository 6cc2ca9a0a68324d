/*
 * A record wrapper whose equality is identity of the record it holds.
 */
package unnamed;

/** A pointer that began on empty board. */
public final class Started implements Outcome {
    public final SessionRecord record;

    public Started(SessionRecord record) {
        this.record = record;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when they hold the very same record.
        return this == o || (o instanceof Started && ((Started) o).record == record);
    }

    @Override
    public int hashCode() {
        // Equal instances share one record, so their hashes agree; a null record would throw here.
        return record.hashCode();
    }
}
