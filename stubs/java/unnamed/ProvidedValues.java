// Stand-in for Compose UI Composition local read by modifier node (font resolver).
package unnamed;

public final class ProvidedValues {
    public static ProvidedValue CURRENT;
}
