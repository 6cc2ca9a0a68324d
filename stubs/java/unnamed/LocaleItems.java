// Stand-in for Compose LocaleList.
package unnamed;

import java.util.List;

public class LocaleItems {
    public final List items;

    public LocaleItems(List items) { this.items = items; }
}
