// Stand-in for Compose UI merged host lambda.
package unnamed;

public class HostTask implements Disposable2 {
    public final Object target;
    public final byte kind;

    public HostTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    // Kind 4 closes the LAN session the effect kept open; kind 5 (a token holder) has nothing known to undo.
    @Override
    public void dispose() {
        if (kind == 4) ((SessionHost) target).close();
    }
}
