/*
 * A ResultListener whose close has no effect.
 */
package unnamed;

public final class EmptyAction implements ResultListener {
	@Override
	public void close() {

	}
}
