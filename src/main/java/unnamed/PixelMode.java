package unnamed;

/** The video scaling setting as the video page names it; the values are ScalingMode's. */
public interface PixelMode {
    PixelMode ADAPTIVE = ScalingMode.ADAPTIVE;
    PixelMode PIXEL_ALIGNED = ScalingMode.PIXEL_ALIGNED;
}
