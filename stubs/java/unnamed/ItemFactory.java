// Stand-in for Compose foundation LazyGridMeasuredItemProvider: measures item index in the given
// constraints into a MeasuredItem (defaults: the spacing after the item).
package unnamed;

public class ItemFactory {
    public final int defaults;
    // (index, constraints) -> the item's placeables (a List).
    public final ActionCallback2 measurer;

    public ItemFactory(int defaults, ActionCallback2 measurer) {
        this.defaults = defaults;
        this.measurer = measurer;
    }

    public MeasuredItem create(int index, long constraints, int crossAxisOffset, int span, int spacing) {
        java.util.List placeables = (java.util.List) measurer.invoke(index, constraints);
        int size = 0, cross = 0;
        for (Object p : placeables) {
            size = Math.max(size, BoxLayout.heightOf((Placeable) p));
            cross = Math.max(cross, BoxLayout.widthOf((Placeable) p));
        }
        return new MeasuredItem(index, index, placeables, size + spacing, cross);
    }
}
