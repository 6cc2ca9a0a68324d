package unnamed;

/** A draft edit: kind 9 makes the given item (a control, or null) the selected one. */
public final class EditAction implements ValueTransform {
    public final Object value;
    public final byte kind;

    public EditAction(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Layout2 l = (Layout2) obj;
        LayoutItem item = (LayoutItem) value;
        return new Layout2(l.model, l.controls, l.groups, l.settings, l.videoPosition, item, l.mode, l.version);
    }
}
