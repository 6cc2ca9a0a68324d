// Stand-in for Compose PlatformTextInputService.
package unnamed;

public interface TextInputHost {
    void startInput(xc2 value, ImeConfig imeOptions, m8 onEditCommand, ActionHandler onImeActionPerformed);

    // startInput() without arguments: restarts the current session.
    void restartInput2();

    void onStateChanged(xc2 oldValue, xc2 newValue);

    void showSoftKeyboard();

    void updateEditorState(xc2 textFieldValue, zh1 offsetMapping, md2 textLayoutResult,
            TransformMatrix textFieldToRootTransform, CharacterBox innerTextFieldBounds, CharacterBox decorationBoxBounds);

    void hideSoftKeyboard();

    void stopInput();

    void updateCursorRect(CharacterBox rect);
}
