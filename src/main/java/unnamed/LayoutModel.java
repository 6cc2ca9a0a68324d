package unnamed;

/** What the touch-layout editor shows: the layout being edited, its centre and its measurer. */
public final class LayoutModel {
    public final LayoutEditor editor;
    public final Layout2 layout;
    public final TouchCenter center;
    public final LayoutMeasurer measurer;

    public LayoutModel(LayoutEditor editor, Layout2 layout, TouchCenter center, LayoutMeasurer measurer) {
        this.editor = editor;
        this.layout = layout;
        this.center = center;
        this.measurer = measurer;
    }
}
