/*
 * Builds a lookup array indexed by vg0 ordinal and sized by vg0.values(). Ordinals 0, 1 and 2 map
 * to case numbers 1, 2 and 3, and any further ordinals stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$vg0;

    static {
        int[] map = new int[vg0.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$vg0 = map;
    }
}
