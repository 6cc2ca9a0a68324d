// Stand-in for Compose animation-core AnimationVector4D as the Color converter reads it: v1..v4 are
// the Oklab L, a, b and alpha of an animated colour.
package unnamed;

public class SampleParams {
    public float scale, offsetX, offsetY, alpha;

    public SampleParams(float scale, float offsetX, float offsetY, float alpha) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alpha = alpha;
    }
}
