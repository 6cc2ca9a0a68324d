/*
 * Contract for a cancellable job that also exposes an iterator, its completed value, and ways to
 * attach handlers and children.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job2 extends SuspendFunction {
    public static final ChannelDefaults DEFAULT = ChannelDefaults.INSTANCE;

    void cancel(CancellationException cancellationException);

    ChannelIteratorImpl iterator();

    Object getCompleted();

    Object attachHandler(Child child);

    Object attachChild(CombinedFlow combinedFlow);
}
