package unnamed;

import java.net.UnknownHostException;
import java.util.List;

/** The guest's mDNS browser over one socket: the queries due, the responses taken in, the hosts found. */
public final class MdnsBrowser {
    public final MdnsCache cache = new MdnsCache();
    /** The last refused response's reason, null after a good one. */
    public String lastParseError;

    public List dueQueries(long now) throws java.io.IOException {
        return cache.buildQueries(now);
    }

    public boolean acceptResponse(long now, byte[] packet) {
        boolean ok = cache.handleResponse(now, packet);
        lastParseError = cache.lastError;
        return ok;
    }

    public List hosts(long now) throws UnknownHostException {
        return cache.getServices(now);
    }
}
