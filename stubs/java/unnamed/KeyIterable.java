// Stand-in for Iterator.asSequence()'s result: a sequence iterable once.
package unnamed;

public class KeyIterable extends OnceSequence {
    public KeyIterable(java.util.Iterator iterator) {
        super(iterator);
    }
}
