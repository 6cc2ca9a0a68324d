// Stand-in for KeyframesSpec's config builder (the name ShimmerPainter uses).
package unnamed;

public class KeyframesBuilder extends TimingBuilder {
}
