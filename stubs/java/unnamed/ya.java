// Stand-in for a lazy grid interval's key lambda: the key given for an index, else a saveable default key.
package unnamed;

public class ya implements pa0 {
    final ValueTransform key;

    public ya(ValueTransform key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object index) {
        return key != null ? key.invoke(index) : new DefaultLazyKey((Integer) index);
    }
}
