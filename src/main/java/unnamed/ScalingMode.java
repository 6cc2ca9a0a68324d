package unnamed;

/** The video scaling setting, stored by key under "video.scalingMode". */
public enum ScalingMode implements PixelMode, AdSize, fx1 {
    ADAPTIVE("adaptive"),
    PIXEL_ALIGNED("pixelAligned");

    public final String key;

    ScalingMode(String key) {
        this.key = key;
    }
}
