package unnamed;

import java.util.UUID;

/** The key of a selection request made by a gesture on the layout editor (an EntryKey under the editor's name). */
public class GestureState extends EntryKey {
    public GestureState() {
        super();
    }

    public GestureState(UUID id) {
        super(id);
    }
}
