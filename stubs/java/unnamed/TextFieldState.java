// Stand-in for LegacyTextFieldState: CoreTextField internal state.
package unnamed;

public class TextFieldState {
}
