// Stand-in for Compose runtime's Composer.Empty under another name (EmptyMarker is it).
package unnamed;

public interface CompositionMarker {
}
