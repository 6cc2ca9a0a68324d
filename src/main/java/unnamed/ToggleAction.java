/*
 * Sets two le1 holders to one of three fixed combinations chosen by the state byte, then returns
 * hp2.a.
 */
package unnamed;

public final class ToggleAction implements ValueSupplier {
    public final byte state;
    public final le1 primary;
    public final le1 secondary;

    public ToggleAction(le1 primary, le1 secondary, byte state) {
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        byte state = this.state;
        hp2 result = hp2.a;
        le1 secondary = this.secondary;
        le1 primary = this.primary;
        switch (state) {
            // State 0 clears both: primary gets false and secondary gets null.
            case 0:
                primary.setValue(Boolean.FALSE);
                secondary.setValue((Object) null);
                return result;

            // State 1: primary gets 1.0f and secondary gets true.
            case 1:
                primary.setValue(1.0F);
                secondary.setValue(Boolean.TRUE);
                return result;

            // Any other state byte: primary gets null and secondary gets true.
            default:
                primary.setValue((Object) null);
                secondary.setValue(Boolean.TRUE);
                return result;
        }
    }
}
