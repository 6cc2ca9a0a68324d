// Stand-in for Compose UI modifier node receiving bounds.
package unnamed;

public class ContentCacheNode extends LayoutNodeBase implements ModifierNodeBase {
}
