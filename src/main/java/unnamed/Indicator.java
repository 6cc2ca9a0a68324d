package unnamed;

/** Something that shows progress. */
public interface Indicator {
}
