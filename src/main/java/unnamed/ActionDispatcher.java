/*
 * Bundles many small zero-argument actions into one ValueSupplier. The constructor stores a target
 * object and a kind code. get switches on that code, casts the target to the type the chosen
 * branch expects, and either returns a value built from it or performs a side effect and returns
 * UnitResult.INSTANCE. The kind is fixed at construction, so an instance runs the same branch on
 * every call. A target of the wrong type for its kind fails with a ClassCastException at the cast.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.DragAndDropPermissions;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import cn.taldelix.nova.GameDocumentActivity;
import cn.taldelix.nova.NovaApplication;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class ActionDispatcher implements ValueSupplier {
   /**
    * Selects the branch in get; 0 to 28 have explicit cases, and any other byte value, including a
    * negative one, falls to the default.
    */
   public final byte kind;
   /**
    * Supplied by the caller and cast per kind; kind 25 checks it for null explicitly and skips the
    * release.
    */
   public final Object target;

   public ActionDispatcher(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Context context = null;
      int index = 0;
      switch (kind) {
      case 0:
         // Returns 125 converted by the density's toPx.
         return ((ScreenDensity) this.target).toPx(125.0F);
      case 1:
         ((Runnable) this.target).run();
         return UnitResult.INSTANCE;
      case 2:
         // Cancels the container's scope through ContentFactory, passing null as the second
         // argument.
         ContentFactory.cancel(((ScopeContainer) this.target).scope, null);
         return UnitResult.INSTANCE;
      case 3:
         NodeUtils.invalidate((DrawNode) this.target);
         return UnitResult.INSTANCE;
      case 4:
         return ((ContentHost) this.target).currentContent();
      case 5:
         // Kind 5 performs no action and just returns the unit result.
         return UnitResult.INSTANCE;
      case 6: {
         Context app = (NovaApplication) this.target;
         TouchLayoutRepository services;
         // Locking on stateSerializer makes the check and the creation one atomic step, so
         // concurrent callers end up sharing one repository; it is built from the application
         // context.
         synchronized (TouchLayoutRepository.stateSerializer) {
            services = TouchLayoutRepository.instance;
            if (services == null) {
               services = new TouchLayoutRepository(app.getApplicationContext());
               TouchLayoutRepository.instance = services;
            }
         }
         return services;
      }
      case 7:
         // the owner never has the type expected here
         throw new ClassCastException();
      case 8: {
         // Ids are drawn from the shared counter, so each call gets a distinct value until the
         // long wraps; e.g. a counter at 0 yields 0, which is skipped, then 1, leaving the counter
         // at 2.
         AtomicLong counter = ((IdGenerator) this.target).counter;
         long id;
         // zero is reserved, so it is skipped
         for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {
         }
         return id;
      }
      case 9:
         return (ResultHolder) this.target;
      case 10: {
         // Runs the optional dismiss callback, ignoring its result, and returns TRUE whether or
         // not a callback was set.
         ValueSupplier onDismiss = ((DismissHandler) this.target).onDismiss;
         if (onDismiss != null) {
            onDismiss.get();
         }
         return Boolean.TRUE;
      }
      case 11: {
         ViewHost host = (ViewHost) this.target;
         // The context-based size path runs only when PackedSizes.isEqual reports the two zero
         // sizes equal; otherwise a zero pixel size is paired with its dp conversion.
         boolean unspecified = PackedSizes.isEqual(0L, 0L);
         View view = host.view;
         if (unspecified) {
            Context viewContext = view.getContext();
            ContextWrapper wrapper;
            // look for the nearest activity, input method service or application
            for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
               if (current instanceof Activity || current instanceof InputMethodService
                       || current instanceof Application) {
                  context = current;
                  break;
               }
               wrapper = (ContextWrapper) current;
               // A wrapper with no base context ends the search with context still null, so the
               // configuration-based size below is used.
               if (wrapper.getBaseContext() == null) {
                  break;
               }
            }
            if (context != null) {
               MetricsDefaults defaults = MetricsDefaults.INSTANCE;
               MetricsDecorator decorator = MetricsDefaults.decorator;
               // API 34 and above use ModernMetricsSource, older levels the legacy metrics source;
               // both compute window metrics from the found context and the decorator's config.
               WindowMetricsInfo metrics = (Build.VERSION.SDK_INT >= 34 ? ModernMetricsSource.INSTANCE : SpanSource.LEGACY_METRICS).compute(context, decorator.config);
               int width = metrics.bounds().width();
               // Packs width into the high 32 bits and height into the low 32 bits; e.g. 1080 by
               // 2400 gives (1080 << 32) | 2400, and masking the height keeps a sign bit from
               // spilling over the width.
               long size = 0xffffffffL & metrics.bounds().height() | (long) width << 32;
               long dpSize = DensityUtils.densityOf(context).toDpSize(ValueUtils.toSize(size));
               return new WindowSizeInfo(size, dpSize);
            }
            // Without a suitable context, the size comes from the configuration's screen dp
            // values, converted to pixels with the view's density.
            Configuration configuration = viewContext.getResources().getConfiguration();
            ScreenDensity density = DensityUtils.densityOf(viewContext);
            long dpSize = ValueUtils.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
            long pxSize = density.toSize(dpSize);
            // The pixel size holds two floats as raw bits; each half is decoded with
            // intBitsToFloat and truncated to int before being repacked as width high, height low.
            int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
            long size = (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
            return new WindowSizeInfo(size, dpSize);
         }
         // Falls back to a zero pixel size paired with its dp equivalent.
         long dpSize = DensityUtils.densityOf(view.getContext()).toDpSize(ValueUtils.toSize(0L));
         return new WindowSizeInfo(0L, dpSize);
      }
      case 12: {
         ScrollTarget scrollTarget = (ScrollTarget) this.target;
         // Creates a new offset state for the scroll target starting at 0.
         return new OffsetState(scrollTarget, 0.0F);
      }
      case 13:
         return ((LazyValue) this.target).compute();
      case 14:
         ((ClosableResource) this.target).close();
         return UnitResult.INSTANCE;
      case 15:
         ((LayerNode) this.target).onReadsChanged();
         return UnitResult.INSTANCE;
      case 16: {
         Activity activity = (GameDocumentActivity) this.target;
         int counter = GameDocumentActivity.EMPTY_INT;
         Object result;
         try {
            // getStringExtra gives null when the extra is absent, and fromString then throws;
            // either error is captured as a Failure instead of propagating.
            result = UUID.fromString(activity.getIntent().getStringExtra("nova.game.window"));
         } catch (Throwable error) {
            result = new Failure(error);
         }
         // a missing or malformed id is replaced by a fresh one
         return (UUID) (Results.exceptionOrNull(result) != null ? UUID.randomUUID() : result);
      }
      case 17:
         return ListUtils.toImmutable(((ItemSource) this.target).items());
      case 18: {
         // Looks up the input method service through the View held in the store's first slot; case
         // 19 does the same with the input target's host view.
         Object systemService = ((View) ((Store) this.target).first).getContext().getSystemService("input_method");
         return (InputMethodManager) systemService;
      }
      case 19: {
         Object systemService = ((View) ((InputTarget) this.target).hostView).getContext().getSystemService("input_method");
         return (InputMethodManager) systemService;
      }
      case 20: {
         LayoutDelegate delegate = ((Icons) this.target).layoutDelegate;
         // The primary delegate is always marked dirty, the secondary one only when present.
         delegate.primary.dirty = true;
         SecondaryDelegate secondary = delegate.secondary;
         if (secondary != null) {
            secondary.dirty = true;
         }
         return UnitResult.INSTANCE;
      }
      case 21: {
         ToggleController controller = (ToggleController) this.target;
         // The pending task is cancelled only while the controller is disabled; when it is enabled
         // the task is left untouched.
         if (!(Boolean) controller.enabled.getValue()) {
            Task task = controller.task;
            if (task != null) {
               task.cancel();
            }
         }
         return UnitResult.INSTANCE;
      }
      case 22:
         // Reads the state's current snapshot on each call, so the returned content follows the
         // latest value.
         return ((UiSnapshot) ((ViewModelHolder) this.target).state.getValue()).content;
      case 23: {
         InputHost inputHost = (InputHost) this.target;
         // The false argument creates the connection as not a full editor.
         return new BaseInputConnection(inputHost.view, false);
      }
      case 24: {
         ImportScreen screen = (ImportScreen) this.target;
         // Accepts documents of any MIME type.
         String[] mimeTypes = {"*/*"};
         ActivityLauncher launcher = screen.picker.launcher;
         if (launcher != null) {
            launcher.launch(mimeTypes);
         } else {
            // Without a registered launcher this raises an error instead of opening the picker.
            Errors.raise("Launcher has not been initialized");
         }
         return UnitResult.INSTANCE;
      }
      case 25: {
         DragAndDropPermissions permissions = (DragAndDropPermissions) this.target;
         if (permissions != null) {
            permissions.release();
         }
         return UnitResult.INSTANCE;
      }
      case 26: {
         ManagedValues values = (ManagedValues) ((StoreInstaller) this.target).holder.value;
         // Abandoned values are left alone; otherwise a second entry reports an error before enter
         // runs and the entered flag is set.
         if (!values.abandoned) {
            if (values.entered) {
               ComposeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
            }
            values.enter();
            values.entered = true;
         }
         return UnitResult.INSTANCE;
      }
      case 27:
         ((ReleaseController) this.target).onRelease.invoke();
         return UnitResult.INSTANCE;
      case 28: {
         ObserverRegistry registry = (ObserverRegistry) this.target;
         // Clears the scheduled flag, then drains the pending layout nodes and the pending nodes
         // in turn, pairing item i with the entry at index i of the matching snapshot list.
         registry.scheduled = false;
         HashSet set = new HashSet<>();
         ObjectList layoutNodes = registry.pendingLayoutNodes;
         if (layoutNodes != null) {
            Object[] items = layoutNodes.elements;
            int size = layoutNodes.size;
            for (int i = 0; i < size; i++) {
               Icons layoutNode = (Icons) items[i];
               ObjectList snapshots = registry.layoutSnapshots;
               // The snapshot list is created lazily with 16 slots, whose entries start as null.
               if (snapshots == null) {
                  snapshots = new ObjectList(new Object[16]);
                  registry.layoutSnapshots = snapshots;
               }
               ReadSet reads = (ReadSet) snapshots.elements[i];
               LayoutNodeBase head = (LayoutNodeBase) layoutNode.nodes.head;
               // Only attached nodes get a dispatch; detached ones are dropped when the queue is
               // cleared.
               if (head.attached) {
                  ObserverRegistry.dispatch(head, reads);
               }
            }
            // The queue and its snapshots are cleared together after the loop, keeping their
            // indices aligned for the next pass.
            layoutNodes.clear();
            ObjectList snapshots = registry.layoutSnapshots;
            if (snapshots != null) {
               snapshots.clear();
            }
         }
         ObjectList nodes = registry.pendingNodes;
         if (nodes != null) {
            Object[] items = nodes.elements;
            int size = nodes.size;
            // The loop counter is index, which still holds its initial 0 here.
            for (; index < size; index++) {
               LayoutNodeBase node = (LayoutNodeBase) items[index];
               ObjectList snapshots = registry.nodeSnapshots;
               if (snapshots == null) {
                  snapshots = new ObjectList(new Object[16]);
                  registry.nodeSnapshots = snapshots;
               }
               ReadSet reads = (ReadSet) snapshots.elements[index];
               if (node.attached) {
                  ObserverRegistry.dispatch(node, reads);
               }
            }
            nodes.clear();
            ObjectList snapshots = registry.nodeSnapshots;
            if (snapshots != null) {
               snapshots.clear();
            }
         }
         for (ObserverNode observer : (HashSet<ObserverNode>) set) {
            observer.onReadsChanged();
         }
         return UnitResult.INSTANCE;
      }
      default:
         // Every kind without its own case returns the boxed value.
         return ((ValueBox) this.target).value;
      }
   }
}
