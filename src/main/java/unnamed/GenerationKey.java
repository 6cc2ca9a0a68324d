package unnamed;

/** A local surface of the main display, one generation per placeholder. */
public interface GenerationKey extends SurfaceContent {
}
