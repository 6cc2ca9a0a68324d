package unnamed;

import java.util.ArrayList;

/** The records of one message section (answer, authority or additional). */
public final class RecordSection extends ArrayList<DnsRecord> {
    public RecordSection(int capacity) {
        super(capacity);
    }
}
