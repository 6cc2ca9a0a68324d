// Stand-in for Compose RecordingInputConnection: turns the IME's calls into edit commands on a TextFieldValue,.
package unnamed;

import android.os.CancellationSignal;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

// batching them between beginBatchEdit and endBatchEdit, and hands each batch to the callback

public class TextInputConnection extends BaseInputConnection {
    public TextFieldValue value;
    public final RecordAction callback;
    final ArrayList<Command> batch = new ArrayList<>();
    int depth;

    public TextInputConnection(android.view.View view, TextFieldValue initial, RecordAction callback) {
        super(view, false);
        this.value = initial;
        this.callback = callback;
    }

    void add(Command c) {
        beginBatchEdit();
        batch.add(c);
        endBatchEdit();
    }

    /** Applies commands to the current value, as an EditProcessor does. */
    public static TextFieldValue apply(TextFieldValue v, List commands) {
        CommandSink sink = new CommandSink(v.annotatedString, v.selection);
        if (v.composition != null) sink.setComposition(TextRange.getMin(v.composition.packed), TextRange.getMax(v.composition.packed));
        for (Object c : commands) ((Command) c).applyTo(sink);
        return new TextFieldValue(new TextBuffer(sink.toString()), TextRange.of(sink.selectionStart, sink.selectionEnd), sink.getComposition());
    }

    @Override
    public boolean beginBatchEdit() {
        depth++;
        return true;
    }

    @Override
    public boolean endBatchEdit() {
        if (--depth == 0 && !batch.isEmpty()) {
            ArrayList<Command> edits = new ArrayList<>(batch);
            batch.clear();
            value = apply(value, edits);
            callback.onEditCommands(edits);
        }
        return depth > 0;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        add(new CommitTextCommand(String.valueOf(text), newCursorPosition));
        return true;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        add(new SetComposingTextCommand(String.valueOf(text), newCursorPosition));
        return true;
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        add(new SetComposingRegionCommand(start, end));
        return true;
    }

    @Override
    public boolean finishComposingText() {
        add(new FinishComposingTextCommand());
        return true;
    }

    @Override
    public boolean deleteSurroundingText(int before, int after) {
        add(new DeleteSurroundingTextCommand(before, after));
        return true;
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int before, int after) {
        add(new DeleteSurroundingTextInCodePointsCommand(before, after));
        return true;
    }

    @Override
    public boolean setSelection(int start, int end) {
        add(new SetSelectionCommand(start, end));
        return true;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        String t = value.getText();
        int s = TextRange.getMin(value.selection);
        return t.substring(Math.max(0, s - n), s);
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        String t = value.getText();
        int e = TextRange.getMax(value.selection);
        return t.substring(e, Math.min(t.length(), e + n));
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return value.getText().substring(TextRange.getMin(value.selection), TextRange.getMax(value.selection));
    }

    @Override
    public boolean performEditorAction(int action) {
        callback.onImeAction(action);
        return true;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Only a DEL key-down is handled here, and it becomes a delete command;
        // RecordingInputConnection instead hands every key event to its callback.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            add(new DeleteSurroundingTextCommand(TextRange.isCollapsed(value.selection) ? 1 : 0, 0));
            return true;
        }
        return super.sendKeyEvent(event);
    }

    public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // Every gesture gets the same fixed result code and the text is not changed, whereas
        // Compose performs the gesture on the field's text.
        if (consumer != null) executor.execute(() -> consumer.accept(3));
    }

    public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        // Always false, so no gesture is previewed, unlike Compose.
        return false;
    }
}
