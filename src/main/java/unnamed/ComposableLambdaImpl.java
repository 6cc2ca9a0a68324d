/*
 * Composable content as a two-argument callback that receives the composer and the change flags.
 * The constructor used sets the kind: kind 0 wraps an Alignment3 and emits a box, and kind 1
 * forwards a stored callback to composeWithKey under the same key.
 */
package unnamed;

public final class ComposableLambdaImpl implements ActionCallback2 {
    public final long key;
    public final Object content;
    public final byte kind;

    public ComposableLambdaImpl(long key, Alignment3 content) {
        this.kind = 0;
        this.key = key;
        this.content = content;
    }

    /**
     * dummy is never read; it only gives this constructor a signature distinct from the first one.
     */
    public ComposableLambdaImpl(long key, ActionCallback2 content, int dummy) {
        this.kind = 1;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte operation = this.kind;
        Object subject = this.content;
        long identifier = this.key;
        if (operation == 0) {
            Alignment3 element = (Alignment3) subject;
            Composer composer = (Composer) a;
            int compositionFlags = ((Integer) b).intValue();
            // When shouldExecute is false, skipGroup replaces all of the emission below.
            if (composer.shouldExecute(compositionFlags & 1, (compositionFlags & 3) != 2)) {
                // Any key other than this one is unpacked, and its width and height are passed to
                // sizeIn in that order.
                if (identifier != 9205357640488583168L) {
                    // The two endGroup calls at the end close, in reverse order, what this
                    // startGroup and the startNode below open. Dropping either call leaves the
                    // composer's start and end calls unpaired.
                    composer.startGroup(-1244013944);
                    Alignment3 md = Sizes.sizeIn(element, DpSize.unpackWidth(identifier), DpSize.unpackHeight(identifier), 0.0f, 0.0f, 12);
                    IntrinsicMeasurePolicy2 boxMeasurePolicy = BoxPolicies.of(SlotKeys.DEFAULT_ALIGNMENT, false);
                    int localImmersiveFlag = Long.hashCode(composer.keyHash);
                    Colors localModifierGroup = composer.currentLocals();
                    Alignment3 resolvedModifier = LayoutNodeUtils.materializeModifier(composer, md);
                    Theme.defaults.getClass();
                    composer.startNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only its slots are rewritten below.
                    if (composer.inserting) {
                        composer.createNode(Icons.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // The policy, locals, key hash and modifier are written after the node is
                    // chosen, so both a new node and a reused one get the current values.
                    Range.set(SlotKeys.MEASURE_POLICY, composer, boxMeasurePolicy);
                    Range.set(SlotKeys.LOCALS, composer, localModifierGroup);
                    Range.set(SlotKeys.KEY_HASH, composer, Integer.valueOf(localImmersiveFlag));
                    Range.flushKeyHash(composer);
                    Range.set(SlotKeys.MODIFIER, composer, resolvedModifier);
                    // The element has already gone into the node's modifier through md, so the
                    // inner PlaceholderBox is rendered with null.
                    PlaceholderBox.render(null, composer, 0, 1);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1243644858);
                    PlaceholderBox.render(element, composer, 0, 0);
                    composer.endGroup(false);
                }
            } else {
                composer.skipGroup();
            }
            return Unit.INSTANCE;
        } else {
            ActionCallback2 invocation = (ActionCallback2) subject;
            Composer composer = (Composer) a;
            ((Integer) b).intValue();
            TextFieldUtilsKt.composeWithKey(identifier, invocation, composer, Flags.updateChanged(1));
            return Unit.INSTANCE;
        }
    }
}
