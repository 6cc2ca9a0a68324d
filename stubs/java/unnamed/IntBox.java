package unnamed;

// Stand-in for kotlin's Ref.IntRef.
public class IntBox {
    public int element;

    public IntBox(int element) {
        this.element = element;
    }
}
