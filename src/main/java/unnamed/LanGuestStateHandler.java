/*
 * Suspend-style emitter whose kind byte, fixed at construction, chooses what it does with each
 * emitted value on the playback controller. Kind 0 recomputes guest state from the player's
 * current runtime state. It derives a layout role, identity digest, aspect ratio and pause state
 * and pushes them to the controller's flows. When the stream changes it rebuilds the key mapper
 * and media state. Kinds 1 to 3 only refresh the renderer, kinds 4 and 5 only refresh the surface
 * state, and any other kind refreshes audio focus and the surface state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LanGuestStateHandler implements SuspendAction {
   public final byte kind;
   public final PlaybackController controller;

   /**
    * The kind byte is the only thing that picks the branch in emit.
    */
   public LanGuestStateHandler(PlaybackController controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object emit(Object value, Child continuation) {
      byte kind = this.kind;
      hp2 unit = hp2.a;
      PlaybackController controller = this.controller;
      switch(kind) {
      case 0: {
         LanGuestRuntimeState emitted = (LanGuestRuntimeState)value;
         n62 mediaStateFlow = controller.mediaStateFlow;
         ImportInbox2 session = controller.session;
         n62 aspectFlow = controller.mutableSource;
         PauseState pauseState = controller.pauseState;
         // The fields below come from the player's current state flow value.
         LanGuestRuntimeState state = (LanGuestRuntimeState)controller.getPlayer().state.flow.getValue();
         SourceState phase = state.guestPhase;
         ReadySource retained = state.retainedJoin;
         ReconnectState reconnect = state.reconnect;
         ReadySource ready;
         // Only a ReadySource phase yields a layout role. Any other phase leaves ready and role
         // null.
         if (phase instanceof ReadySource) {
            ready = (ReadySource)phase;
         } else {
            ready = null;
         }

         LanGuestLayoutRole role;
         if (ready != null) {
            ContentFactory seat = ready.seat;
            Integer system = ready.descriptor.system;
            long streamRevision = state.streamRevision;
            UUID previewOwnerToken = state.previewOwnerToken;
            UUID connectionToken = state.connectionToken;
            LanIdentityContext identityContext = state.identityContext;
            role = new LanGuestLayoutRole(seat, system, streamRevision, previewOwnerToken, connectionToken, identityContext);
         } else {
            role = null;
         }

         // The same stream is still running when only the preview owner changed.
         LanGuestLayoutRole last;
         boolean sameStream;
         // False whenever there is no role yet or no previous key, so the first ready state always
         // counts as a new stream.
         if (role != null && (last = controller.lastTrackKey) != null && role.seat.equals(last.seat) && Equality.areEqual(role.system, last.system)
               && role.streamRevision == last.streamRevision && Equality.areEqual(role.connectionToken, last.connectionToken)
               && Equality.areEqual(role.identityContext, last.identityContext)) {
            sameStream = true;
         } else {
            sameStream = false;
         }

         n62 surfaceFlow = controller.surfaceFlow;
         LanIdentityContext identity = state.identityContext;
         String digest;
         if (identity != null) {
            // The digest is passed on only when the identity's seat and system match the ready
            // seat and system. A stale identity from another seat, or one present with no ready
            // phase, yields null.
            if (ready == null || !Equality.areEqual(identity.seat, ready.seat) || !Equality.areEqual(identity.system, ready.descriptor.system)) {
               identity = null;
            }

            if (identity != null) {
               digest = identity.digest;
            } else {
               digest = null;
            }
         } else {
            digest = null;
         }

         surfaceFlow.i(digest);
         Double aspect = state.correctedAspect;
         // A corrected aspect is kept only while the guest is ready.
         if (ready == null) {
            aspect = null;
         }

         if (reconnect != null) {
            controller.pendingFlag = true;
         }

         // Runs after the set above, so a known aspect or a missing retained join clears the flag
         // even during a reconnect. With a reconnect, no aspect and a retained join, the flag
         // stays true.
         if (aspect != null || retained == null) {
            controller.pendingFlag = false;
         }

         // Keeps the retained join while it exists and either no ready phase is present or a
         // reconnect is still pending.
         boolean keepRetained = retained != null && (ready == null || controller.pendingFlag);
         // While the controller is running and active, a missing aspect falls back to the previous
         // aspect, but only for a retained join or the same stream; otherwise it becomes null.
         // When not running or inactive the aspect is always null.
         if (controller.running && (Boolean)controller.activeState.getValue()) {
            if (aspect == null) {
               Double previous = (Double)aspectFlow.getValue();
               aspect = !keepRetained && !sameStream ? null : previous;
            }
         } else {
            aspect = null;
         }

         aspectFlow.i(aspect);
         boolean wasPaused = pauseState.active;
         // Skips the seat update only while reconnecting without a ready phase, so the old seat
         // survives the reconnect.
         if (ready != null || reconnect == null) {
            pauseState.updateSeat(ready != null ? ready.seat : null);
         }

         n62 pauseFlow = controller.pauseFlow;
         Boolean paused = pauseState.active;
         pauseFlow.j(null, paused);
         // While paused the connecting flag is set true. Leaving a paused state instead ends
         // loading, and this check needs the state captured before updateSeat.
         if (pauseState.active) {
            n62 connectingFlow = controller.connectingFlow;
            connectingFlow.j(null, Boolean.TRUE);
         } else if (wasPaused) {
            controller.setLoading(false);
         }

         controller.updateAudioFocus();
         controller.updateSurfaceState();
         // Acts only when the key changed. A change in the preview owner alone just stores the new
         // key, and anything else is treated as a new stream.
         if (!Equality.areEqual(role, controller.lastTrackKey)) {
            if (sameStream) {
               controller.lastTrackKey = role;
            } else {
               // A new stream gets a fresh random session id and drops the old renderer and frame
               // stats before rebuilding them.
               controller.sessionIdFlow.i(UUID.randomUUID());
               controller.getHistoryState();
               controller.lastTrackKey = role;
               controller.renderer = null;
               controller.frameStats = null;
               Number system;
               IndexedItem layout;
               // The layout is looked up by the descriptor's system id. A missing ready phase or
               // system id means no layout.
               if (ready != null && (system = ready.descriptor.system) != null) {
                  int systemId = system.intValue();
                  layout = RouteKey.byIndex(systemId);
               } else {
                  layout = null;
               }

               // Key mapping is built only when the layout matches the ready seat; otherwise an
               // empty media state is published.
               if (ready != null && layout != null && LayoutNodeUtils.matches((int)layout.id, ready.seat)) {
                  List buttons = layout.buttons();
                  int size = buttons.size();
                  int mask = 0;
                  int index = 0;
                  // ORs every button's mask together, so buttons with masks 1 and 4 give frame
                  // stats with mask 5.
                  while (index < size) {
                     Object button = buttons.get(index);
                     index++;
                     mask |= ((PadButton)button).mask();
                  }

                  controller.frameStats = new FrameStats(mask);
                  // The registrar is created empty and filled after the mapper is built. This lets
                  // the callback and task created alongside it reach the mapper later.
                  KeyboardRegistrar registrar = new KeyboardRegistrar();
                  InputDeviceTracker tracker = session.overlay;
                  InputConfigData config = controller.buildTrackState();
                  StringResolver resolver = new StringResolver((byte)5);
                  SeatKey seatKey = new SeatKey((byte)25);
                  PlayerProvider playerProvider = new PlayerProvider(controller, (byte)1);
                  RegistrarCallback callback = new RegistrarCallback(controller, registrar, (byte)4);
                  KeyMapper mapper = new KeyMapper(layout, tracker, config, resolver, seatKey, playerProvider, callback);
                  registrar.value = mapper;
                  controller.renderer = mapper;
                  StateHolder2 storage = session.storage;
                  RegistrarTask task = new RegistrarTask(controller, registrar, (byte)15);
                  Disposable disposable = new Disposable(storage, task);
                  Object created = registrar.value;
                  // Fails if the registrar was never filled, before the first mapping is resolved
                  // from it.
                  if (created == null) {
                     Equality.throwUninitialized("created");
                     throw null;
                  }

                  NamedResource first = ((KeyMapper)created).resolveMapping(0);
                  MediaState mediaState = new MediaState(layout, disposable, first);
                  mediaStateFlow.j(null, mediaState);
                  Object registered = registrar.value;
                  if (registered == null) {
                     Equality.throwUninitialized("created");
                     throw null;
                  }

                  KeyMapper registeredMapper = (KeyMapper)registered;
                  // Rebuilds the key map config, derives device mappings from its devices and
                  // refreshes the mapper after the media state is published.
                  registeredMapper.deviceMappings = DeviceMappings.from((registeredMapper.keymapConfig = controller.buildTrackState()).devices);
                  registeredMapper.refresh();
               } else {
                  MediaState emptyState = new MediaState();
                  mediaStateFlow.j(null, emptyState);
               }
            }
         }
         break;
      }
      // Kinds 1, 2 and 3 ignore the value's contents and only refresh the renderer.
      case 1: {
         InputConfigData config = (InputConfigData)value;
         controller.refreshRenderer();
         break;
      }
      case 2: {
         List list = (List)value;
         controller.refreshRenderer();
         break;
      }
      case 3: {
         List list = (List)value;
         controller.refreshRenderer();
         break;
      }
      // Kinds 4 and 5 only refresh the surface state. Kind 5 first dereferences its Boolean, so a
      // null value fails.
      case 4: {
         fx1 size = (fx1)value;
         controller.updateSurfaceState();
         break;
      }
      case 5: {
         Boolean flag = (Boolean)value;
         flag.getClass();
         controller.updateSurfaceState();
         break;
      }
      // Any other kind dereferences its Boolean, then refreshes audio focus and the surface state.
      default: {
         Boolean flag = (Boolean)value;
         flag.getClass();
         controller.updateAudioFocus();
         controller.updateSurfaceState();
      }
      }

      return unit;
   }
}
