/*
 * Singleton modifier key whose nodes are plain EmptyNode instances with nothing to update;
 * equality is by identity and the hash code is fixed.
 */
package unnamed;

final class EmptyModifier extends SourceKey {
  public static final EmptyModifier INSTANCE = new EmptyModifier();

  @Override public final EmptyNode create() { return new EmptyNode(); }

  @Override
  public final boolean equals(Object obj) {
    return obj == this;
  }

  @Override
  public final void update(LayoutNodeBase layoutNodeBase) {
    // Nothing to update; only the node type is checked.
    EmptyNode emptyNode = (EmptyNode) layoutNodeBase;
  }

  @Override
  public final int hashCode() {
    return -1929324230;
  }

  public EmptyModifier() {}
}
