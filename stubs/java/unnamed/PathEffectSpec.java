// Stand-in for Compose PathEffect.
package unnamed;

public interface PathEffectSpec {
}
