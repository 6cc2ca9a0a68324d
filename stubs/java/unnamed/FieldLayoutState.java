// Stand-in for text field layout state.
package unnamed;

public class FieldLayoutState {
}
