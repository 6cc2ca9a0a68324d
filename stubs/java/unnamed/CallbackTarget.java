// Stand-in for the target an insets builder is made from (the decompiled builders call
// target.session.start()); a WindowInsetsCompat is one.
package unnamed;

public class CallbackTarget {
    public static final class Session {
        public boolean started;

        public void start() {
            started = true;
        }
    }

    public final Session session = new Session();
}
