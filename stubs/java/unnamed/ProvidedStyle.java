// Stand-in for Compose UI value created by provider from input and style.
package unnamed;

public class ProvidedStyle {
}
