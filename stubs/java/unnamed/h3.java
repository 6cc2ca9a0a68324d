// Stand-in for Compose UI merged holder of static constants (alignments, node setters, keys); an
// instance is BoxScopeInstance (g = Modifier.align).
package unnamed;

public final class h3 {
    public static final pv R = new KxKey(kotlinx.coroutines.Job.Key);
    public static final BiasAlign e = BiasAlign.TOP_START;
    public static final BiasAlign i = BiasAlign.CENTER;
    public static final BiasAlign n = BiasAlign.TOP;
    public static final BiasAlign o = BiasAlign.CENTER_VERTICALLY;
    public static final BiasAlign q = BiasAlign.START;
    public static final BiasAlign r = BiasAlign.CENTER_HORIZONTALLY;
    public static final h3 t = new h3();
    public static final os w = new os(0, (byte) 0);
    public static final os x = new os(0, (byte) 1);
    public static final os y = new os(0, (byte) 2);
    public static final os z = new os(0, (byte) 3);

    // TextFieldDefaults.colors(focusedContainerColor, unfocusedContainerColor, focusedIndicatorColor,
    // unfocusedIndicatorColor); the rest stay the theme's.
    public static jb2 j(long focusedContainer, long unfocusedContainer, long focusedIndicator, long unfocusedIndicator,
            UiComposer composer) {
        // The composer is not read here, whereas the library call fills the colours left unset
        // from the current theme through it.
        jb2 c = new FieldColors();
        c.focusedContainer = focusedContainer;
        c.unfocusedContainer = unfocusedContainer;
        c.focusedIndicator = focusedIndicator;
        c.unfocusedIndicator = unfocusedIndicator;
        return c;
    }

    // BoxScope.align: the alignment becomes the child's parent data.
    public yb1 g(vb1 modifier, dj alignment) {
        return (yb1) modifier.then(new Align(alignment));
    }

    public static Alignment3 align(Alignment3 modifier, Object alignment) {
        return modifier.then(new Align(alignment));
    }

    // BoxChildDataElement: parent data holding the child's alignment.
    public static final class Align extends SourceKey {
        /**
         * Only the alignment is kept, while the library's BoxChildDataElement also carries a
         * matchParentSize flag.
         */
        public final Object alignment;

        public Align(Object alignment) {
            this.alignment = alignment;
        }

        @Override
        public LayoutNodeBase create() {
            return new ValueNode(alignment);
        }

        @Override
        public void update(LayoutNodeBase node) {
            ((ValueNode) node).value = alignment;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Align && ((Align) o).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }
}
