/*
 * Composable content that emits one box-layout node whose body is whatever callback a remembered
 * state holds, or nothing while that state holds null. The key byte picks one of two branches that
 * run the same steps and differ only in the group keys passed to the composer. The order is fixed:
 * remember the state, read the layout inputs, start the node, apply the updates, emit the body
 * group, then close the body group and the node.
 */
package unnamed;

public final class SlotContent implements Function3 {
    public final byte key;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object remembered;
        // Key 0 takes the first branch; every other value takes the default branch.
        byte b = this.key;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = Icons.NODE_FACTORY;
        DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
        Arrangement arrangement = ComposerConstants.EMPTY;
        switch (b) {
            case 0:
                // The first and third arguments are only cast or unboxed; the branch uses just the
                // composer.
                FlowHolder flowHolder = (FlowHolder) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                CompositionMarker marker = CompositionMarkers.DEFAULT;
                // This replace group is opened and closed with nothing in between.
                composer.startReplaceGroup(1575618259);
                composer.endGroup(false);
                Object value = composer.rememberedValue();
                // The state starts as null and is created only the first time this slot has no
                // remembered value.
                if (value == arrangement) {
                    remembered = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(remembered);
                } else {
                    remembered = value;
                }
                ValueHolder2 valueHolder2 = (MutableState) remembered;
                IntrinsicMeasurePolicy2 measurePolicy = BoxLayout.measurePolicy(SlotKeys.TOP_START, false);
                // The composite key, locals and modifier are read here, together with the measure
                // policy above, before the node is started, and are applied to it afterwards.
                int compositeKey = AddressUtils.currentCompositeKeyHash(composer);
                Colors colors = composer.currentLocals();
                Alignment3 modifier = LayoutNodeUtils.materializeModifier(composer, defaultModifier);
                Theme.COMPANION.getClass();
                composer.startNode();
                // A new node is created only while the composer is inserting; otherwise the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Range.applyUpdate(SlotKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                Range.applyUpdate(SlotKeys.SET_LOCALS, composer, colors);
                RouterFunction routerFunction = SlotKeys.SET_COMPOSITE_KEY;
                // The composite key update runs when inserting or when the remembered key differs,
                // for example a stored 17 against a current 42.
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                    ErrnoFormatter.updateCompositeKey(compositeKey, composer, compositeKey, routerFunction);
                }
                Range.applyUpdate(SlotKeys.SET_MODIFIER, composer, modifier);
                ActionCallback2 actionCallback2 = (ActionCallback2) valueHolder2.getValue();
                // A null callback gives an empty replace group; otherwise the callback is called
                // with the composer and 0 inside its own group.
                if (actionCallback2 == null) {
                    composer.startReplaceGroup(-1538103400);
                } else {
                    composer.startReplaceGroup(-326710903);
                    actionCallback2.invoke(composer, 0);
                }
                // The first endGroup closes the replace group, and the second, with true, closes
                // the node begun by startNode.
                composer.endGroup(false);
                composer.endGroup(true);
                return unit;
            default:
                // Same steps as key 0; only the group keys differ.
                FlowHolder flowHolder2 = (FlowHolder) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                CompositionMarker marker2 = CompositionMarkers.DEFAULT;
                composer2.startReplaceGroup(-1218863531);
                composer2.endGroup(false);
                Object remembered2 = composer2.rememberedValue();
                if (remembered2 == arrangement) {
                    remembered2 = StateFactory.mutableStateOf(null);
                    composer2.updateRememberedValue(remembered2);
                }
                ValueHolder2 valueHolder22 = (MutableState) remembered2;
                IntrinsicMeasurePolicy2 measurePolicy2 = BoxLayout.measurePolicy(SlotKeys.TOP_START, false);
                int compositeKey2 = AddressUtils.currentCompositeKeyHash(composer2);
                Colors colors3 = composer2.currentLocals();
                Alignment3 modifier2 = LayoutNodeUtils.materializeModifier(composer2, defaultModifier);
                Theme.COMPANION.getClass();
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Range.applyUpdate(SlotKeys.SET_MEASURE_POLICY, composer2, measurePolicy2);
                Range.applyUpdate(SlotKeys.SET_LOCALS, composer2, colors3);
                RouterFunction routerFunction2 = SlotKeys.SET_COMPOSITE_KEY;
                if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKey2))) {
                    ErrnoFormatter.updateCompositeKey(compositeKey2, composer2, compositeKey2, routerFunction2);
                }
                Range.applyUpdate(SlotKeys.SET_MODIFIER, composer2, modifier2);
                ActionCallback2 actionCallback22 = (ActionCallback2) valueHolder22.getValue();
                if (actionCallback22 == null) {
                    composer2.startReplaceGroup(-2101783313);
                } else {
                    composer2.startReplaceGroup(-344894126);
                    actionCallback22.invoke(composer2, 0);
                }
                composer2.endGroup(false);
                composer2.endGroup(true);
                return unit;
        }
    }

    public SlotContent(long j, byte b) {
        this.key = b;
    }
}
