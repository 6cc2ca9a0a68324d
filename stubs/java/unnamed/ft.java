// Stand-in for Compose UI Modifier.Node capability interface (uncertain, e.g. CompositionLocalConsumer).
package unnamed;

public interface ft {
}
