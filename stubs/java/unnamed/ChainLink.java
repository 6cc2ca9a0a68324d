// Stand-in for kotlin.coroutines.CombinedContext: element added on top of the left context.
package unnamed;

public class ChainLink implements ElementChain {
    public final ScrollResult element;
    public final ElementChain left;

    public ChainLink(ScrollResult element, ElementChain left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public ElementChain then(ElementChain other) {
        return ModifierOps.thenWith(this, other);
    }

    @Override
    public ScrollResult measure(ViewportRequest key) {
        ElementChain cur = this;
        while (cur instanceof ChainLink) {
            ScrollResult found = ((ChainLink) cur).element.measure(key);
            if (found != null) return found;
            cur = ((ChainLink) cur).left;
        }
        return cur.measure(key);
    }

    @Override
    public Object fold(ActionCallback2 operation, Object initial) {
        return operation.invoke(left.fold(operation, initial), element);
    }

    @Override
    public ElementChain wrap(ViewportRequest key) {
        if (element.measure(key) != null) return left;
        ElementChain newLeft = left.wrap(key);
        if (newLeft == left) return this;
        return newLeft == Defaults2.INSTANCE ? element : new ChainLink(element, newLeft);
    }

    private int size() {
        int n = 0;
        for (ElementChain c = this; c instanceof ChainLink; c = ((ChainLink) c).left) n++;
        return n + 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChainLink) || ((ChainLink) o).size() != size()) return false;
        ElementChain c = this;
        while (c instanceof ChainLink) {
            ScrollResult e = ((ChainLink) c).element;
            if (!Equality.areEqual(((ChainLink) o).measure(e.getKey()), e)) return false;
            c = ((ChainLink) c).left;
        }
        ScrollResult last = (ScrollResult) c;
        return Equality.areEqual(((ChainLink) o).measure(last.getKey()), last);
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        fold(new ActionCallback2() {
            @Override
            public Object invoke(Object acc, Object e) {
                if (sb.length() > 1) sb.append(", ");
                return sb.append(e);
            }
        }, null);
        return sb.append(']').toString();
    }
}
