/*
 * Creates LayoutModifierImpl nodes and stores its Function3 as their measureBlock, both on create
 * and on update. Two adapters are equal only when they hold the same function instance. hashCode
 * uses that function's own hashCode, which stays consistent with the identity check.
 */
package unnamed;

final class KeyedNodeAdapter extends SourceKey {
	public final Function3 key;

	public KeyedNodeAdapter(Function3 key) {
		this.key = key;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof KeyedNodeAdapter)) {
			return false;
		} else {
			Function3 value = ((KeyedNodeAdapter) other).key;
			return this.key == value;
		}
	}

	@Override
	public LayoutNodeBase create() {
		LayoutModifierImpl node = new LayoutModifierImpl();
		node.measureBlock = this.key;
		return node;
	}

	@Override
	public void update(LayoutNodeBase node) {
		LayoutModifierImpl target = (LayoutModifierImpl) node;
		target.measureBlock = this.key;
	}

	@Override
	public int hashCode() {
		return this.key.hashCode();
	}
}
