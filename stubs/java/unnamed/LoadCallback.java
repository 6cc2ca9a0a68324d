// Stand-in for emoji2 EmojiCompat.InitCallback of Compose's emoji status: a loaded font sets the state true.
package unnamed;


public final class LoadCallback {
    public final MutableState state;
    public final Object owner;

    public LoadCallback(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(true);
    }

    public void onFailed(Throwable cause) {
    }
}
