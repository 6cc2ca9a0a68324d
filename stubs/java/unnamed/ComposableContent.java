package unnamed;

// Stand-in for Compose runtime's ComposableLambda.
public interface ComposableContent {
    Object invoke(Composer composer, int changed);
}
