package unnamed;

// Stand-in for Compose runtime's Composer (another name); everything is in UiComposer.
public abstract class ComposableGroup extends tf0 {
    ComposableGroup(Composition c) { super(c); }
}
