package unnamed;

/** The video scaling setting under its R8 name; the values are ScalingMode's. */
public interface fx1 {
    fx1 ADAPTIVE = ScalingMode.ADAPTIVE;
    fx1 PIXEL_ALIGNED = ScalingMode.PIXEL_ALIGNED;
}
