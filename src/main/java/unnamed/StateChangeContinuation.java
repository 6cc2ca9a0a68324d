/*
 * A two-argument callback whose kind picks one of three behaviours. Kinds 0 and 1 react to a
 * focus-state change on the receiver node by pinning or releasing its pinnable container. Kind 1
 * also notifies a listener, launches focus work, reports focused bounds and emits focus
 * interactions. Any other kind schedules a task on the LAN scheduler after a delay in
 * milliseconds. The focus branches act only when the node is attached and the focused flag really
 * changed.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class StateChangeContinuation extends FunctionReferenceBase implements ActionCallback2 {
   public final byte kind;

   public StateChangeContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      PinnableContainer pinned = null;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            FocusStateValue oldState = (FocusStateValue) first;
            FocusStateValue newState = (FocusStateValue) second;
            PinningNode node = (PinningNode) receiver;
            // On gaining focus, pins the container found while observing the node. On losing it,
            // releases the stored container. node.pinned therefore holds at most one pinned
            // container.
            if (node.attached) {
               boolean focused = newState.isFocused();
               if (focused != oldState.isFocused()) {
                  if (focused) {
                     ObjectRef ref = new ObjectRef();
                     // The container is read out of ref after observeReads returns; null means
                     // there is nothing to pin.
                     ObserverUtils.observeReads(node, new ActionTask2(ref, node, (byte) 13));
                     PinnableContainer container = (PinnableContainer) ref.element;
                     if (container != null) {
                        container.pin();
                        pinned = container;
                     }
                     node.pinned = pinned;
                  } else {
                     PinnableContainer container = node.pinned;
                     if (container != null) {
                        container.release();
                     }
                     node.pinned = null;
                  }
               }
            }
            return unit;
         }
         case 1: {
            FocusStateValue oldState = (FocusStateValue) first;
            FocusStateValue newState = (FocusStateValue) second;
            FocusableModifierNode node = (FocusableModifierNode) receiver;
            if (node.attached) {
               boolean focused = newState.isFocused();
               if (focused != oldState.isFocused()) {
                  ValueTransform onFocusChange = node.onFocusChange;
                  if (onFocusChange != null) {
                     // The listener hears about the new focus before any pinning, bounds reporting
                     // or interactions happen.
                     onFocusChange.invoke(focused);
                  }
                  if (focused) {
                     CoroutineScope scope = node.coroutineScope();
                     FocusActions block = new FocusActions(node, null, (byte) 1);
                     // Started undispatched, so the focus action begins running on the current
                     // thread before launch returns.
                     BuilderUtils.launch(scope, null, StartMode.UNDISPATCHED, block, 1);
                     ObjectRef ref = new ObjectRef();
                     ObserverUtils.observeReads(node, new ActionTask2(ref, node, (byte) 15));
                     PinnableContainer container = (PinnableContainer) ref.element;
                     if (container != null) {
                        container.pin();
                     } else {
                        container = null;
                     }
                     node.pinned = container;
                     CoordinateMap coordinates = node.coordinates;
                     // On gaining focus, bounds are reported only when coordinates exist and their
                     // tail is attached. On losing focus, they are always reported.
                     if (coordinates != null && coordinates.tail().attached) {
                        node.notifyFocusedBounds();
                     }
                  } else {
                     PinnableContainer container = node.pinned;
                     if (container != null) {
                        container.release();
                     }
                     node.pinned = null;
                     node.notifyFocusedBounds();
                  }
                  RuntimeSupport.invalidateSemantics(node);
                  InteractionSource source = node.interactionSource;
                  if (source != null) {
                     FocusInteraction interaction = node.focusInteraction;
                     // On gaining focus, any earlier focus interaction is ended with an unfocus
                     // before a new one is emitted, so at most one stays outstanding. On losing
                     // focus, the existing one is ended.
                     if (focused) {
                        if (interaction != null) {
                           node.emit(source, new UnfocusInteraction(interaction));
                           node.focusInteraction = null;
                        }
                        FocusInteraction focus = new FocusInteraction();
                        node.emit(source, focus);
                        node.focusInteraction = focus;
                     } else if (interaction != null) {
                        node.emit(source, new UnfocusInteraction(interaction));
                        node.focusInteraction = null;
                     }
                  }
               }
            }
            return unit;
         }
         default: {
            // The task is wrapped in a runnable, and the future from the shared scheduler is
            // returned inside a ScheduledTask.
            long delay = ((Number) first).longValue();
            ValueSupplier task = (ValueSupplier) second;
            ScheduledFuture future = ((ScheduledExecutorService) LanClient.scheduler.getValue())
                  .schedule(new RunnableActions(task, (byte) 5), delay, TimeUnit.MILLISECONDS);
            return new ScheduledTask(future);
         }
      }
   }
}
