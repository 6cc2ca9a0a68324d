// Stand-in for generateSequence(seed, next)'s iterator: source gives the first value, order the next
// from the previous; the sequence ends at the first null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class GeneratorIterator implements Iterator {
    private final TraversalSource sequence;
    private Object nextItem;
    private int nextState = -2; // -2 not started, -1 unknown, 0 done, 1 ready

    public GeneratorIterator(TraversalSource sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? Fn.invoke(sequence.source) : Fn.invoke(sequence.order, nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) calcNext();
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState < 0) calcNext();
        if (nextState == 0) throw new NoSuchElementException();
        Object result = nextItem;
        nextState = -1;
        return result;
    }
}
