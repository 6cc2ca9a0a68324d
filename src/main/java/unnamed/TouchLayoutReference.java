/*
 * Pairs a safe rectangle with an allowed rectangle and rejects construction unless the allowed one
 * fully contains the safe one. Equality, hashing and text cover both rectangles.
 */
package unnamed;

public final class TouchLayoutReference {

    public final Rect2 safe;
    public final Rect2 allowedBounds;

    public TouchLayoutReference(Rect2 safe, Rect2 allowedBounds) {
        this.safe = safe;
        this.allowedBounds = allowedBounds;

        double allowedLeft = allowedBounds.left;
        double safeLeft = safe.left;
        // Containment is checked edge by edge with inclusive bounds. For example, safe at (10,10)
        // sized 100x50 inside allowed at (0,0) sized 200x100 passes, since 200 >= 110 and 100 >=
        // 60.
        if (allowedLeft <= safeLeft) {
            double allowedTop = allowedBounds.top;
            double safeTop = safe.top;
            if (allowedTop <= safeTop && allowedLeft + allowedBounds.width >= safeLeft + safe.width && allowedTop + allowedBounds.height >= safeTop + safe.height) {
                return;
            }
        }

        // Any failed comparison, including one involving NaN, reaches this failure path.
        u9.t("\u5141\u8bb8\u533a\u5fc5\u987b\u5305\u542b\u5f52\u4e00\u5316\u57fa\u5e95");
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TouchLayoutReference) {
                TouchLayoutReference other = (TouchLayoutReference) o;
                if (this.safe.equals(other.safe) && this.allowedBounds.equals(other.allowedBounds)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int h = this.safe.hashCode() * 31;
        return this.allowedBounds.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "TouchLayoutReference(safe=" + this.safe + ", allowedBounds=" + this.allowedBounds + ")";
    }
}
