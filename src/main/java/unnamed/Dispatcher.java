/*
 * Bundles several callbacks into one class: a kind byte, fixed by the constructor, picks which
 * branch invoke runs, and the three Object slots subject, nextState and cur hold that branch's
 * arguments, which are cast to the types the branch expects. Most branches check that the changed
 * argument is an Integer, then call one view function with the slots, the Composer and a flag word
 * built by Flags.updateChanged from type. Two extra roles reuse the class with kind 12: a
 * converter that holds toVector and fromVector, and an applier whose dispatch moves nodes.
 */
package unnamed;

public final class Dispatcher implements ActionCallback2 {
    /**
     * Branch selector for invoke: values 0 to 11 have their own case, and any other value,
     * including the 12 set by the converter and applier constructors, falls to the default case.
     */
    public final byte kind;
    /**
     * The first argument slot; its real type depends on kind, for example an EntryList for kind 2
     * or an ItemStore for kind 7.
     */
    public final Object subject;
    public final Object nextState;
    public final Object cur;
    /**
     * Caller flags folded into the flag word that invoke passes on; most branches set bit 0 first
     * (type | 1), kind 4 sets it after the update, and kind 7 passes type through as its own
     * argument.
     */
    public final int type;
    // Its converter role (ScopedCache's registry, FloatAnimations' typeConverter): TwoWayConverter.
    public ValueTransform toVector;
    public ValueTransform fromVector;

    /**
     * Converter constructor: kind 12 with null slots and type 0, so only toVector and fromVector
     * carry state.
     */
    public Dispatcher(ValueTransform toVector, ValueTransform fromVector) {
        this(null, null, null, 0, (byte) 12);
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    // Its applier role (TripleDispatchOp, the change list's node move): moves go to applier.
    public NodeApplier applier;

    /**
     * Applier constructor; like the converter it uses kind 12 and leaves the three slots null.
     */
    public Dispatcher(NodeApplier applier) {
        this(null, null, null, 0, (byte) 12);
        this.applier = applier;
    }

    /** Moves count nodes from index from to index to under the applier's current node. */
    public final void dispatch(Object from, Object to, Object count) {
        // Each argument is cast to Number and truncated by intValue, so a Long or Double works
        // too; a from of 2.9 becomes index 2.
        applier.move(((Number) from).intValue(), ((Number) to).intValue(), ((Number) count).intValue());
    }

    /**
     * Kind 4: cur is the Defaults3 whose render method receives subject and nextState.
     */
    public Dispatcher(Defaults3 cur, Object subject, Object nextState, int type) {
        this.kind = 4;
        this.cur = cur;
        this.subject = subject;
        this.nextState = nextState;
        this.type = type;
    }

    /**
     * Kind 7: subject is an ItemStore, and nextState, type and cur are later handed to
     * AddressUtils.itemStoreView as they are.
     */
    public Dispatcher(ItemStore newState, Object nextState, int type, Object cur, int n) {
        this.kind = 7;
        this.subject = newState;
        this.nextState = nextState;
        this.type = type;
        this.cur = cur;
    }

    /**
     * Kind 2: an EntryList view together with its MutableState and Defaults3 arguments.
     */
    public Dispatcher(EntryList subject, MutableState nextState, Defaults3 cur, int type) {
        this.kind = 2;
        this.subject = subject;
        this.nextState = nextState;
        this.cur = cur;
        this.type = type;
    }

    /**
     * General constructor: the caller picks kind, so the slot types must match the case that kind
     * selects in invoke, or the casts there throw ClassCastException.
     */
    public Dispatcher(Object subject, Object nextState, ValueSourceBase cur, int type, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.nextState = nextState;
        this.cur = cur;
        this.type = type;
    }

    /**
     * Runs the branch chosen by kind; composerValue must be a Composer and changed an Integer, and
     * every branch returns Unit.INSTANCE.
     */
    @Override // unnamed.ActionCallback2
    public final Object invoke(Object composerValue, Object changed) {
        byte kind = this.kind;
        int type = this.type;
        Object cur = this.cur;
        Object nextState = this.nextState;
        Unit unit = Unit.INSTANCE;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                PackedValue key = (PackedValue) subject;
                GestureState gesture = (GestureState) nextState;
                Defaults3 di = (Defaults3) cur;
                Composer composer = (Composer) composerValue;
                ((Integer) changed).intValue();
                // The Integer unboxing above only checks the argument's type; the flags come from
                // type instead, with bit 0 set before the update, so type 4 enters
                // Flags.updateChanged as 5.
                Shared.packedValueView(key, gesture, di, composer, Flags.updateChanged(type | 1));
                return unit;
            }
            case 1: {
                Alignment3 cartesianLayerRangeProvider = (Alignment3) subject;
                StateRequestFactory gestureRecognizer = (StateRequestFactory) nextState;
                Defaults3 modifier = (Defaults3) cur;
                Composer composer = (Composer) composerValue;
                ((Integer) changed).intValue();
                IntMath.stateRequestView(cartesianLayerRangeProvider, gestureRecognizer, modifier, composer, Flags.updateChanged(type | 1));
                return unit;
            }
            case 2: {
                EntryList songList = (EntryList) subject;
                MutableState actionRef = (MutableState) nextState;
                Defaults3 clipboardManager = (Defaults3) cur;
                Composer composer = (Composer) composerValue;
                ((Integer) changed).intValue();
                Shared.entryListView(songList, actionRef, clipboardManager, composer, Flags.updateChanged(type | 1));
                return unit;
            }
            case 3: {
                Alignment3 borderStroke = (Alignment3) subject;
                GestureState tooltipState = (GestureState) nextState;
                Defaults3 diabetesLog = (Defaults3) cur;
                Composer composer = (Composer) composerValue;
                ((Integer) changed).intValue();
                Modifiers.gestureView(borderStroke, tooltipState, diabetesLog, composer, Flags.updateChanged(type | 1));
                return unit;
            }
            case 4: {
                Defaults3 field = (Defaults3) cur;
                Composer it = (Composer) composerValue;
                ((Integer) changed).intValue();
                // Here bit 0 is set after Flags.updateChanged rather than before, so the word
                // passed to render has bit 0 on whatever the update returns.
                int format = Flags.updateChanged(type) | 1;
                field.render(subject, nextState, it, format);
                return unit;
            }
            case 5: {
                MessageItem toast = (MessageItem) subject;
                Alignment3 state = (Alignment3) nextState;
                Defaults3 paddingValue = (Defaults3) cur;
                Composer composer = (Composer) composerValue;
                ((Integer) changed).intValue();
                Widgets.messageView(toast, state, paddingValue, composer, Flags.updateChanged(type | 1));
                return unit;
            }
            case 6: {
                PanelItem itemStore = (PanelItem) subject;
                PanelStyle shadowColor = (PanelStyle) nextState;
                ValueSupplier observer = (ValueSupplier) cur;
                Composer it2 = (Composer) composerValue;
                ((Integer) changed).intValue();
                Panels.panelView(itemStore, shadowColor, observer, it2, Flags.updateChanged(type | 1));
                return unit;
            }
            case 7: {
                ItemStore title = (ItemStore) subject;
                Composer it3 = (Composer) composerValue;
                ((Integer) changed).intValue();
                // Flags come from the constant 1 alone; type travels as a plain argument, and
                // nextState and cur are read directly from the fields.
                int format = Flags.updateChanged(1);
                AddressUtils.itemStoreView(title, this.nextState, this.type, this.cur, it3, format);
                return unit;
            }
            case 8: {
                PageContent page = (PageContent) subject;
                Defaults3 lens = (Defaults3) cur;
                Composer it4 = (Composer) composerValue;
                ((Integer) changed).intValue();
                // Kind 8 asks the subject itself to render, passing nextState and cur as a
                // Defaults3.
                page.render(nextState, lens, it4, Flags.updateChanged(type | 1));
                return unit;
            }
            case 9: {
                Alignment alignment = (Alignment) subject;
                ScopeHolder2 userConfig = (ScopeHolder2) nextState;
                ValueTransform pagerState = (ValueTransform) cur;
                Composer it5 = (Composer) composerValue;
                ((Integer) changed).intValue();
                ComposeUtils.alignmentView(alignment, userConfig, pagerState, it5, Flags.updateChanged(type | 1));
                return unit;
            }
            case 10: {
                ContentHost songsViewModel = (ContentHost) subject;
                Defaults3 recaptchaActivity = (Defaults3) cur;
                Composer it6 = (Composer) composerValue;
                ((Integer) changed).intValue();
                // As with kind 8, the subject renders itself, here as a ContentHost.
                songsViewModel.render(nextState, recaptchaActivity, it6, Flags.updateChanged(type | 1));
                return unit;
            }
            case 11: {
                Alignment3 delegatableNode = (Alignment3) subject;
                RangeModel scanChart = (RangeModel) nextState;
                Defaults3 playerDisposition = (Defaults3) cur;
                Composer composer = (Composer) composerValue;
                ((Integer) changed).intValue();
                Range.rangeView(delegatableNode, scanChart, playerDisposition, composer, Flags.updateChanged(type | 1));
                return unit;
            }
            // Reached by kind 12 and any kind not listed above; the slots are read as a
            // SubcomposeLayoutState, an Alignment3 and an ActionCallback2.
            default: {
                SubcomposeLayoutState untrack = (SubcomposeLayoutState) subject;
                Alignment3 graph = (Alignment3) nextState;
                ActionCallback2 firestore = (ActionCallback2) cur;
                Composer userConfig2 = (Composer) composerValue;
                ((Integer) changed).intValue();
                Palette.layoutStateView(untrack, graph, firestore, userConfig2, Flags.updateChanged(type | 1));
                return unit;
            }
        }
    }
}
