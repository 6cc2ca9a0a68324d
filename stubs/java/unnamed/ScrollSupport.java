// Stand-in for Compose foundation rememberScrollState and Modifier.verticalScroll: the node gets the scroll
// range and a ScrollBy action that moves the state.
package unnamed;

public class ScrollSupport {
    public static tx1 rememberState(UiComposer composer) {
        Object v = composer.rememberedValue();
        if (v == UiComposer.EMPTY) {
            v = new tx1(0);
            composer.updateRememberedValue(v);
        }
        return (tx1) v;
    }

    public static ModifierChain scrollable(Object modifier, tx1 state) {
        kotlin.jvm.functions.Function2<Object, Object, Object> scrollBy = (x, y) -> {
            state.scrollBy(((Number) y).floatValue());
            return Boolean.TRUE;
        };
        return (ModifierChain) BoxLayout.semantics(modifier, false, "VerticalScrollAxisRange", state, "ScrollBy", scrollBy);
    }
}
