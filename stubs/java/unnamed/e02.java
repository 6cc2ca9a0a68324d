// Stand-in for Kotlin WhenMappings for the selection Handle (ordinal to case 1, 2, 3).
package unnamed;

public final class e02 {
    public static final int[] $SwitchMap$unnamed$vg0 = {1, 2, 3};
}
