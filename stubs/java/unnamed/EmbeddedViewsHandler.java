// Stand-in for Compose UI AndroidViewsHandler: the interop view holders by their layout nodes.
package unnamed;

import java.util.HashMap;

public class EmbeddedViewsHandler {
    public final HashMap<Icons, InteropViewHolder> layoutNodeToHolder = new HashMap<>();
}
