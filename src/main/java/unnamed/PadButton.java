/*
 * Fifteen buttons map to single bits; A has ordinal 4, so its mask is 16.
 */
package unnamed;

/** 手柄按键；mask() 返回按序号对应的位掩码。 */
public enum PadButton implements Button {
    UP, DOWN, LEFT, RIGHT, A, B, C, X, Y, Z, L, R, SELECT, START, MODE;

    public final int mask() {
        return 1 << ordinal();
    }

    public final int getMask() {
        return mask();
    }

}
