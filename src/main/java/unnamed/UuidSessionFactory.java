/*
 * Builds a guest connection for a discovered LAN room. It null-checks all four arguments, reads
 * the install's host id from the identity store, and wraps a LanGuestConnection built from that id
 * and the stored guest name in a TimedRunner.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class UuidSessionFactory implements QuadFunction {
    public final LanClient component;
    public final String name;
    public UuidSessionFactory(LanClient component, String name) {
        this.component = component;
        this.name = name;
    }
    @Override
    public final Object apply(Object discovered, Object connector,
                              Object ingress, Object availability) {
        LanClient host = this.component;
        String guestName = this.name;
        LanDiscoveredRoom room = (LanDiscoveredRoom) discovered;
        ValueSupplier connFactory = (ValueSupplier) connector;
        ValueTransform messageHandler = (ValueTransform) ingress;
        ValueTransform statusHandler = (ValueTransform) availability;
        // These getClass() calls throw NullPointerException on a null argument before the store is
        // accessed.
        room.getClass();
        connFactory.getClass();
        messageHandler.getClass();
        statusHandler.getClass();
        Arrangement installIdentityStore = SaveStore.PROVIDER;
        Context appContext = host.appContext;
        appContext.getClass();
        SaveStore installIdentity = installIdentityStore.getIdentity(appContext);
        Arrangement.ensureNotMainThread();
        InstallIdentityStore identityStore = (InstallIdentityStore) installIdentity.payload;
        UUID installIdentifier;
        // Holding the lock on the store makes load and the hostId read atomic with respect to
        // other code that locks the same store object.
        synchronized (identityStore) {
            installIdentifier = identityStore.load().hostId;
        }
        LanGuestConnection connection = new LanGuestConnection(room.endpoint,
                installIdentifier, guestName, connFactory, messageHandler,
                statusHandler);
        return new TimedRunner(connection);
    }
}
