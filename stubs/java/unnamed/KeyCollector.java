// Stand-in for Iterator.asSequence.
package unnamed;

public final class KeyCollector {
}
