// Stand-in for Compose TextInputServiceAndroid TextInputCommand (the enum is InputCommand).
package unnamed;

public interface ImeEvent {
    int ordinal();

    ImeEvent StartInput = InputCommand.StartInput, StopInput = InputCommand.StopInput,
            ShowKeyboard = InputCommand.ShowKeyboard, HideKeyboard = InputCommand.HideKeyboard;
}
