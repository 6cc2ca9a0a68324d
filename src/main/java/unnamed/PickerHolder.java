package unnamed;

/** The choice the settings root shows as selected in its language list (a Language, or none). */
public interface PickerHolder {
}
