/*
 * Holds a source, metrics, resolver, style and payload together with an observable invalidated
 * flag. update compares incoming values with the stored ones. When the source, metrics, resolver
 * or style differ it stores them and sets the flag true.
 */
package unnamed;

public final class StatefulValueHolder {
   public Object payload;
   public Object style;
   public Object source;
   public Object metrics;
   public Object resolver;
   public final Object invalidated;
   public long stamp;

   /**
    * A new holder starts invalidated, with the flag true, and with stamp 0.
    */
   public StatefulValueHolder(Listener source, sy metrics, ResolverConfig resolver, StyleConfig style, Object payload) {
      this.source = source;
      this.metrics = metrics;
      this.resolver = resolver;
      this.style = style;
      this.payload = payload;
      Boolean initial = true;
      this.invalidated = StateFactory.create(initial);
      this.stamp = 0L;
   }

   /**
    * Mask bits 1, 2 and 8 keep the stored source, metrics and style in place of the arguments. The
    * resolver is always the stored one. Mask 11 keeps everything, so nothing differs and the flag
    * is untouched.
    */
   public static void update(StatefulValueHolder holder, Listener source, sy metrics, StyleConfig style, int mask) {
      if ((mask & 1) != 0) {
         source = (Listener)holder.source;
      }

      if ((mask & 2) != 0) {
         metrics = (sy)holder.metrics;
      }

      ResolverConfig resolver = (ResolverConfig)holder.resolver;
      if ((mask & 8) != 0) {
         style = (StyleConfig)holder.style;
      }

      Object payload = holder.payload;
      Listener currentSource = (Listener)holder.source;
      RootPathNode invalidated = (RootPathNode)holder.invalidated;
      // The source is compared by identity, while metrics, resolver and style are compared by
      // value.
      if (source == currentSource && Equality.areEqual(metrics, (sy)holder.metrics) && Equality.areEqual(resolver, (ResolverConfig)holder.resolver) && Equality.areEqual(style, (StyleConfig)holder.style)) {
         if (!Equality.areEqual(payload, holder.payload)) {
            holder.payload = payload;
            invalidated.setValue(Boolean.TRUE);
         }
      } else {
         holder.source = source;
         holder.metrics = metrics;
         holder.resolver = resolver;
         holder.style = style;
         invalidated.setValue(Boolean.TRUE);
      }
   }

   public StatefulValueHolder(SourceRef source, Object payload, Object metrics, Object resolver, kr0 style, Store invalidated, long stamp) {
      // A null style makes throw null raise a NullPointerException before any field is set.
      if (style == null) {
         throw null;
      } else {
         this.source = source;
         this.payload = payload;
         this.metrics = metrics;
         this.resolver = resolver;
         this.style = style;
         this.invalidated = invalidated;
         this.stamp = stamp;
      }
   }
}
