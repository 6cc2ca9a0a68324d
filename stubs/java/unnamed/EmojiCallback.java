// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback.
package unnamed;

public abstract class EmojiCallback {
    public abstract void onLoaded(EmojiHolder holder);

    public abstract void onFailed(Throwable error);
}
