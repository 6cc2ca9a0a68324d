// Stand-in for Compose foundation LegacyTextFieldState as the semantics actions use it: focus flags, the
// layout, the input session (sink), the edit processor (holder) and onValueChange (actionHandler).
package unnamed;

public class EditorSession {
    public final ObservableState focusState = StateFactory.mutableStateOf(Boolean.FALSE),
            focusFlag = StateFactory.mutableStateOf(Boolean.FALSE);
    public final ObservableState layoutState = StateFactory.mutableStateOf(null);
    public ActionSink sink;
    public StateHolder2 holder;
    public ActionHandler actionHandler;

    public LayoutSnapshot layout() {
        return (LayoutSnapshot) layoutState.getValue();
    }
}
