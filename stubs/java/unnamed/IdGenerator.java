// Stand-in for Compose SelectionRegistrarImpl id counter.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class IdGenerator {
    public final AtomicLong counter = new AtomicLong(1);
}
