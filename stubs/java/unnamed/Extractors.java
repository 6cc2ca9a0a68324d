// Stand-in for Compose UI Default value-extractor lambda for node element.
package unnamed;

public final class Extractors {
    public static ValueExtractor DEFAULT;
}
