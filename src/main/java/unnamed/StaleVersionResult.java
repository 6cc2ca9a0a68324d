/*
 * A single shared result reporting a stale layout version; toString gives its name.
 */
package unnamed;

public final class StaleVersionResult implements EditResult {
    public static final StaleVersionResult INSTANCE = new StaleVersionResult();

    private StaleVersionResult() {
    }

    @Override
    public String toString() {
        return "StaleVersionResult";
    }
}
