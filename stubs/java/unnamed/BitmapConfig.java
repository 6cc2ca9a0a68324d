// Stand-in for Compose ImageBitmapConfig (Argb8888 = 0, Alpha8 = 1, ...).
package unnamed;

public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}
