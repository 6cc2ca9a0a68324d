// Stand-in for Compose font loader lambda (resolves a TypefaceRequest through the loader).
package unnamed;

public final class FontLoaderAction implements ValueTransform {
    public final CachingFontLoader loader;
    public final byte kind;

    public FontLoaderAction(CachingFontLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        return loader.loadTypeface((TypefaceRequest) request);
    }
}
