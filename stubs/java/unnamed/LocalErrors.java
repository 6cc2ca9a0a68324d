// Stand-in for Compose UI CompositionLocal not-provided error helper.
package unnamed;

public final class LocalErrors {
    public static void missing(String a0) {}
}
