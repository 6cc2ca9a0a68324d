// Stand-in for Compose UI node factory/constructor marker.
package unnamed;

public class CompositionMarker {
}
