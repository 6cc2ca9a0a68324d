package unnamed;

/** The touch-layout editor: its host holds the density state the editor measures with. */
public final class LayoutEditor {
    public final Host host;

    public LayoutEditor(ReadableState density) {
        this.host = new Host(density);
    }

    public static final class Host {
        public final ReadableState density;

        public Host(ReadableState density) {
            this.density = density;
        }
    }
}
