package unnamed;

// Stand-in for Compose runtime's ComposableLambda (another name).
public interface LambdaHolder extends ComposableContent {
}
