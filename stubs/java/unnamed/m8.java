// Stand-in for Compose UI merged lambda class (IME state callback, chip content). Tag 18 is the app's
// library chip row (LazyRow content): "All", then one chip per present system; a chip picks its
// system's id (All picks none).
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

public class m8 implements pa0 {
    public final Object a, b, c;
    public final byte tag;

    public m8(Object a, Object b, Object c, byte tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        if (tag != 18) throw new UnsupportedOperationException("m8 tag " + tag);
        List types = (List) a;
        oh1 selected = (oh1) b;
        le1 selectedId = (le1) c;
        Scope s = (Scope) scope;
        s.item("all", null, (Function3<Object, Object, Object, Object>) (item, k, ch) -> {
            FileComposables.showFilterChip(TextFieldUtilsKt.getStringRes(R.string.library_filter_all, (UiComposer) k), selected == null,
                    new LibraryCall(() -> selectedId.setValue(null)), (tf0) k, 0);
            return Unit.INSTANCE;
        });
        for (Object t : types) {
            oh1 type = (oh1) t;
            s.item(type.e, null, (Function3<Object, Object, Object, Object>) (item, k, ch) -> {
                FileComposables.showFilterChip(type.e, type == selected, new LibraryCall(() -> selectedId.setValue((int) type.d)), (tf0) k, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
