// Stand-in for Compose LocaleList (EMPTY).
package unnamed;

import java.util.Collections;

public final class LocaleSet extends LocaleItems {
    public static final LocaleSet EMPTY = new LocaleSet();

    public LocaleSet() { super(Collections.emptyList()); }
}
