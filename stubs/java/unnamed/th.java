// Stand-in for the slider's semantics block (tag 3): a disabled slider says so on its node.
package unnamed;

public final class th implements ValueTransform {
    final boolean enabled;
    final c42 state;
    final byte tag;

    public th(boolean enabled, c42 state, byte tag) {
        this.enabled = enabled;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object config) {
        if (!enabled) ((SemanticsConfig) config).set("Disabled", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
