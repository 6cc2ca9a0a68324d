// Stand-in for Compose TextInputServiceAndroid TextInputCommand.
package unnamed;

public enum InputCommand implements ImeEvent {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
