// Stand-in for Compose UI modifier node re-observing reads (onObservedReadsChanged).
package unnamed;

public class LayerNode {
    public Object onReadsChanged() { return null; }
}
