// Stand-in for kotlin.sequences Iterator.asSequence().
package unnamed;

public final class KeyCollector {
    private KeyCollector() {
    }

    public static KeySequence collect(java.util.Iterator iterator) {
        return new KeyIterable(iterator);
    }
}
