/*
 * Runs one of many small callbacks behind a single one-argument function, chosen by the tag given
 * at construction. The constructor captures two values, and invoke casts them and its argument to
 * the types its branch expects. Branches cover graphics-layer scaling, semantics, child placement,
 * touch dispatch, scheduler shutdown, the text context menu, the app language, slider snapping,
 * outline drawing, disposable effects and layout edits. Branches that only cause side effects
 * return Unit.INSTANCE, while effect branches return a disposable. Branch 16 builds a tag-15
 * instance for its draw step, so those two tags work as a pair.
 */
package unnamed;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;

public final class ActionHandler4 implements ValueTransform {
    /**
     * Selects the branch in invoke; a tag outside 0 to 28 falls through to the default placement
     * branch.
     */
    public final byte tag;
    /**
     * Captured values whose type depends on the tag; each branch casts them itself, so a
     * mismatched pair fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;

    public ActionHandler4(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (tag) {
            case 0:
                // Adjusts layer scale and the ambient shadow from the viewport extent and the
                // layer's packed size.
                ZoomState zoomState = (ZoomState) first;
                final AnimatedFloat scaleModifier = (AnimatedFloat) second;
                final GraphicsLayerState graphicsLayer = (GraphicsLayerState) obj;
                float extent = zoomState.viewport.extent.get();
                // The low 32 bits of the packed size are read back as a float.
                float intBitsToFloat = Float.intBitsToFloat((int) (4294967295L & graphicsLayer.size));
                // Skips every change while the extent or size half is NaN, and when that half is
                // zero, which would otherwise divide by zero in the ratio below.
                if (!Float.isNaN(extent) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    float scale = ((Number) scaleModifier.value()).floatValue();
                    graphicsLayer.setScaleX(ScaleMath.scaleX(graphicsLayer, scale));
                    graphicsLayer.setScaleY(ScaleMath.scaleY(graphicsLayer, scale));
                    // The ratio is (extent + size) / size: an extent of 50 with a size of 100
                    // gives 1.5, which is passed to coerce with 0.5.
                    graphicsLayer.setAmbientShadowColor(FloatMath.coerce(0.5f, (extent + intBitsToFloat) / intBitsToFloat));
                }
                return Unit.INSTANCE;
            case 1:
                String label = (String) first;
                final ValueSupplier action = (ValueSupplier) second;
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                // Sets the semantics scale to 1, the label and an action wrapping the supplier.
                PropertyRef property = Semantics.properties[11];
                SemanticsKeys.scale.getClass();
                semantics.set(SemanticsKeys.scale, Float.valueOf(1.0f));
                Semantics.setLabel(semantics, label);
                Semantics.setAction(semantics, null, new SupplierAction(action, (byte) 0));
                return Unit.INSTANCE;
            case 2:
                CommandRecorder commandRecorder = (CommandRecorder) first;
                k12 neutralAction = (k12) second;
                commandRecorder.pendingCommands.add(new PendingCommand(obj, neutralAction));
                return Unit.INSTANCE;
            case 3:
                OffsetNode offsetNode = (OffsetNode) first;
                Placeable placeable = (Placeable) second;
                Unspecified layout = (Unspecified) obj;
                // rtlAware picks placeRelative over place; the node's x and y offsets are
                // converted to pixels by the layout scope first.
                if (offsetNode.rtlAware) {
                    Unspecified.placeRelative(layout, placeable, layout.toPx(offsetNode.x), layout.toPx(offsetNode.y));
                } else {
                    Unspecified.place(layout, placeable, layout.toPx(offsetNode.x), layout.toPx(offsetNode.y));
                }
                return Unit.INSTANCE;
            case 4:
                PositionNode positionNode = (PositionNode) first;
                Placeable placeable2 = (Placeable) second;
                Unspecified snapBottom = (Unspecified) obj;
                // Same choice as the offset branch, using the position node's coordinates.
                if (positionNode.rtlAware) {
                    Unspecified.placeRelative(snapBottom, placeable2, snapBottom.toPx(positionNode.x), snapBottom.toPx(positionNode.y));
                } else {
                    Unspecified.place(snapBottom, placeable2, snapBottom.toPx(positionNode.x), snapBottom.toPx(positionNode.y));
                }
                return Unit.INSTANCE;
            case 5:
                SelectionTracker gestureDetector = (SelectionTracker) first;
                PointerInteropFilter pointerInteropFilter = (PointerInteropFilter) second;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked action 0 is MotionEvent.ACTION_DOWN: only the down event's boolean result
                // decides whether the rest of the gesture is dispatched; later events are
                // forwarded with their result ignored and the state left as it is.
                if (motionEvent.getActionMasked() == 0) {
                    gestureDetector.dispatchState = ((Boolean) ((TouchHandler) pointerInteropFilter.handler()).invoke(motionEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((TouchHandler) pointerInteropFilter.handler()).invoke(motionEvent);
                }
                return Unit.INSTANCE;
            case 6:
                CompositionHost host = (CompositionHost) first;
                ValueCollector collector = (ValueCollector) second;
                // The value is always recorded in the host; the collector is optional and gets the
                // same value afterwards.
                host.record(obj);
                if (collector != null) {
                    collector.add(obj);
                }
                return Unit.INSTANCE;
            case 7:
                WorkScheduler scheduler = (WorkScheduler) first;
                Throwable cause = (Throwable) second;
                Throwable error = (Throwable) obj;
                // Under the scheduler lock, the error is attached to the cause, the cause is
                // stored and the state moves to ShutDown as one step.
                synchronized (scheduler.lock) {
                    // Cancellation is not recorded as a suppressed error
                    if (cause != null && error != null && (!(error instanceof CancellationException))) {
                        ThrowableUtils.addSuppressed(cause, error);
                    }
                    scheduler.closeCause = cause;
                    scheduler.state.update(null, SchedulerState.ShutDown);
                }
                return Unit.INSTANCE;
            case 8:
                ScrollDelegate edgeEffectScrollDelegate = (ScrollDelegate) first;
                EdgeEffectState edgeEffectState = (EdgeEffectState) second;
                DragStartInfo dragStartInfo = (DragStartInfo) obj;
                // A reversed drag flips the sign of the scaled vector.
                float f = dragStartInfo.reversed ? -1.0f : 1.0f;
                long j = dragStartInfo.position;
                // Orientation selects which copy of the packed position is made before scaling;
                // the result is fed to the scroll delegate's pre-scroll.
                edgeEffectScrollDelegate.onPreScroll(PackedVector.times(edgeEffectState.orientation == Orientation.Horizontal ? PackedVector.copy(j, 0.0f, 1) : PackedVector.copy(j, 0.0f, 2), f), 1);
                return Unit.INSTANCE;
            case 9:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                TextConsumer consumer = (TextConsumer) second;
                TextValue textValue = (TextValue) obj;
                // Starts the block undispatched, so it runs in the caller until its first
                // suspension.
                ComposeUtils.launchDeferred(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SuspendBlock(consumer, textValue, null, (byte) 24), 1);
                return Unit.INSTANCE;
            case 10:
                PointerHost pointerHost = (PointerHost) first;
                ValueTransform callBack = (ValueTransform) second;
                Selection selection = (Selection) obj;
                // The host sees the new selection before the caller's callback does.
                pointerHost.onSelectionChange(selection);
                callBack.invoke(selection);
                return Unit.INSTANCE;
            case 11:
                PointerHost pointerHost2 = (PointerHost) first;
                Context context = (Context) second;
                ContextMenuScope menuScope = (ContextMenuScope) obj;
                // Builds the copy and select-all group between two separators; copy is added only
                // when the host reports it can copy.
                menuScope.separator();
                MenuItemList items = menuScope.items;
                boolean canCopy = pointerHost2.canCopy();
                MapActionLambda copyLambda = new MapActionLambda(pointerHost2, (byte) 7);
                Resources resources = context.getResources();
                ConditionalCloseAction copyAction = new ConditionalCloseAction(copyLambda, null, (byte) 0);
                if (canCopy) {
                    items.add(new TextContextMenuItem(Palette.copyKey, resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyAction));
                }
                SelectableRegistry registry = pointerHost2.registry;
                ArrayList selectables = registry.sort(pointerHost2.currentSelection());
                // "Select all" is offered only while some non-empty text is not fully selected
                boolean allSelected = true;
                // Empty texts are skipped. An empty selectable list leaves allSelected true, so no
                // select-all item appears. abs allows a reversed range: start 10, end 0 on a
                // 10-character text counts as fully selected, while 2 to 10 spans 8 and does not.
                if (!selectables.isEmpty()) {
                    int size = selectables.size();
                    for (int index = 0; index < size; index++) {
                        Selectable selectable = (Selectable) selectables.get(index);
                        TextValue text = selectable.getText();
                        if (text.text.length() != 0) {
                            Selection selection2 = (Selection) registry.subselections().get(selectable.id);
                            if (selection2 == null || Math.abs(selection2.start.offset - selection2.end.offset) != text.text.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                // Select-all pairs two host lambdas, tags 9 and 8, in a close action.
                ConditionalCloseAction selectAllAction = new ConditionalCloseAction(new MapActionLambda(pointerHost2, (byte) 9), new MapActionLambda(pointerHost2, (byte) 8), (byte) 0);
                if (!allSelected) {
                    items.add(new TextContextMenuItem(Palette.selectAllKey, context.getResources().getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                menuScope.separator();
                return Unit.INSTANCE;
            case 12:
                Context context2 = (Context) first;
                ImportInbox2 importInbox2 = (ImportInbox2) second;
                LanguageOption option = (LanguageOption) obj;
                AppPreferences appPreferences = importInbox2.preferences;
                appPreferences.getClass();
                // On API 33 and later the platform LocaleManager takes the locale; a null option
                // passes an empty list.
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleManager localeManager = context2.getSystemService(LocaleManager.class);
                    localeManager.setApplicationLocales(option != null ? new LocaleList(Locale.forLanguageTag(option.tag)) : LocaleList.getEmptyLocaleList());
                } else {
                    // Older releases store the tag, or "" for null, under "app.language" and
                    // recreate the activity; a non-Activity context only gets the stored value.
                    String str = option != null ? option.tag : "";
                    appPreferences.prefs.edit().putString("app.language", str).apply();
                    Activity activity = null;
                    if (context2 instanceof Activity) {
                        activity = (Activity) context2;
                    }
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                ValueTransform callBack2 = (ValueTransform) first;
                FloatRange range = (FloatRange) second;
                // Snap to steps of 0.05 within the range
                callBack2.invoke(RangeUtils.clamp(MathUtils.roundToInt((Float) obj / 0.05F) * 0.05F, range.start, range.end));
                return Unit.INSTANCE;
            case 14:
                Placeable placeable3 = (Placeable) first;
                LayerModifierNode layerNode = (LayerModifierNode) second;
                Unspecified.placeWithLayer((Unspecified) obj, placeable3, layerNode.layerBlock);
                return Unit.INSTANCE;
            case 15:
                final ThrowableUtils outline = (ThrowableUtils) first;
                BrushHolder brushWrap = (BrushHolder) second;
                // Reads the brush holder's colour at each draw, so a changed colour shows on the
                // next draw without rebuilding the outline.
                ComposeUtils.drawFill((DrawContext) obj, outline, ((Color2) brushWrap.ref.get()).value);
                return Unit.INSTANCE;
            case 16:
                final ShapeProvider layoutProvider = (ShapeProvider) first;
                BrushHolder brushWrap2 = (BrushHolder) second;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                // The outline is built once per cache scope from the draw size and layout
                // direction, then reused by the tag-15 draw callback.
                ThrowableUtils contentLayout = layoutProvider.createOutline(cacheDrawScope.drawParams.size(), cacheDrawScope.drawParams.getLayoutDirection(), cacheDrawScope);
                return cacheDrawScope.onDrawBehind(new TaskDispatcher2(new ActionHandler4(contentLayout, brushWrap2, (byte) 15), (byte) 15));
            case 17:
                StateCell stateCell = (StateCell) first;
                EventChannelHolder channelHolder = (EventChannelHolder) second;
                DisposableScope scope = (DisposableScope) obj;
                // Effect branches 17, 20 and 24 only return a disposable built from the captured
                // pair; the scope argument is unused.
                return new DisposeAction(stateCell, channelHolder, (byte) 9);
            case 18:
                Layout2 template = (Layout2) first;
                LayoutDraft layoutDraft = (LayoutDraft) second;
                ((Layout2) obj).getClass();
                Object copy = null;
                // A duplicate is returned only when the template's model matches the draft's;
                // otherwise a warning is logged and null is returned.
                if (template.model == layoutDraft.config.model) {
                    copy = template.duplicate();
                } else {
                    Logger.warn("模板与编辑机型不同");
                }
                return copy;
            case 19:
                UUID pickerId = (UUID) first;
                ValueTransform callBack3 = (ValueTransform) second;
                Layout2 layout23 = (Layout2) obj;
                layout23.getClass();
                List list3 = layout23.controls;
                // An empty control list, or one with no control matching the id, logs a warning
                // and returns null.
                if (list3 != null && list3.isEmpty()) {
                    Logger.warn("控件不存在");
                    return null;
                } else {
                    Iterator it2 = list3.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            Logger.warn("控件不存在");
                            return null;
                        }
                        if (Equality.areEqual(((PointerDef) it2.next()).id, pickerId)) {
                            short model = layout23.model;
                            List<PointerDef> list4 = layout23.controls;
                            int capacity = CollectionUtils2.capacityOf(list4);
                            ArrayList arrayList2 = new ArrayList<>(capacity);
                            // Rebuilds the list in order, replacing every control whose id matches
                            // with the callback's result; all duplicates of the id are replaced.
                            for (PointerDef pointerDef2 : list4) {
                                if (Equality.areEqual(pointerDef2.id, pickerId)) {
                                    pointerDef2 = (PointerDef) callBack3.invoke(pointerDef2);
                                }
                                arrayList2.add(pointerDef2);
                            }
                            return layout23.withControls(arrayList2);
                        }
                    }
                }
            case 20:
                TouchLayoutRepository repository = (TouchLayoutRepository) first;
                UUID layoutId = (UUID) second;
                DisposableScope scope2 = (DisposableScope) obj;
                return new DisposeAction(repository, layoutId, (byte) 11);
            case 21:
                Placeable placeable4 = (Placeable) first;
                ControlNode controlNode = (ControlNode) second;
                Unspecified layout3 = (Unspecified) obj;
                layout3.getClass();
                Unspecified.placeWithLayer(layout3, placeable4, new LayerConfig(controlNode, (byte) 12));
                return Unit.INSTANCE;
            case 22:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                ControlHost controlHost = (ControlHost) second;
                DisposableScope scope3 = (DisposableScope) obj;
                // Launches observation of the host and returns a disposable that does nothing.
                ComposeUtils.launchDeferred(coroutineScope2, null, CoroutineStart.UNDISPATCHED, new ObserveBlock(controlHost, null), 1);
                return new NoOpDisposable((byte) 4);
            case 23:
                ControlHost controlHost2 = (ControlHost) first;
                ControlHost controlHost3 = (ControlHost) second;
                DisposableScope scope4 = (DisposableScope) obj;
                // Registers the child before returning the disposable built with it.
                controlHost2.children.add(controlHost3);
                return new DisposeAction(controlHost2, controlHost3, (byte) 14);
            case 24:
                ControlHost controlHost4 = (ControlHost) first;
                ScopedCache scopedCache = (ScopedCache) second;
                DisposableScope scope5 = (DisposableScope) obj;
                return new DisposeAction(controlHost4, scopedCache, (byte) 15);
            case 25:
                ControlHost controlHost5 = (ControlHost) first;
                HostListener hostListener = (HostListener) second;
                DisposableScope scope6 = (DisposableScope) obj;
                // Adds the listener before returning the disposable built with it.
                controlHost5.listeners.add(hostListener);
                return new DisposeAction(controlHost5, hostListener, (byte) 16);
            case 26:
                Transformer2 transformer2 = (Transformer2) first;
                ValueTransform callBack4 = (ValueTransform) second;
                ((Long) obj).getClass();
                float progress = transformer2.totalProgress;
                // Resets the total before invoking the callback, so progress added during the
                // callback counts towards the next call.
                transformer2.totalProgress = 0.0f;
                callBack4.invoke(Float.valueOf(progress));
                return Unit.INSTANCE;
            case 27:
                ViewTracker tracker = (ViewTracker) first;
                View view2 = (View) second;
                DisposableScope scope7 = (DisposableScope) obj;
                // Attaches the view before returning the disposable built with the tracker and
                // view.
                tracker.attach(view2);
                return new DisposeAction(tracker, view2, (byte) 17);
            case 28:
                ViewComposition viewComposition = (ViewComposition) first;
                Defaults3 defaults3 = (Defaults3) second;
                ViewOwner viewOwner = (ViewOwner) obj;
                // A disposed composition ignores the owner.
                if (!viewComposition.disposed) {
                    LifecycleOwner lifecycleOwner = viewOwner.lifecycleOwner();
                    View view = viewOwner.view;
                    LifecycleRegistry currentLifecycle = lifecycleOwner.getLifecycle();
                    viewComposition.content = defaults3;
                    // Once a lifecycle is attached, content is set only while the state is at
                    // least CREATED; the stored content field is kept either way.
                    if (viewComposition.lifecycle != null) {
                        LifecycleState currentState = currentLifecycle.state;
                        if (currentState.compareTo(LifecycleState.CREATED) >= 0) {
                            final CompositionHost compositionHost = viewComposition.composition;
                            ContentLambda contentLambda = new ContentLambda(viewComposition, viewOwner, defaults3, (byte) 13);
                            compositionHost.setContent(new Defaults3(-1723985096, true, contentLambda));
                        }
                    } else if (!Equality.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                        // Observers must be added on the view's thread
                        view.post(new AttachTask(viewComposition, currentLifecycle, (byte) 7));
                    } else {
                        viewComposition.lifecycle = currentLifecycle;
                        currentLifecycle.addObserver(viewComposition);
                    }
                }
                return Unit.INSTANCE;
            default:
                Placeable placeable5 = (Placeable) first;
                FadeNode fadeNode = (FadeNode) second;
                Unspecified layout4 = (Unspecified) obj;
                float alpha = fadeNode.alpha;
                // Marks the placeable placed, then places it with the fade node's alpha and no
                // layer block.
                layout4.markPlaced(placeable5);
                placeable5.placeAt(FloatEquality.combine(0L, placeable5.measuredSize), alpha, null);
                return Unit.INSTANCE;
        }
    }
}
