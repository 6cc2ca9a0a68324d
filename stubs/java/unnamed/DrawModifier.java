// Stand-in for Compose UI DrawModifier: draws in Modifier chain.
package unnamed;

public interface DrawModifier {
}
