/*
 * Iterator whose subclass fills in elements through computeNext, which must store nextValue and
 * set state to 1, or set state to 2 once exhausted. State 0 means nothing is computed yet, and 3
 * means a computation is running or has failed.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractStateIterator implements Iterator, MutableSetView {
	public Object nextValue;
	public byte state;

	@Override
	public final boolean hasNext() {
		byte currentState = state;
		if (currentState != 0) {
			if (currentState != 1) {
				if (currentState == 2) {
					return false;
				} else {
					Logger.log("hasNext called when the iterator is in the FAILED state.");
					return false;
				}
			} else {
				return true;
			}
		}

		// State 3 is set before computing, so a computeNext that sets neither 1 nor 2 leaves the
		// iterator failed.
		state = 3;
		computeNext();
		return this.state == 1;
	}

	@Override
	public final Object next() {
		byte currentState = state;
		if (currentState == 1) {
			this.state = 0;
			return nextValue;
		}

		if (currentState != 2) {
			state = 3;
			computeNext();
			if (state == 1) {
				this.state = 0;
				return nextValue;
			}
		}

		// Reached when exhausted or when computeNext produced nothing; returns null instead of
		// throwing.
		Logger.logUnexpected();
		return null;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	public abstract void computeNext();
}
