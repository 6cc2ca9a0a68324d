/*
 * Holds the arguments for one settings row and draws it when invoked with a UiComposer and an
 * Integer. The constructor taking a String target sets kind 0, and invoke then calls
 * SettingItems.settingItem. The constructor taking a TextLayoutStyle sets kind 1, and invoke then
 * calls Shared.iconSettingItem. Both paths pass the stored name, force flag, callback and mode,
 * along with changed flags from Flags.updateChangedFlags(1), and return UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionInvoker implements ActionCallback2 {
    /**
     * Picks the branch in invoke: 0 for a String target, 1 for a TextLayoutStyle target.
     */
    public final byte kind;
    public final String name;
    public final Object target;
    public final boolean force;
    public final ValueSupplier callback;
    public final byte mode;

    public ActionInvoker(TextLayoutStyle textLayoutStyle, String str, boolean z, ValueSupplier valueSupplier, int i, int i2) {
        this.kind = (byte) 1;
        this.target = textLayoutStyle;
        this.name = str;
        this.force = z;
        this.callback = valueSupplier;
        // The int parameter i is not stored. Narrowing keeps only the low 8 bits of i2, so 300
        // becomes 44.
        this.mode = (byte) i2;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                String str = (String) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Before this step, getClass throws NullPointerException when the second argument
                // is null, and the cast rejects anything that is not an Integer. The argument's
                // value is never read.
                int updateChangedFlags = Flags.updateChangedFlags(1);
                String str2 = this.name;
                boolean z = this.force;
                ValueSupplier valueSupplier = this.callback;
                // Widening the byte sign-extends it, so a mode stored from 200 reaches settingItem
                // as -56.
                int i = this.mode;
                SettingItems.settingItem(str2, str, z, valueSupplier, composer, updateChangedFlags, i);
                return unit;
            default:
                TextLayoutStyle textLayoutStyle = (TextLayoutStyle) obj3;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = Flags.updateChangedFlags(1);
                String str3 = this.name;
                boolean z2 = this.force;
                ValueSupplier valueSupplier2 = this.callback;
                int i2 = this.mode;
                Shared.iconSettingItem(textLayoutStyle, str3, z2, valueSupplier2, composer2, updateChangedFlags2, i2);
                return unit;
        }
    }

    public ActionInvoker(String str, String str2, boolean z, ValueSupplier valueSupplier, int i, int i2) {
        this.kind = (byte) 0;
        this.name = str;
        this.target = str2;
        this.force = z;
        this.callback = valueSupplier;
        this.mode = (byte) i2;
    }
}
