// Stand-in for Compose UI ComposeUiNode.SetCompositeKeyHash setter.
package unnamed;

public class KeyHashSetter {
}
