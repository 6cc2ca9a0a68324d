// Stand-in for CoroutineContext.Element defaults: plus, get, minusKey.
package unnamed;

public final class ModifierOps {
}
