/*
 * Lets a ListMapSource act as a saved-state and lifecycle owner. On construction it looks up a
 * Bundle stored under the SavedStateRegistry key, restores a registry from it when one is present,
 * and then registers a provider under that same key. getSavedStateRegistry creates a registry on
 * first use if none was restored, and getLifecycle creates its r51 lazily. The remaining methods
 * forward straight to the delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateRegistryHolder implements KeyRegistry, StateOwner {
   public r51 lifecycleRegistry;
   public ri1 savedStateRegistry;
   public final ListMapSource delegate;

   public SavedStateRegistryHolder(ListMapSource delegate) {
      this.delegate = delegate;
      Object saved = delegate.getFirst("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      // A missing entry, or one that is not a Bundle, leaves the registry unset here, to be built
      // later by getSavedStateRegistry.
      if (saved instanceof Bundle) {
         bundle = (Bundle)saved;
      } else {
         bundle = null;
      }

      if (bundle != null && this.savedStateRegistry == null) {
         SavedStateController controller = new SavedStateController(this, new ProviderCallback(this, (byte)7));
         ri1 registry = new ri1(controller);
         this.savedStateRegistry = registry;
         registry.o(bundle);
      }

      delegate.register("androidx.savedstate.SavedStateRegistry", new ProviderCallback(this, (byte)6));
   }

   @Override
   public Key registerProvider(String key, FrameTask provider) {
      return this.delegate.register(key, provider);
   }

   @Override
   public ri1 getSavedStateRegistry() {
      ri1 registry = this.savedStateRegistry;
      if (registry == null) {
         SavedStateController controller = new SavedStateController(this, new ProviderCallback(this, (byte)7));
         registry = new ri1(controller);
         this.savedStateRegistry = registry;
         // Created with a null bundle only when the constructor restored nothing.
         registry.o((Bundle)null);
      }

      // The caller receives the registry's f field, not the registry itself.
      return (ri1)registry.f;
   }

   @Override
   public boolean removeValue(Object value) {
      return this.delegate.test(value);
   }

   @Override
   public Map getValues() {
      return this.delegate.asMap();
   }

   @Override
   public Object getValue(String key) {
      return this.delegate.getFirst(key);
   }

   @Override
   public r51 getLifecycle() {
      r51 current = this.lifecycleRegistry;
      r51 registry = current;
      if (current == null) {
         // Built on the first call and kept, so every later call returns the same r51.
         registry = new r51(this, false);
         this.lifecycleRegistry = registry;
      }

      return registry;
   }
}
