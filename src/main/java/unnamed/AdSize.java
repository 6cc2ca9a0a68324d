package unnamed;

/** The video scaling setting as the session applies it; the values are ScalingMode's. */
public interface AdSize {
    AdSize ADAPTIVE = ScalingMode.ADAPTIVE;
    AdSize PIXEL_ALIGNED = ScalingMode.PIXEL_ALIGNED;
}
