package unnamed;

/** A value a ValueExtractor hands on as it is, the whole value being the key. */
public class PassThroughValue {
}
