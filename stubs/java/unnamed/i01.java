// Stand-in for Compose UI SubcomposeLayout subcompositions state.
package unnamed;

public class i01 {
}
