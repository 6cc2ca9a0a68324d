/*
 * A composable callback whose kind byte picks one of six bodies, with first and second holding
 * that body's captured values. Every body takes the composer from obj and change flags from obj2,
 * and composes only when shouldCompose allows, otherwise skipping the group, and returns
 * UnitValue.INSTANCE. Kinds 0, 1 and the default emit a layout node in the same order: build
 * modifier and measure policy, capture key hash, locals and materialized modifier, create or reuse
 * the node, set its slots, run the content, end the node. Kinds 2 and 4 forward to other content,
 * and kind 3 emits a styled indicator box.
 */
package unnamed;

public final class ComposeLambda2 implements ActionCallback2 {

    public final byte kind;
    public final Object first;
    public final Object second;

    public ComposeLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by all branches: the factory used when a node must be created, the empty token
        // compared against remembered values, the root modifier and the unit result.
        NodeFactory factory = TreeNode.FACTORY;
        Token empty = ComposerDefaults.EMPTY;
        DefaultModifier modifierRoot = DefaultModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                GroupComposer composer = (GroupComposer) obj;
                int intValue = ((Number) obj2).intValue();
                String label = (String) this.first;
                // Passes the low flag bit and whether the low two bits differ from 2; flags 2 give
                // (0, false) and flags 3 give (1, true). When this returns false, skipGroup leaves
                // the previous output in place.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(label);
                    Object block = composer.rememberedValue();
                    // The semantics block is rebuilt only when the label changed or nothing is
                    // remembered yet, so a stable label reuses the remembered block.
                    if (changed || block == empty) {
                        block = new LabelSemantics(label, (byte) 0);
                        composer.updateRememberedValue(block);
                    }
                    ModifierChain modifier = SemanticsModifiers.semantics(modifierRoot, false, (ActionCallback1) block);
                    ComposableBlock content = (ComposableBlock) this.second;
                    LayoutPolicy policy = Boxes.boxPolicy(SlotKeys.topStart, false);
                    // Key hash, locals and materialized modifier are captured before startNode and
                    // written into the node's slots after it.
                    int keyHash = CompositionKeys.currentKeyHash(composer);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = Modifiers.materialize(composer, modifier);
                    composer.startNode();
                    // While inserting, a new node is created with the factory; otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(SlotKeys.setLocals, composer, locals);
                    KeyHashSetter setKeyHash = SlotKeys.setKeyHash;
                    // The key hash slot is written only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrnoFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(SlotKeys.setModifier, composer, materialized);
                    // Content runs between startNode and endNode, so whatever it emits is composed
                    // inside this node.
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                GroupComposer composer = (GroupComposer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // The minimum size is applied first and the padding held in first is applied
                    // on top of it.
                    ModifierChain modifier = Padding.padding(SizeModifiers.minSize(modifierRoot, Dimens.minWidth, Dimens.minHeight), (ContentPadding) this.first);
                    Token arrangement = Palette.startArrangement;
                    VerticalAlignment alignment = SlotKeys.centerVertical;
                    TripleCallback content = (TripleCallback) this.second;
                    // A row measure policy built from the start arrangement and vertical
                    // centering, replacing the box policy used by kinds 0 and the default.
                    RowPolicy policy = RowPolicies.rowPolicy(arrangement, alignment, composer, 54);
                    int keyHash = CompositionKeys.currentKeyHash(composer);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = Modifiers.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(SlotKeys.setLocals, composer, locals);
                    KeyHashSetter setKeyHash = SlotKeys.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrnoFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(SlotKeys.setModifier, composer, materialized);
                    // The content receives the row scope object, the composer and flags 6.
                    content.invoke(RowScopeObject.INSTANCE, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                GroupComposer composer = (GroupComposer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Renders the block in second inside the screen state's scope, with flags 0.
                    ScopedContent.render(((ScreenState) this.first).scope, (ComposableBlock) this.second, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                GroupComposer composer = (GroupComposer) obj;
                int intValue = ((Number) obj2).intValue();
                IndicatorState state = (IndicatorState) this.first;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ModifierChain tagged = SocketUtils.tag(modifierRoot, "indicator");
                    boolean changed = composer.changed(state);
                    Object block = composer.rememberedValue();
                    // The placement block is rebuilt when the indicator state changed or nothing
                    // is remembered yet.
                    if (changed || block == empty) {
                        block = new IndicatorPlacement(state, (byte) 1);
                        composer.updateRememberedValue(block);
                    }
                    // The modifier is built as tag, then offset from the remembered placement,
                    // then a background using the color from second and the round shape resolved
                    // through the composer, and is emitted as a box.
                    Boxes.box(Backgrounds.background(Backgrounds.offset(tagged, (ActionCallback1) block), ((IndicatorColors) this.second).color, Shapes.resolve(SocketUtils.roundShape, composer)), composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 4: {
                GroupComposer composer = (GroupComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // Calls the triple callback in first with second as its scope, the composer and
                // flags 6.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ((TripleCallback) this.first).invoke((ContentScope) this.second, composer, 6);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                GroupComposer composer = (GroupComposer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ObservableValue value = (ObservableValue) this.first;
                    Object block = composer.rememberedValue();
                    // Unlike kinds 0 and 3 there is no change check, so the size callback is
                    // created once and keeps the first ObservableValue it was given.
                    if (block == empty) {
                        block = new SizeCallback(value, (byte) 14);
                        composer.updateRememberedValue(block);
                    }
                    // The remembered callback is attached to the root modifier as a size listener.
                    ModifierChain modifier = Palette.withSizeListener(modifierRoot, (ActionCallback1) block);
                    ComposableBlock content = (ComposableBlock) this.second;
                    LayoutPolicy policy = Boxes.boxPolicy(SlotKeys.topStart, false);
                    int keyHash = CompositionKeys.currentKeyHash(composer);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = Modifiers.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(SlotKeys.setLocals, composer, locals);
                    KeyHashSetter setKeyHash = SlotKeys.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrnoFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(SlotKeys.setModifier, composer, materialized);
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
