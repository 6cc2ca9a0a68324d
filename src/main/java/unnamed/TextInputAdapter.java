/*
 * Connects a View's text editing to Android's InputMethodManager. Start, stop, show and hide
 * requests are queued in pendingEvents and handed to the executor through a single
 * DispatchRunnable. onStateChanged pushes new text values to bound connections and either reports
 * selection changes to the input method or restarts input. Cursor geometry goes through
 * CursorAnchorUpdater, whose cached layout onStateChanged clears and updateEditorState refills
 * under the updater's lock.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputAdapter implements TextInputHost {
    public final View view;
    public final Store imeHolder;
    public final InputExecutor executor;

    public ValueTransform outgoingState;
    public ValueTransform imeState;

    public boolean started;
    public xc2 textState;
    public ImeConfig imeAction;
    /**
     * Holds weak references. Entries whose connection has been collected are skipped by the loops
     * in this class.
     */
    public final ArrayList boundRequests;
    public final LazyValue2 imManager;
    public final ne1 pendingEvents;
    public DispatchRunnable pendingFlush;
    public Rect cursorRect;

    public final CursorAnchorUpdater editorState;

    public TextInputAdapter(
            View view,
            RenderSurface outgoingState,
            InputExecutor ime
    ) {

        // imeHolder keeps the view in first and ViewInsets in third. Its second slot is a lazily
        // created value that later calls cast to InputMethodManager.
        Store holder = new Store();
        holder.first = view;
        holder.second = ComposeUtils.lazyOf(new ActionDispatcher(holder, (byte) 18));
        holder.third = new ViewInsets(view);

        this.view = view;
        this.imeHolder = holder;
        this.executor = ime;

        // Default callbacks stand in until startInput installs real ones, and stopInput swaps
        // defaults back in.
        this.outgoingState = new DefaultInputCallback((byte) 5);
        this.imeState = new DefaultInputCallback((byte) 6);
        this.textState = new xc2(4, td2.b, "");
        this.imeAction = ImeConfig.DEFAULT;
        this.boundRequests = new ArrayList();
        this.imManager = ComposeUtils.lazyOf(new LazyInitializer(this, (byte) 18));

        this.editorState = new CursorAnchorUpdater(outgoingState, imeHolder);
        this.pendingEvents = new ne1(new InputCommand[16]);
    }

    @Override
    public void startInput(
            xc2 value,
            ImeConfig imeAction,
            m8 outgoingState,
            ActionHandler imeState
    ) {
        this.started = true;
        this.textState = value;
        this.imeAction = imeAction;
        this.outgoingState = outgoingState;
        this.imeState = imeState;

        this.sendEvent(InputCommand.StartInput);
    }

    @Override
    public void restartInput2() {
        // Queues another StartInput without touching the stored state or callbacks.
        this.sendEvent(InputCommand.StartInput);
    }

    @Override
    public void onStateChanged(xc2 oldState, xc2 newState) {
        // changedFlag compares the new state with the stored textState before it is overwritten,
        // not with oldState.
        int changedFlag = td2.b(this.textState.b, newState.b)
                && Equality.areEqual(this.textState.c, newState.c)
                ? 0 : 1;
        this.textState = newState;

        int size = this.boundRequests.size();
        for (int i = 0; i < size; i++) {
            // Every live connection gets the new value before any input method call is made.
            BoundConnection request = (BoundConnection) ((WeakReference) this.boundRequests.get(i)).get();
            if (request != null) {
                request.value = newState;
            }
        }

        // The cached layout is dropped so cursor anchor data from the previous text is not reused
        // until updateEditorState supplies new data.
        CursorAnchorUpdater updater = this.editorState;
        synchronized (updater.lock) {
            updater.textFieldValue = null;
            updater.offsetMapping = null;
            updater.textLayout = null;
            updater.transformer = Matrices.DEFAULT;
            updater.startBox = null;
            updater.endBox = null;
        }

        // When oldState equals newState, the method only reports a selection update, and only if
        // changedFlag is set. A value of -1 stands for no composition range.
        boolean success = Equality.areEqual(oldState, newState);
        int cursorFlag = -1;
        if (success) {
            if (changedFlag != 0) {
                Store imeHolder = this.imeHolder;
                int selStart = td2.f(newState.b);
                int selEnd = td2.e(newState.b);
                td2 composition = this.textState.c;
                int compStart = composition != null ? td2.f(composition.a) : -1;
                td2 composition2 = this.textState.c;
                if (composition2 != null) cursorFlag = td2.e(composition2.a);
                ((InputMethodManager) ((LazyValue2) imeHolder.second).getValue())
                        .updateSelection((View) imeHolder.first, selStart, selEnd, compStart, cursorFlag);
            }
            return;
        }

        // A text change, or a composition change while td2.b holds for the two selections,
        // restarts input instead of sending updates.
        if (oldState != null
                && (!Equality.areEqual(oldState.a.text, newState.a.text)
                || (td2.b(oldState.b, newState.b) && !Equality.areEqual(oldState.c, newState.c)))) {
            Store imeHolder = this.imeHolder;
            ((InputMethodManager) ((LazyValue2) imeHolder.second).getValue())
                    .restartInput((View) imeHolder.first);
            return;
        }

        // Otherwise each active connection receives the value and the selection and composition
        // bounds. It also receives extracted text, under its extractToken, when it monitors
        // extracted text.
        int i = 0;
        for (int size2 = this.boundRequests.size(); i < size2; i++) {
            BoundConnection request = (BoundConnection) ((WeakReference) this.boundRequests.get(i)).get();
            if (request != null) {
                xc2 current = this.textState;
                Store imeHolder = this.imeHolder;
                if (request.active) {
                    request.value = current;
                    if (request.monitorExtracted) {
                        int token = request.extractToken;
                        ExtractedText extractedText =
                                AddressUtils.toExtractedText(current);
                        ((InputMethodManager) ((LazyValue2) imeHolder.second).getValue())
                                .updateExtractedText((View) imeHolder.first, token, extractedText);
                    }
                    td2 composition = current.c;
                    long selection = current.b;
                    int compStart = composition != null ? td2.f(composition.a) : -1;
                    td2 composition2 = current.c;
                    int compEnd = composition2 != null ? td2.e(composition2.a) : -1;
                    int selStart = td2.f(selection);
                    int selEnd = td2.e(selection);
                    ((InputMethodManager) ((LazyValue2) imeHolder.second).getValue())
                            .updateSelection((View) imeHolder.first, selStart, selEnd, compStart, compEnd);
                }
            }
        }
    }

    @Override
    public void showSoftKeyboard() {
        this.sendEvent(InputCommand.ShowKeyboard);
    }

    @Override
    public void updateEditorState(
            xc2 textFieldValue,
            zh1 offsetMapping,
            md2 textLayoutResult,
            TransformMatrix transformer,
            CharacterBox startBox,
            CharacterBox endBox
    ) {
        CursorAnchorUpdater editorState = this.editorState;
        synchronized (editorState.lock) {
            editorState.textFieldValue = textFieldValue;
            editorState.offsetMapping = offsetMapping;
            editorState.textLayout = textLayoutResult;
            editorState.transformer = transformer;
            editorState.startBox = startBox;
            editorState.endBox = endBox;

            // Anchor info is recomputed only when an update is pending or monitoring is on.
            // Otherwise the data is just stored.
            if (editorState.pending || editorState.monitoringEnabled) {
                editorState.updateCursorAnchorInfo();
            }
        }
    }

    @Override
    public void hideSoftKeyboard() {
        this.sendEvent(InputCommand.HideKeyboard);
    }

    @Override
    public void stopInput() {
        // Callbacks are reset and cursorRect is cleared before StopInput is queued.
        this.started = false;
        this.outgoingState = new DefaultInputCallback((byte) 3);
        this.imeState = new DefaultInputCallback((byte) 4);
        cursorRect = null;

        this.sendEvent(InputCommand.StopInput);
    }

    @Override
    public void updateCursorRect(CharacterBox rect) {
        this.cursorRect = new Rect(
                IntMath.roundToInt(rect.left),
                IntMath.roundToInt(rect.top),
                IntMath.roundToInt(rect.right),
                IntMath.roundToInt(rect.bottom)
        );

        // The view is asked to bring the cursor on screen only when no connection is bound. It
        // receives a copy, so the stored cursorRect is not handed to it.
        if (boundRequests.isEmpty()) {
            Rect rect2 = cursorRect;
            if (rect2 != null) {
                Rect rect3 = new Rect(rect2);
                view.requestRectangleOnScreen(rect3);
            }
        }
    }

    public final void sendEvent(InputCommand request) {
        // Every event is appended to pendingEvents. A new DispatchRunnable is submitted only while
        // pendingFlush is null, so calls made while it is set only append.
        this.pendingEvents.b(request);
        if (this.pendingFlush != null) {
            return;
        }
        DispatchRunnable task = new DispatchRunnable(this, (byte) 23);
        executor.execute(task);
        pendingFlush = task;
    }
}
