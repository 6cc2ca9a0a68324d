/*
 * Supplies the result of one edit to a LayoutDraft, chosen by the id byte: each branch calls
 * checkOwner, reads the draft's current version and passes it to applyEdit along with an object
 * built from the stored PointerDef. Id 0 matches by the pointer's UUID, 1 uses a PointerLookup,
 * and any other id wraps the UUID and a second PointerLookup variant in an ActionHandler4.
 */
package unnamed;

import java.util.UUID;

public final class UuidLookupSupplier implements ValueSupplier {
    public final byte id;
    public final PointerDef idHolder;
    public final LayoutDraft store;

    public UuidLookupSupplier(LayoutDraft layoutDraft, PointerDef pointerDef, byte id) {
        this.id = id;
        this.store = layoutDraft;
        this.idHolder = pointerDef;
    }

    @Override
    public final Object get() {
        PointerDef pointerDef = this.idHolder;
        LayoutDraft layoutDraft = this.store;
        switch (this.id) {
            case 0:
                UUID uuid = pointerDef.id;
                // checkOwner runs before the version is read, so a failing check stops the edit
                // before applyEdit is reached.
                layoutDraft.checkOwner();
                long currentEpoch = layoutDraft.version;
                // Throws NullPointerException when the pointer has no UUID, before applyEdit runs.
                uuid.getClass();
                return layoutDraft.applyEdit(currentEpoch, new UuidMatcher(uuid, (byte) 10));
            case 1:
                layoutDraft.checkOwner();
                long currentEpoch2 = layoutDraft.version;
                return layoutDraft.applyEdit(currentEpoch2, new PointerLookup(pointerDef, (byte) 0));
            default:
                layoutDraft.checkOwner();
                long currentEpoch3 = layoutDraft.version;
                UUID uuid2 = pointerDef.id;
                PointerLookup descriptor = new PointerLookup(pointerDef, (byte) 1);
                return layoutDraft.applyEdit(currentEpoch3, new ActionHandler4(uuid2, descriptor, (byte) 19));
        }
    }
}
