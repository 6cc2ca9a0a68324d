/*
 * A Callback whose invoke returns at once without doing anything.
 */
package unnamed;

public final class NoOpCallback implements Callback {
    @Override
    public final void invoke() {

    }
}
