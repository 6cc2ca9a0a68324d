package unnamed;

// Stand-in for Compose runtime's Composer (another name); everything is in UiComposer.
public abstract class GroupComposer extends ComposeContext {
    GroupComposer(Composition c) { super(c); }
}
