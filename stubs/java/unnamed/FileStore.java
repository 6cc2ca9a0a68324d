// Stand-in for the library interfaces SaveStore's roles implement (a merged interface): emoji2's
// MetadataRepoLoader.load, Compose's PopupPositionProvider.calculatePosition and ProfileInstaller's DiagnosticsCallback.
package unnamed;


public interface FileStore {
    void initEmojiCompat(ContentFactory callback);

    long computeOffset(LayoutDirectionHolder anchorBounds, long windowSize, Listener layoutDirection, long popupContentSize);

    void logCompressedProfile();

    void reportResult(int code, Object data);
}
