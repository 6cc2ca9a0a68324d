package unnamed;

import java.util.regex.Pattern;

/** Checks of a touch-layout target: a machine model 0..5 and, for one game, its lower-case SHA-256. */
public final class LayoutTargets {
    private static final Pattern SHA256 = Pattern.compile("[0-9a-f]{64}");

    private LayoutTargets() {
    }

    public static void check(String gameSha256, int model) {
        if (model < 0 || model > 5) {
            throw new IllegalArgumentException("未知机型: " + model);
        }
        if (gameSha256 != null && !SHA256.matcher(gameSha256).matches()) {
            throw new IllegalArgumentException("游戏 SHA-256 非法");
        }
    }
}
