package unnamed;

// Stand-in for Compose runtime's nested composition scope for change recording.
public class CompositionScope {
}
