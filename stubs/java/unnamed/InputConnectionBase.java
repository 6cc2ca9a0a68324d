// Stand-in for Compose NullableInputConnectionWrapper: forwards to a delegate connection while it is present.
package unnamed;

import android.view.inputmethod.InputConnectionWrapper;

public abstract class InputConnectionBase extends InputConnectionWrapper {
    public TextInputConnection delegate;
    public final RecordAction recordAction;

    public InputConnectionBase(TextInputConnection connection, RecordAction recordAction) {
        super(connection, false);
        this.delegate = connection;
        this.recordAction = recordAction;
    }

    public void disposeDelegate() {
        delegate = null;
    }
}
