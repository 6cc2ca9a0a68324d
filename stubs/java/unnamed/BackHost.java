// Stand-in for a back handler host.
package unnamed;

public class BackHost {
    public interface Handler {
        void handleBack();
    }

    public Handler handler;

    public BackHost(Handler handler) {
        this.handler = handler;
    }
}
