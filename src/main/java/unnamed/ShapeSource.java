package unnamed;

/** A touch control's drawn shape as a layout edit takes it (ButtonShape). */
public interface ShapeSource {
}
