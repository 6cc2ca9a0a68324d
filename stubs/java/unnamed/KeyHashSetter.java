// Stand-in for Compose UI ComposeUiNode.SetCompositeKeyHash setter.
package unnamed;

public class KeyHashSetter implements ActionCallback2 {
    @Override
    public Object invoke(Object node, Object hash) {
        return SlotKeys.SET_HASH.invoke(node, hash);
    }
}
