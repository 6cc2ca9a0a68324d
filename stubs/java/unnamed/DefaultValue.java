// Stand-in for Compose ImeAction (boxed).
package unnamed;

public final class DefaultValue extends ImeActionValue {
    public DefaultValue(int value) { super(value); }
}
