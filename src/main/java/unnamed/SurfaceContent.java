package unnamed;

/** What a route surface shows: the local surface (GenerationKey) or a session on an external display (PlaceholderContent). */
public interface SurfaceContent {
}
