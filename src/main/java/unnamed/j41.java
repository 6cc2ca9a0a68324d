package unnamed;

import java.util.List;

/** What the document picker returns: the chosen files go to the importer (R8 name; tag 0). */
public final class j41 implements pa0 {
    public final ImportInbox2 manager;
    public final byte tag;

    public j41(ImportInbox2 manager, byte tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object uris) {
        if (uris != null) {
            manager.importPicked((List) uris);
        }
        return Unit.INSTANCE;
    }
}
