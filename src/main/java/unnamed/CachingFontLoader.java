/*
 * Loads typefaces for font requests through a shared TypefaceCache. resolveTypeface first shifts
 * the requested weight by the loader's adjustment, then builds a request for loadTypeface.
 * loadTypeface returns a cached holder only if it is constant and drops a cached non-constant one.
 * Otherwise it resolves the typeface outside the cache lock and stores the result only when it is
 * constant.
 */
package unnamed;

import android.graphics.Typeface;

public final class CachingFontLoader implements FontLoader {
   public final FontWeightAdjuster loader;

   public final TypefaceCache cache;

   public CachingFontLoader(LoaderContext context, FontWeightAdjuster loader) {
      TypefaceCache cache = FontCacheHolder.CACHE;
      Object placeholder = PlaceholderHolder.PLACEHOLDER;
      LoaderDispatcher dispatcher = PlaceholderHolder.PLACEHOLDER;
      AsyncHandlerHolder handler = DispatcherHolder.MAIN;
      dispatcher.getClass();
      ContentFactory.launch(ContextUtils.plus(dispatcher, handler).plus(Defaults2.DEFAULT).plus(new ExceptionHandler(null)));
      new TypefaceFactory((byte) 24);
      this.loader = loader;
      this.cache = cache;
      new FontLoaderAction(this, (byte) 23);
   }

   public final TypefaceHolder loadTypeface(TypefaceRequest request) {
      TypefaceCache cache = this.cache;
      synchronized ((LockHolder) cache.lock) {
         TypefaceHolder cached = (TypefaceHolder) ((BoundedCache) cache.entries).get(request);
         if (cached != null) {
            // Only constant holders are served from the cache. A non-constant entry is removed
            // under the entries lock, with the size count kept in step, so that the request is
            // loaded again.
            if (cached.constant) {
               return cached;
            }

            // drop the unresolved entry so it is loaded again
            BoundedCache entries = (BoundedCache) cache.entries;
            Object removed;
            synchronized (entries.lock) {
               removed = entries.entries.map.remove(request);
               if (removed != null) {
                  entries.size--;
               }
            }

            TypefaceHolder removedHolder = (TypefaceHolder) removed;
         }
      }

      TypefaceHolder holder;
      try {
         FontSource family = request.family;
         int style = request.style;
         TextWeight weight = request.weight;
         holder = null;
         resolve: {
            Typeface typeface;
            // A null or default family loads the default typeface, and a resource family loads
            // from its source; any other family type leaves the holder null.
            if (family != null && !(family instanceof DefaultFontSource)) {
               if (!(family instanceof ResourceFontSource)) {
                  break resolve;
               }

               typeface = TypefaceFactory.loadTypeface(((ResourceFontSource) family).source, weight, style);
            } else {
               typeface = TypefaceFactory.loadTypeface(null, weight, style);
            }

            holder = new TypefaceHolder(typeface);
         }

         if (holder == null) {
            throw new IllegalStateException("Could not load font");
         }
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      synchronized ((LockHolder) cache.lock) {
         // Loading runs outside the lock, so two callers may load the same request at once. The
         // first constant result stored wins, and each caller returns its own holder.
         if (((BoundedCache) cache.entries).get(request) == null && holder.constant) {
            ((BoundedCache) cache.entries).put(request, holder);
         }
      }

      return holder;
   }

   public final TypefaceHolder resolveTypeface(FontSource family, TextWeight weight, int style, int options) {
      int adjustment = this.loader.weightAdjustment;
      TextWeight adjusted;
      // An adjustment of 0 or Integer.MAX_VALUE means no change. Otherwise the sum is clamped to 1
      // to 1000, so for example 700 + 400 gives 1000.
      if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
         int value = MathUtils.clamp(weight.value + adjustment, 1, 1000);
         adjusted = new TextWeight(value);
      } else {
         adjusted = weight;
      }

      return this.loadTypeface(new TypefaceRequest(family, adjusted, style, options, null));
   }
}
