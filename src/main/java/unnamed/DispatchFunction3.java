/*
 * Runs one of five adapters around a wrapped one-argument function, chosen by the type byte.
 * Branch 0 converts an instance event's key into connection event data and passes it on; branch 1
 * unwraps gesture nodes; branch 2 registers a produced process in a shared registry; branch 3
 * forwards a non-null Long; any other type wraps a dismiss direction.
 */
package unnamed;

import java.io.IOException;

public final class DispatchFunction3 implements ValueTransform {
    public final byte type;
    public final ValueTransform delegate;

    public DispatchFunction3(ValueTransform transform, byte type) {
        this.type = type;
        this.delegate = transform;
    }

    @Override
    public final Object invoke(Object input) {
        int i = type;
        ValueTransform downstream = delegate;
        Object result = null;
        switch (i) {
            case 0:
                InstanceEvent event = (InstanceEvent) input;
                event.getClass();
                ConnectionEventData connectionEventData;
                InstanceKey key = event.key;
                if (key instanceof PublishedInstance) {
                    connectionEventData = new PublishedEventData(((PublishedInstance) key).instanceName);
                } else if (key instanceof RenamedInstance) {
                    connectionEventData = new RenamedValue(((RenamedInstance) key).instanceName);
                } else if (key instanceof ConflictedInstance) {
                    connectionEventData = new SuspendedConflict();
                } else if (key instanceof FailedInstance) {
                    connectionEventData = new FailedEventData(new IOException(((FailedInstance) key).message));
                } else {
                    // Any key outside the four handled subtypes and the removed singleton calls
                    // throwUnsupported and yields null without invoking the delegate.
                    if (!key.equals(RemovedInstance.INSTANCE)) {
                        ItemEqualityChecker.throwUnsupported();
                        return null;
                    }
                    connectionEventData = RemovedEventData.INSTANCE;
                }
                downstream.invoke(new ConnectionEvent(event.source, connectionEventData));
                result = Unit.INSTANCE;
                return result;
            case 1:
                TreeNode rootNode = (TreeNode) input;
                // Nodes of other types are logged and give a null result.
                if (rootNode instanceof GestureNode) {
                    result = (boolean) downstream.invoke(((GestureNode) rootNode).target);
                } else {
                    Logger.log("Node is not a GestureNode instance");
                }
                return result;
            case 2:
                // The delegate runs first; its handle is then added to the shared active set under
                // the registry lock.
                ProcessInfo process = (ProcessInfo) downstream.invoke((ProcessRequest) input);
                synchronized (ProcessRegistry.lock) {
                    ProcessRegistry.active = ProcessRegistry.active.plus(process.handle());
                }
                return process;
            case 3:
                ((Long) input).getClass();
                return downstream.invoke((Long) input);
            default:
                return new DirectionTracker((DismissDirection) input, downstream);
        }
    }
}
