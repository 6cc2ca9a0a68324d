// Stand-in for the lazily made back dispatcher holder of OnBackPressedDispatcher.
package unnamed;

public final class BackHandlerState {
    public final yf handler;

    public BackHandlerState(OnBackPressedDispatcherHelper helper) {
        this.handler = new yf(helper.onBackInvoked);
    }
}
