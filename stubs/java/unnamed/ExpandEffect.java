// Stand-in for LaunchedEffect lambda driving infinite transition.
package unnamed;

public class ExpandEffect {
}
