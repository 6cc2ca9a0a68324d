/*
 * Lifecycle observer that acts only on ON_CREATE. On that event it takes the host's
 * OnBackInvokedDispatcher and hands it to the helper, which registers its back callbacks on it.
 * Every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherLifecycleObserver implements m51 {
   public final OnBackPressedDispatcherHelper dispatcherHelper;
   public final ComponentHost host;

   public BackDispatcherLifecycleObserver(OnBackPressedDispatcherHelper dispatcherHelper, ComponentHost host) {
      this.dispatcherHelper = dispatcherHelper;
      this.host = host;
   }

   @Override
   public final void e(o51 source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_CREATE) {
         OnBackInvokedDispatcher dispatcher = this.host.getOnBackInvokedDispatcher();
         // Dereferences the dispatcher so that a null one fails here, before the helper sees it.
         dispatcher.getClass();
         OnBackPressedDispatcherHelper helper = this.dispatcherHelper;
         helper.registerOnBackInvokedCallbacks(dispatcher);
      }
   }
}
