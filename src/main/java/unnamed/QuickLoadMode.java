/*
 * Stateless singleton BaseControl whose key() is "quickLoad"; any two QuickLoadMode instances are
 * equal and share one constant hashCode, and toString returns "QuickLoad", which differs from the
 * key.
 */
package unnamed;

public final class QuickLoadMode implements BaseControl {
    public static final QuickLoadMode INSTANCE = new QuickLoadMode();

    @Override
    public final String key() {
        return "quickLoad";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickLoadMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -863788675;
    }

    @Override
    public final String toString() {
        return "QuickLoad";
    }
}
