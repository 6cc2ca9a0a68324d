// Stand-in for Compose UI value created by provider from input and style: a record of the style as of
// its input.
package unnamed;

public class ProvidedStyle {
    public final ProviderInput input;
    public final StyleSource style;

    public ProvidedStyle(ProviderInput input, StyleSource style) {
        this.input = input;
        this.style = style;
    }
}
