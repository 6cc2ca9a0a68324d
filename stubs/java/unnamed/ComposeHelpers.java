// Stand-in for Compose pieces Material3's text field uses: collectIsFocusedAsState, the text-field layout (the
// renderer stacks the slots in one box), materialize and requireLayoutNode.
package unnamed;

public final class ComposeHelpers {
    // Focused while more Focus than Unfocus interactions came through the source.
    public static ObservableState collectFocusState(ModifierScope source, UiComposer composer, int changed) {
        ObservableState focused = ComposeEffects.rememberState(false, composer);
        ComposeEffects.keyed(composer, new Object[] {source}, () -> new FocusCollecting(source, focused));
        return focused;
    }

    static final class FocusCollecting implements UiComposer.Remembered {
        final ModifierScope source;
        final ObservableState focused;
        kotlinx.coroutines.Job job;
        int count;

        FocusCollecting(ModifierScope source, ObservableState focused) {
            this.source = source;
            this.focused = focused;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onRemembered() {
            kotlinx.coroutines.flow.Flow<?> flow = ComposeEffects.kflow(source.asFlow());
            if (flow == null) return;
            kotlin.jvm.functions.Function2 each = (v, k) -> {
                // Counts focus events rather than pairing each Unfocus with its Focus as Compose's
                // collectIsFocusedAsState does, so any Unfocus lowers the count, never below zero.
                if (v instanceof FocusInteraction) count++;
                else if (v instanceof UnfocusInteraction) count = Math.max(0, count - 1);
                focused.setValue(count > 0);
                return kotlin.Unit.INSTANCE;
            };
            job = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow) flow, each),
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ComposeEffects.mainContext()));
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
        }
    }

    // Container behind, then icons, prefix and suffix, label, placeholder, the field itself and the supporting text.
    public static void layoutTextField(Object textField, Object placeholder, Object label, Object leading, Object trailing, Object prefix,
            Object suffix, boolean singleLine, Object labelPosition, Object labelProgress, Object onLabelMeasured, Object container,
            Object supporting, Object padding, UiComposer composer, int changed, int changed1) {
        // Only stacks the slots in one top-start box and ignores singleLine, label position and
        // progress, onLabelMeasured and padding, where Compose's text-field layout measures and
        // places each slot.
        Object[] slots = {container, leading, trailing, prefix, suffix, label, placeholder, textField, supporting};
        BoxLayout.box(DefaultModifier.INSTANCE, BiasAlign.TOP_START, false, new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object ch) {
                for (Object slot : slots) if (slot != null) Fn.invoke(slot, c, 0);
                return Unit.INSTANCE;
            }
        }, composer);
    }

    public static Alignment3 materialize(UiComposer composer, Alignment3 modifier) {
        return LayoutNodeUtils.materializeAny(composer, modifier);
    }

    public static Icons requireLayoutNode(LayoutNodeBase node) {
        return LayoutNodeUtils.requireLayoutNode(node);
    }

    private ComposeHelpers() {}
}
