package unnamed;

// Stand-in for Compose runtime's Composer (another name); everything is in UiComposer.
public abstract class ComposeContext extends ComposableGroup {
    ComposeContext(Composition c) { super(c); }
}
