// Stand-in for the slider's measure policy: thumb and track stacked in the slider's bounds.
package unnamed;

public final class x32 extends t91 {
    final c42 state;

    public x32(c42 state, byte tag) {
        super(null, false);
        this.state = state;
    }
}
