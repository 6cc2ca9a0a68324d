/*
 * Packs many small callbacks into one ea0 implementation. The constructor stores two untyped
 * operands and a kind byte, and invoke switches on kind, casts first and second to that case's
 * types and runs that case's work. Many cases perform a side effect, such as setting a state,
 * launching a coroutine or starting a LAN room host, and then return Unit.INSTANCE. Others build
 * and return an object, a regex match or a packed position. The fields are final and no case keeps
 * state in this object, so each case reads everything it needs from the two operands at call time.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BranchTask implements ea0
{
    /**
     * Selects the branch of invoke. first and second are cast to that branch's types only when
     * invoke runs, so a mismatched pair fails there with a ClassCastException, not here.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The operands come first and the kind last. Each case reads the operands with its own casts,
     * and kind 1 expects a PingSupport and a HostingManager.
     */
    public BranchTask(Object first, Object second, byte kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        // packed "unspecified" offset
        long position = 9205357640488583168L;
        // Only case 19 uses requestCode, and it stays 0 when the classification has no text.
        int requestCode = 0;
        // Stays null on the paths that produce nothing: case 15 when the pattern does not match,
        // and the unreachable or cursor exits of cases 17 and 21.
        Object result = null;

        // Kinds outside 0 to 26, including negative byte values, all fall to default, which stores
        // a CachedValue into a MutableState.
        switch (kind)
        {
            case 0:
            {
                LanHostRuntime runtime = (LanHostRuntime) this.first;
                WorkRecord record = (WorkRecord) this.second;
                SessionHandle session = runtime.session;

                // With no session nothing is dispatched. Otherwise the event carries true only
                // while the record's keyed value exists and its closed flag is false, so a closed
                // value yields StateEvent(false).
                if (session != null)
                {
                    KeyedValue keyedValue = record.keyedValue;
                    boolean active = false;

                    if (keyedValue != null && !keyedValue.state.closed.get())
                    {
                        active = true;
                    }

                    ((EventDispatcher) session.dispatcher).dispatch(new StateEvent(active));
                }

                return Unit.INSTANCE;
            }

            case 1:
            {
                PingSupport support = (PingSupport) this.first;
                HostingManager manager = (HostingManager) this.second;
                // Runs before every check below, so the ping support is reset even when the
                // request is refused.
                PingSupport.reset(support);
                Integer invalidName = 2131296405;

                // A guest in another room is refused before the name is checked, so it sees that
                // message even with an invalid name.
                if (!manager.inForeground)
                {
                    return Unit.INSTANCE;
                } else if ((Boolean) manager.controller.getDevicesState().active.flow.getValue())
                {
                    MutableStateFlow errorMessage = manager.pendingRoomFlow;
                    // These getClass() calls only force a NullPointerException when the flow
                    // reference is null, before the update.
                    errorMessage.getClass();
                    errorMessage.update(null, Integer.valueOf(2131296430));
                    return Unit.INSTANCE;
                }

                // The typed name is read from nameFlow and trimmed. On success the same flow is
                // later overwritten with the built display name, so the field then shows that name
                // rather than the raw text.
                String name = StringUtil.trim((String) manager.nameFlow.getValue()).toString();
                boolean hasControlChar = false;

                // control characters are not allowed in a room name
                for (int index = 0; index < name.length(); ++index)
                {
                    if (Character.isISOControl(name.charAt(index)))
                    {
                        hasControlChar = true;
                        break;
                    }
                }

                // A name is rejected if it holds any ISO control character, or if the UTF-8
                // encoder can't encode it, for example because of an unpaired surrogate. Both
                // cases post the same invalid-name message.
                if (hasControlChar || !Charsets.UTF_8.newEncoder().canEncode(name))
                {
                    MutableStateFlow errorMessage = manager.pendingRoomFlow;
                    errorMessage.getClass();
                    errorMessage.update(null, invalidName);
                    return Unit.INSTANCE;
                }

                EmulatorSession room = (EmulatorSession) manager.controller.selectionFlow.flow.getValue();
                // Combines the trimmed name with the selected game's title (or null when nothing
                // is selected) and the localized app name. A blank result counts as an invalid
                // name as well.
                String displayName = LayoutNodeUtils.buildRoomName(name, room != null ? room.game.title : null, manager.getLocalizedAppName());

                if (StringUtil.isBlank(displayName))
                {
                    MutableStateFlow errorMessage = manager.pendingRoomFlow;
                    errorMessage.getClass();
                    errorMessage.update(null, invalidName);
                    return Unit.INSTANCE;
                }

                AppPreferences preferences = manager.controller.preferences;
                preferences.getClass();
                String trimmed = StringUtil.trim(name).toString();
                // The trimmed typed name, not the display name, is saved under lan.room_name and
                // mirrored into the settings state.
                preferences.prefs.edit().putString("lan.room_name", trimmed).apply();

                preferences.settings.roomName.setValue(trimmed);
                MutableStateFlow roomName = manager.nameFlow;
                roomName.getClass();
                roomName.update(null, displayName);

                manager.pendingRoomFlow.setValue(null);

                // If the flag is already true, a start is under way: the name is still saved, but
                // no second host start is attempted.
                if ((Boolean) manager.backgroundFlag.getValue())
                {
                    return Unit.INSTANCE;
                }

                LanHostService host = (LanHostService) manager.hostServiceHolder.getValue();

                // The room coroutine is launched only while roomLaunch is null, so repeated starts
                // reuse the first launch.
                if (manager.roomLaunch == null)
                {
                    manager.roomLaunch = Coroutines.launch(manager.controller.scope, null, null, new SuspendTask(host, manager, null, (byte) 14), 3);
                }

                manager.hostRoom((EmulatorSession) manager.controller.selectionFlow.flow.getValue());
                manager.pendingRoomFlow.setValue(null);

                // The flag is set to true before the host decides. The refusal path below sets it
                // back to false.
                manager.pendingStop = false;

                MutableStateFlow starting = manager.backgroundFlag;
                Boolean started = Boolean.TRUE;
                starting.getClass();
                starting.update(null, started);

                host.getClass();

                boolean accepted;
                SaveStore previous = null;

                // The decision is made under host.lock. The host must not be closed, and its
                // status must be none of WAITING_NETWORK, LISTENING, PUBLISHING or HOSTING, so a
                // start while a room is coming up or running is refused.
                synchronized (host.lock)
                {
                    accepted = !host.closed && !ArrayUtils.listOf(new RoomStatusKind[] {
                        RoomStatusKind.WAITING_NETWORK, RoomStatusKind.LISTENING, RoomStatusKind.PUBLISHING, RoomStatusKind.HOSTING
                    }).contains(((RoomState) host.stateHolder.flow.getValue()).status);

                    if (accepted)
                    {
                        // The old worker's task flag is cleared before the new worker, with a
                        // fresh SaveStore and the display name, is stored as both worker and
                        // workerKey.
                        SessionWorker current = host.worker;

                        if (current != null)
                        {
                            current.task.clearFlag();
                        }

                        host.workerKey = host.worker = new SessionWorker(new SaveStore((byte) 16), displayName);
                        // The host's current save store is read under the lock and its flag
                        // cleared. The stop call for it is made only after the lock is released.
                        previous = host.saveStore;

                        if (previous != null)
                        {
                            previous.clearFlag();
                        }
                    }
                }

                // On refusal the starting flag goes back to false and the busy message is posted,
                // leaving the host untouched.
                if (!accepted)
                {
                    starting = manager.backgroundFlag;
                    Boolean stopped = Boolean.FALSE;
                    starting.getClass();
                    starting.update(null, stopped);

                    MutableStateFlow errorMessage = manager.pendingRoomFlow;
                    Integer busyMessage = Integer.valueOf(2131296394);
                    errorMessage.getClass();
                    errorMessage.update(null, busyMessage);
                    return Unit.INSTANCE;
                }

                // The replaced permit's room is stopped outside the lock, with a reason
                // label.
                if (previous != null)
                {
                    host.host.stop(previous, "重新开房");
                }

                // Starts only after any previous room has been stopped, so the previous room's
                // stop call is always made before start.
                host.start();
                return Unit.INSTANCE;
            }

            case 2:
            {
                ParentInvoker callback = (ParentInvoker) this.first;
                ListEntry entry = (ListEntry) this.second;
                callback.invoke(entry);
                return Unit.INSTANCE;
            }

            case 3:
            {
                UiNode node = (UiNode) this.first;
                ValueRef configRef = (ValueRef) this.second;
                ModifierChain chain = node.nodes;

                // The whole walk is skipped unless the head's childKinds has mask 8 set. Otherwise
                // nodes are visited from the tail toward the head through parent links, and each
                // node whose kinds has mask 8 is walked with its delegates.
                if ((((ModifierNode2) chain.head).childKinds & 8) != 0)
                {
                    for (ModifierNode2 current = (TailNode) chain.tail; current != null; current = current.parent)
                    {
                        if ((current.kinds & 8) != 0)
                        {
                            ModifierNode2 pending = current;
                            NodeVector stack = null;

                            // pending is the node being examined. The loop runs until pop hands
                            // back null.
                            while (pending != null)
                            {
                                if (pending instanceof SemanticsSource)
                                {
                                    SemanticsSource source = (SemanticsSource) pending;

                                    // A merging source replaces configRef.value with a fresh
                                    // config, so the shared reference no longer points at whatever
                                    // earlier nodes wrote into the previous config.
                                    if (source.mergesDescendants())
                                    {
                                        SemanticsConfig config = new SemanticsConfig();
                                        configRef.value = config;
                                        config.merging = true;
                                    }

                                    if (source.clearsDescendants())
                                    {
                                        ((SemanticsConfig) configRef.value).clearing = true;
                                    }

                                    // Whichever config the reference holds at this point, fresh or
                                    // inherited, receives this source's properties.
                                    source.applyTo((SemanticsReceiver) configRef.value);
                                } else if ((pending.kinds & 8) != 0 && pending instanceof DelegatingNodeBase)
                                {
                                    ModifierNode2 delegate = ((DelegatingNodeBase) pending).delegate;
                                    int count = 0;

                                    for (; delegate != null; delegate = delegate.child)
                                    {
                                        if ((delegate.kinds & 8) != 0)
                                        {
                                            // Worked example with three matching delegates A, B
                                            // and C: A becomes pending; at B, A and B are pushed
                                            // and pending is cleared; C is pushed. The count is
                                            // then 3, so the walk resumes from pop.
                                            if (++count == 1)
                                            {
                                                pending = delegate;
                                            } else
                                            {
                                                if (stack == null)
                                                {
                                                    stack = new NodeVector(new ModifierNode2[16]);
                                                }

                                                if (pending != null)
                                                {
                                                    stack.add(pending);
                                                    pending = null;
                                                }

                                                stack.add(delegate);
                                            }
                                        }
                                    }

                                    // With exactly one matching delegate, the loop continues with
                                    // that delegate directly and never touches the stack. Zero or
                                    // several matches fall through to pop.
                                    if (count == 1)
                                    {
                                        continue;
                                    }
                                }

                                pending = LayoutNodeUtils.pop(stack);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            case 4:
            {
                LazyValue lazyState = (LazyValue) this.first;
                Holder2 holder = (Holder2) this.second;
                ItemState state = (ItemState) lazyState.getValue();
                // The drawer is built from the owner's current metrics and the lazily obtained
                // state. The controller then shares that same state object.
                ItemDrawer drawer = new ItemDrawer((ScreenMetrics) holder.owner.metrics.getValue(), state);
                return new ItemController(holder, state, drawer);
            }

            case 5:
            {
                KeyRegistry registry = (KeyRegistry) this.first;
                KeyFilter filter = (KeyFilter) this.second;
                return new KeyBinding(registry, Defaults.DEFAULT, filter);
            }

            case 6:
            {
                GameLibrary library = (GameLibrary) this.first;
                List games = (List) this.second;
                ValueRef shared = GameLibrary.instanceRef;
                library.saveGames(games);
                return Unit.INSTANCE;
            }

            case 7:
            {
                SaveSnapshot snapshot = (SaveSnapshot) this.first;
                MutableState state = (MutableState) this.second;
                state.setValue(snapshot);
                return Unit.INSTANCE;
            }

            case 8:
            {
                Indicator indicator = (Indicator) this.first;
                ValueSupplier callback = (ValueSupplier) this.second;
                ((ProgressIndicator) indicator).setProgress(0);
                callback.invoke();
                return Unit.INSTANCE;
            }

            case 9:
            {
                BottomSheetController controller = (BottomSheetController) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;

                // The sheet task is launched only when the anchors confirm the PartiallyExpanded
                // position. TRUE is returned either way.
                if ((Boolean) controller.dragState.anchors.confirm(SheetPosition.PartiallyExpanded))
                {
                    Coroutines.launch(scope, null, null, new SheetTask(controller, null, (byte) 8), 3);
                }

                return Boolean.TRUE;
            }

            case 10:
            {
                Store store = (Store) this.first;
                Closer closer = (Closer) this.second;

                // The closer runs only when the store's counter reads exactly 0. Any other count
                // leaves it open.
                if (((Counter) store.counter).get() == 0)
                {
                    closer.close();
                }

                return Unit.INSTANCE;
            }

            case 11:
            {
                DelimitedStringList list = (DelimitedStringList) this.first;
                IndexedItem item = (IndexedItem) this.second;
                // The id is cast to int before concatenation, so an id of 42 appends "layout/42".
                list.append("layout/" + (int) item.id);
                return Unit.INSTANCE;
            }

            case 12:
            {
                ParentInvoker callback = (ParentInvoker) this.first;
                ValueHolder2 holder = (ValueHolder2) this.second;
                // Toggles: a holder reading true makes the callback receive false, and vice versa.
                callback.invoke(!(Boolean) holder.getValue());
                return Unit.INSTANCE;
            }

            case 13:
            {
                StyleValue style = (StyleValue) this.first;
                MutableState state = (MutableState) this.second;
                state.setValue(style);
                return Unit.INSTANCE;
            }

            case 14:
            {
                ScatterStore store = (ScatterStore) this.first;
                ElementVisitor visitor = (ElementVisitor) this.second;
                Object[] elements = store.elements;
                long[] metadata = store.metadata;
                // The last metadata word is excluded from the scan, and an array shorter than two
                // words visits nothing.
                int lastGroup = metadata.length - 2;

                // visit every occupied slot, eight slots per metadata word
                if (lastGroup >= 0)
                {
                    int group = 0;

                    while (true)
                    {
                        long word = metadata[group];

                        // The test holds only when every byte has its top bit set and its lowest
                        // bit clear. Occupied slots have the top bit clear, so a word passing the
                        // test holds no occupied slot and is skipped whole.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L)
                        {
                            // Gives 8 slots for every group before lastGroup and 7 for lastGroup
                            // itself, since only there is ~(group - lastGroup) negative.
                            int slots = 8 - (~(group - lastGroup) >>> 31);

                            for (int slot = 0; slot < slots; slot++)
                            {
                                // A byte below 128 marks an occupied slot. The word is then
                                // shifted right by 8 so the next slot's byte comes into the low
                                // position.
                                if ((0xffL & word) < 128L)
                                {
                                    visitor.visit(elements[(group << 3) + slot]);
                                }

                                word >>= 8;
                            }

                            // Only lastGroup scans fewer than 8 slots, so this exits right after
                            // the last group.
                            if (slots != 8)
                            {
                                break;
                            }
                        }

                        if (group == lastGroup)
                        {
                            break;
                        }

                        group++;
                    }
                }

                return Unit.INSTANCE;
            }

            case 15:
            {
                PatternHolder patternRef = (PatternHolder) this.first;
                String input = (String) this.second;
                Matcher matcher = ((Pattern) patternRef.value).matcher(input);
                matcher.getClass();

                // find(0) searches from the start of the input for any match, not a whole-string
                // match. With no match, null is returned.
                if (matcher.find(0))
                {
                    result = new RegexMatch(matcher, input);
                }

                return result;
            }

            case 16:
            {
                ValueRef stateRef = (ValueRef) this.first;
                // The derived state is stored in the reference, replacing whatever it held.
                stateRef.value = StateUtils.derive((StateSource) this.second, EqualityPolicy.DEFAULT);
                return Unit.INSTANCE;
            }

            case 17:
            {
                FlowSource manager = (FlowSource) this.first;
                // The size comes packed into a long inside the snapshot held by the MutableState.
                long size = ((TimeSnapshot) ((MutableState) this.second).getValue()).packed;
                SelectionRange selection = manager.currentSelection();

                if (selection != null)
                {
                    SelectionHandle handle = manager.draggingHandle();
                    int branch;

                    // A null handle gives branch -1 and leaves the position unspecified. Branch 1
                    // places the handle at the selection start, branch 2 at its end, and branch 3
                    // fails with the cursor message.
                    if (handle == null)
                    {
                        branch = -1;
                    } else
                    {
                        branch = e02.$SwitchMap$unnamed$vg0[handle.ordinal()];
                    }

                    if (branch != -1)
                    {
                        if (branch != 1)
                        {
                            if (branch != 2)
                            {
                                if (branch != 3)
                                {
                                    Errors.unreachable();
                                    return result;
                                }

                                Log2.fail("SelectionContainer does not support cursor");
                                return result;
                            }

                            position = SelectionGeometry.handlePosition(manager, size, selection.end);
                        } else
                        {
                            position = SelectionGeometry.handlePosition(manager, size, selection.start);
                        }
                    }
                }

                result = new TimeSignal(position);
                return result;
            }

            case 18:
            {
                DismissDirection source = (DismissDirection) this.first;
                ParentInvoker callback = (ParentInvoker) this.second;
                return new DirectionTracker(source, callback);
            }

            case 19:
            {
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                String text = classification.getText();

                if (text != null)
                {
                    requestCode = text.hashCode();
                }

                // The request code is the text's hash, or 0 without text, so classifications with
                // different text usually get separate PendingIntents instead of sharing one.
                Constraints3.send(PendingIntent.getActivity(context, requestCode, classification.getIntent(), 201326592));
                return Unit.INSTANCE;
            }

            case 20:
            {
                CoroutineScope scope = (CoroutineScope) this.first;
                ParentInvoker callback = (ParentInvoker) this.second;
                // An UNDISPATCHED start begins running the task in the calling thread until its
                // first suspension, before this case returns.
                Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, new InvokeTask(callback, null, (byte) 11), 1);
                return Unit.INSTANCE;
            }

            case 21:
            {
                PointerTarget target = (PointerTarget) this.first;
                long size = ((TimeSnapshot) ((MutableState) this.second).getValue()).packed;
                TimeSignal dragPosition = target.currentDragPosition();

                if (dragPosition != null)
                {
                    long dragOffset = dragPosition.packed;
                    AnnotatedText shownText = target.text();

                    // The position stays unspecified if there is no drag position, the shown text
                    // is null or empty, or no handle is active.
                    if (shownText != null && shownText.text.length() != 0)
                    {
                        SelectionHandle handle = (SelectionHandle) target.handle.getValue();
                        int branch;

                        if (handle == null)
                        {
                            branch = -1;
                        } else
                        {
                            branch = sc2.$SwitchMap$unnamed$vg0[handle.ordinal()];
                        }

                        if (branch != -1)
                        {
                            long bound;

                            // Branches 1 and 2 take the selection's high 32 bits and branch 3 its
                            // low 32 bits as the text offset. For example, a selection packed as
                            // 3<<32 | 9 gives 3 for branches 1 and 2 and 9 for branch 3.
                            if (branch != 1 && branch != 2)
                            {
                                if (branch != 3)
                                {
                                    Errors.unreachable();
                                    return result;
                                }

                                long range = target.fieldValue().selection;
                                int marker = RangeInfo.marker;
                                bound = range & 0xffffffffL;
                            } else
                            {
                                long range = target.fieldValue().selection;
                                int marker = RangeInfo.marker;
                                bound = range >> 32;
                            }

                            int offset = (int) bound;
                            FieldLayoutState state = target.state;

                            if (state != null)
                            {
                                LayoutProxy proxy = state.layoutResult();

                                if (proxy != null)
                                {
                                    FieldLayoutState currentState = target.state;

                                    if (currentState != null)
                                    {
                                        AnnotatedText fullText = currentState.delegate.text;

                                        if (fullText != null)
                                        {
                                            // The original offset is mapped into the transformed
                                            // text, then clamped to [0, length] so the line lookup
                                            // stays in range.
                                            int transformed = MathUtils.clampInt(target.offsetMapping.originalToTransformed(offset), 0, fullText.text.length());
                                            // The drag x is the float whose raw bits are the high
                                            // 32 bits of the translated drag offset.
                                            float dragX = Float.intBitsToFloat((int) (proxy.translate(dragOffset) >> 32));
                                            TextLayoutResult layout = (TextLayoutResult) proxy.result;
                                            GlyphBounds paragraphs = layout.paragraphs;
                                            int line = paragraphs.lineForOffset(transformed);
                                            float left = layout.lineLeft(line);
                                            float right = layout.lineRight(line);
                                            // min and max are used because a line's left edge may
                                            // exceed its right. Example: a line from 10 to 110
                                            // with drag x 150 gives x 110. If size's high 32 bits
                                            // read as an int are 60, the allowed overshoot is 30,
                                            // so 40 leaves the position unspecified. A zero size
                                            // always accepts.
                                            float x = MathUtils.clampFloat(dragX, Math.min(left, right), Math.max(left, right));

                                            // keep the handle on the line unless the drag went too far sideways
                                            if (TimeSnapshot.isEqual(size, 0L)
                                                    || !(Math.abs(dragX - x) > (int) (size >> 32) / 2))
                                            {
                                                float top = paragraphs.lineTop(line);
                                                // The handle is placed at the line's vertical
                                                // middle; for example, top 20 and bottom 40 give y
                                                // 30.
                                                float y = (paragraphs.lineBottom(line) - top) / 2.0F + top;
                                                long xBits = Float.floatToRawIntBits(x);
                                                // Packs the raw float bits of x into the high 32
                                                // bits and y into the low 32 bits.
                                                position = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                result = new TimeSignal(position);
                return result;
            }

            case 22:
            {
                StoredValue stored = (StoredValue) this.first;
                MutableState state = (MutableState) this.second;
                state.setValue(stored);
                return Unit.INSTANCE;
            }

            case 23:
            {
                ZoneKey zone = (ZoneKey) this.first;
                MutableState state = (MutableState) this.second;
                state.setValue(zone);
                return Unit.INSTANCE;
            }

            case 24:
            {
                LayoutDraft draft = (LayoutDraft) this.first;
                ContentHandle content = (ContentHandle) this.second;
                // The draft must pass its open check before the content task is applied to its
                // current value.
                draft.checkOpen();
                ContentTask task = new ContentTask(content, (byte) 9);
                return draft.update(draft.current, task);
            }

            case 25:
            {
                LayoutDraft draft = (LayoutDraft) this.first;
                ValueSupplier callback = (ValueSupplier) this.second;
                draft.checkOpen();
                draft.checkOpen();

                // The instance is created from the factory on first use only, guarded by
                // initialized, and the callback runs after it exists.
                if (!draft.initialized)
                {
                    draft.instance = draft.factory.create();
                    draft.initialized = true;
                }

                callback.invoke();
                return Unit.INSTANCE;
            }

            case 26:
            {
                LayoutDraft draft = (LayoutDraft) this.first;
                // Only the pair's second element, the layout, is used, and it is handed to the
                // task together with the draft.
                Layout2 layout = (Layout2) ((Pair) this.second).second;
                draft.checkOpen();
                ZeroTask task = new ZeroTask(layout, draft, (byte) 18);
                return draft.update(draft.current, task);
            }

            default:
            {
                CachedValue cached = (CachedValue) this.first;
                MutableState state = (MutableState) this.second;
                state.setValue(cached);
                return Unit.INSTANCE;
            }
        }
    }
}
