// Stand-in for Compose GenericFontFamily (a platform family by name, e.g. "monospace").
package unnamed;

public final class ResourceFontSource extends FontFamilyBase {
    public final String source;

    public ResourceFontSource(String source) { this.source = source; }

    @Override
    public String toString() { return source; }
}
