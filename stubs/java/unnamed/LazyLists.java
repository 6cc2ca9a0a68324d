// Shared by the material stand-ins: Compose foundation LazyColumn/LazyRow. The LazyListScope DSL runs
// and every item is composed in order (all of them, as if all were on screen) inside a Column or Row
// node that carries the scroll semantics.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyLists {
    private LazyLists() {}

    /**
     * The state argument is never read, so a LazyListState's scroll position has no effect here,
     * unlike in LazyColumn and LazyRow.
     */
    public static void list(boolean vertical, Object modifier, Object state, Object arrangement, Object alignment,
            Object content, UiComposer composer) {
        Items items = new Items();
        if (content != null) Fn.invoke(content, items);
        Alignment3 m = BoxLayout.semantics(modifier, false, "CollectionInfo", new int[] {vertical ? items.count() : 1, vertical ? 1 : items.count()},
                "IsScrollable", vertical ? "Vertical" : "Horizontal");
        Object policy = vertical ? new up(arrangement != null ? arrangement : Spacing.TOP, alignment)
                : new uv1(arrangement != null ? arrangement : Spacing.START_, alignment);
        BoxLayout.node(m, (IntrinsicMeasurePolicy2) policy, new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object changed) {
                items.compose((UiComposer) c);
                return Unit.INSTANCE;
            }
        }, null, composer);
    }

    // LazyListScope / LazyGridScope: item, items(count) and the item content they hold.
    public static final class Items implements Scope {
        final List<Object[]> intervals = new ArrayList<>();

        @Override
        public void item(Object key, Object contentType, Object content) {
            // contentType is dropped here and in items; Compose uses it to reuse compositions
            // between items of the same type.
            intervals.add(new Object[] {1, key, content, Boolean.TRUE});
        }

        @Override
        public void items(int count, Object key, Object contentType, Object itemContent) {
            intervals.add(new Object[] {count, key, itemContent, Boolean.FALSE});
        }

        int count() {
            int n = 0;
            for (Object[] iv : intervals) n += (Integer) iv[0];
            return n;
        }

        void compose(UiComposer c) {
            for (Object[] iv : intervals) {
                int n = (Integer) iv[0];
                for (int i = 0; i < n; i++) {
                    Object key = iv[1] == null ? null : (Boolean) iv[3] ? iv[1] : Fn.invoke(iv[1], i);
                    c.startMovableGroup(-1, key != null ? key : iv);
                    if ((Boolean) iv[3]) Fn.invoke(iv[2], BoxLayout.BoxScopeImpl.INSTANCE, c, 0);
                    else ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) iv[2]).invoke(BoxLayout.BoxScopeImpl.INSTANCE, i, c, 0);
                    c.endMovableGroup();
                }
            }
        }
    }
}
