package unnamed;

// Stand-in for Compose runtime's Composer (R8 name); everything is in UiComposer.
public abstract class tf0 extends UiComposer {
    tf0(Composition c) { super(c); }
}
