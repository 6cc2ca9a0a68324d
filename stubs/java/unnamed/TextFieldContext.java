// Stand-in for Compose foundation CoreTextFieldSemanticsModifierNode's state as its actions read it.
package unnamed;

public abstract class TextFieldContext extends NodeBase {
    public TextFieldState state;
    public PointerTarget selectionManager;
    public ImeOptions imeOptions;
    public FocusRequesterHolder focusRequester;
}
