/*
 * Surface content for an external display, made of a session route key and a display item; key
 * holds the same reference as token.
 */
package unnamed;

/** The content of an external display's surface: the session key and the display. */
public final class PlaceholderContent implements SurfaceContent {
    public final RouteKey token;
    public final ItemRef item;
    public final RouteKey key;

    public PlaceholderContent(RouteKey token, ItemRef item) {
        this.token = token;
        this.item = item;
        this.key = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceholderContent)) return false;
        PlaceholderContent o = (PlaceholderContent) other;
        // Compares by identity rather than equals, so only the same token and item objects match;
        // hashCode uses identity hashes to agree with this.
        return token == o.token && item == o.item;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(token) * 31 + System.identityHashCode(item);
    }

    @Override
    public String toString() {
        return "PlaceholderContent(" + "token=" + token + ", " + "item=" + item + ")";
    }
}
