/*
 * A stateless singleton endpoint with type key "quickSave"; equals is not overridden, so it
 * compares by identity.
 */
package unnamed;

/** Quick save (slot 0). */
public final class QuickSaveMode implements EndpointShape {
    public static final QuickSaveMode INSTANCE = new QuickSaveMode();

    private QuickSaveMode() {
    }

    @Override
    public String typeKey() {
        return "quickSave";
    }

    @Override
    public String toString() {
        return "QuickSaveMode";
    }
}
