/*
 * Route effect wrapping a Store, where equality means the very same store object, not equal
 * contents, and hashing uses the identity hash to match.
 */
package unnamed;

/** Make this local surface the selected route. */
public class SetSelectedEffect implements RouteEffect {
    public final Store payload;

    public SetSelectedEffect(Store payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetSelectedEffect)) return false;
        SetSelectedEffect o = (SetSelectedEffect) other;
        // Two effects on distinct stores compare unequal even if the stores hold the same data.
        return payload == o.payload;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(payload);
    }

    @Override
    public String toString() {
        return "SetSelectedEffect(" + "payload=" + payload + ")";
    }
}
