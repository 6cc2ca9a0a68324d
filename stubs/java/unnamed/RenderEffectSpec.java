// Stand-in for Compose RenderEffect.
package unnamed;

public abstract class RenderEffectSpec {
}
