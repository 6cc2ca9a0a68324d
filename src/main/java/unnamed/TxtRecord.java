package unnamed;

import java.util.ArrayList;
import java.util.List;

/** TXT rdata as key/value pairs (ul1 of lower-case key and value bytes), in first-seen order. */
public final class TxtRecord {
    public final ArrayList entries;

    public TxtRecord(List entries) {
        this.entries = new ArrayList(entries);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TxtRecord && entries.equals(((TxtRecord) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "TxtRecord(entries=" + entries + ")";
    }
}
