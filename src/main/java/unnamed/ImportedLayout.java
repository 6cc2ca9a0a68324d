package unnamed;

/** The touch-layout import dialog's offer: the layout a picked file holds, under the file's name. */
public final class ImportedLayout implements LayoutOptions {
    public final String name;
    public final Layout2 layout;

    public ImportedLayout(String name, Layout2 layout) {
        this.name = name;
        this.layout = layout;
    }
}
