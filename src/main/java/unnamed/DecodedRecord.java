/*
 * The successful DecodeResult: it wraps the RecordData that DefaultCodec.decode built, and it
 * compares and hashes by that record's value.
 */
package unnamed;

public final class DecodedRecord implements DecodeResult {
    public final RecordData record;

    public DecodedRecord(RecordData record) {
        this.record = record;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails the instanceof test, so equals returns false for it.
        if (!(other instanceof DecodedRecord)) return false;
        DecodedRecord o = (DecodedRecord) other;
        return java.util.Objects.equals(record, o.record);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(record);
    }

    @Override
    public String toString() {
        return "DecodedRecord(" + "record=" + record + ")";
    }
}
