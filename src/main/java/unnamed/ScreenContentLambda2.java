/*
 * Restart callback for ItemComposables.render: it keeps every argument of an earlier render call
 * and repeats that call when invoked with a composer.
 */
package unnamed;

public final class ScreenContentLambda2 implements ActionCallback2 {
    public final Alignment3 $afterContent;
    public final ActionCallback2 $beforeContent;
    public final boolean $expanded;
    public final int $$changed;
    public final Defaults3 $buttonAlignment;
    public final ValueSupplier $enabled;
    public final ItemOptions $modifier;
    public final ItemModel $onCheckedChange;
    public final boolean $selected;
    public final boolean $shape;

    /**
     * Constructor order does not match the field names: the model is stored in $onCheckedChange,
     * the supplier in $enabled, the Defaults3 in $buttonAlignment, and so on. render receives them
     * in this same constructor order, so the mismatch does not reorder anything.
     */
    public ScreenContentLambda2(ItemModel itemModel, boolean selected, ValueSupplier valueSupplier, Defaults3 defaults3, Alignment3 alignment3, boolean shape, ActionCallback2 actionCallback2, boolean expanded, ItemOptions itemOptions, int changed) {
        ActionCallback2 beforeContent = actionCallback2;
        this.$onCheckedChange = itemModel;
        this.$selected = selected;
        this.$enabled = valueSupplier;
        this.$buttonAlignment = defaults3;
        this.$afterContent = alignment3;
        this.$shape = shape;
        this.$beforeContent = beforeContent;
        this.$expanded = expanded;
        this.$modifier = itemOptions;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 of the captured flags is forced on and passed through Flags.updateChangedFlags;
        // the composer's own changed value is unboxed but otherwise not used.
        int y = Flags.updateChangedFlags(this.$$changed | 1);
        ItemComposables.render(this.$onCheckedChange, this.$selected, this.$enabled, this.$buttonAlignment, this.$afterContent, this.$shape, this.$beforeContent, this.$expanded, this.$modifier, composer, y);
        return Unit.INSTANCE;
    }
}
