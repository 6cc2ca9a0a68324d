package unnamed;

/**
 * An AnimationSpec action (kind picks the branch over three captured objects) that also runs as a
 * Runnable.
 */
public final class DispatchTask2 extends AnimationSpec implements Runnable {
    public DispatchTask2(Object first, Object second, Object third, byte kind) {
        super(first, second, third, kind);
    }

    @Override
    public void run() {
        invoke();
    }
}
