package unnamed;

// Stand-in for Compose runtime's Composer; the composer a Composition makes. Being the last of the
// chain UiComposer > tf0 > ComposableGroup > ComposeContext > GroupComposer > Composer, it passes
// for every name composables use.
public final class Composer extends GroupComposer {
    Composer(Composition c) { super(c); }
}
