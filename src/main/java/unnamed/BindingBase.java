package unnamed;

/** The second callback a layout-editor row is built with (dismiss or change, by the row's kind). */
public interface BindingBase {
}
