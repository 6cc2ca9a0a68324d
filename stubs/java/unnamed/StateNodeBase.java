// Stand-in for Compose UI Modifier.Node base for state holder (uncertain).
package unnamed;

public abstract class StateNodeBase extends LayoutNodeBase {
}
