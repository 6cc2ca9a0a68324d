package unnamed;

/** A layout record as decoded from the store. */
public final class RecordData extends LayoutRecord {
    public RecordData(TouchLayoutTarget target, StoreVersion version, java.util.UUID operationId, Layout2 content) {
        super(target, version, operationId, content);
    }
}
