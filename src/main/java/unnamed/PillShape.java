package unnamed;

/** Shapes the combo editor offers for a control: ButtonShape's. */
public interface PillShape extends StoredValue {
    ButtonShape CIRCLE = ButtonShape.CIRCLE;
    ButtonShape SHORT_PILL = ButtonShape.SHORT_PILL;
    ButtonShape PILL = ButtonShape.PILL;

    int ordinal();
}
