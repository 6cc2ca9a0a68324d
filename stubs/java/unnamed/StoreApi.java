// Stand-in for Compose interface of merged Store (DrawContext-like) (uncertain).
package unnamed;

public interface StoreApi extends ParseScope {
    // As a draw context: its canvas, and the draw size put back.
    SettingsC getSettingC();

    void setSettingD(long size);
}
