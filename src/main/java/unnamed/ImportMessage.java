package unnamed;

import java.util.UUID;

/**
 * A one-off message of the importer: a string resource, with the count it may show.
 */
public final class ImportMessage {
    public final UUID id;
    public final int messageRes;
    public final int count;

    public ImportMessage(UUID id, int messageRes, int count) {
        this.id = id;
        this.messageRes = messageRes;
        this.count = count;
    }

    @Override
    public String toString() {
        return "ImportMessage(id=" + id + ", messageRes=" + messageRes + ", count=" + count + ")";
    }
}
