// Stand-in for Compose InputEventCallback2: receives the edit commands an InputConnection records, and IME actions.
package unnamed;

import java.util.List;

public interface RecordAction {
    void onEditCommands(List commands);

    default void onImeAction(int action) {
    }
}
