/*
 * Key made of a Theme and an integer id. Two keys are equal when their themes are equal by
 * Equality.areEqual and their ids match.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        if (!Equality.areEqual(this.theme, ((ThemeKey)other).theme)) {
            return false;
        }
        return this.id == ((ThemeKey)other).id;
    }

    @Override
    public final int hashCode() {
        // The hash is theme.hashCode()*31 + id. For example, a theme hash of 2 and id 5 give 67.
        // The theme must not be null here, even though equals handles a null theme.
        return Integer.hashCode(id) + this.theme.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ")";
    }
}
