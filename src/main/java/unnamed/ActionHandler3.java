/*
 * Applies one of three actions to an input, chosen by a kind code and using the long stored at
 * construction. Kind 0 draws a rounded shape with the long as its color. Kind 1 passes the long to
 * a pending callback and resumes the continuation. Any other kind records it as the position of a
 * middle-anchored cursor handle in the semantics builder.
 */
package unnamed;

public final class ActionHandler3 implements ValueTransform {
   public final byte kind;
   public final long value;

   public ActionHandler3(long value, byte kind) {
      super();
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object transform(Object input) {
      byte kind = this.kind;
      long value = this.value;
      UnitResult unit = UnitResult.INSTANCE;
      switch (kind) {
      case 0: {
         DrawingScope scope = (DrawingScope) input;
         // The radius is half the width, read as a float from the high 32 bits of the packed size;
         // e.g. a width of 48 gives 24.
         float radius = Float.intBitsToFloat((int) (scope.sizeSource.size() >> 32)) / 2.0F;
         PathData path = PaintUtils.buildPath(scope, radius);
         ColorSpec color = new ColorSpec(value, 5);
         return scope.onDraw(new RoundedDraw(radius, path, color));
      }
      case 1: {
         PendingCall call = (PendingCall) input;
         ValueTransform callback = call.callback;
         if (callback != null) {
            ResumeTarget continuation = call.continuation;
            if (continuation != null) {
               Object result;
               // An exception from the callback is wrapped in a Failure, and the continuation is
               // still resumed with it.
               try {
                  result = callback.transform(value);
               } catch (Throwable error) {
                  result = new Failure(error);
               }
               continuation.resume(result);
            }
         }
         return unit;
      }
      default: {
         SemanticsBuilder builder = (SemanticsBuilder) input;
         SemanticsKey key = SelectionKeys.HANDLE;
         HandleAnchor anchor = HandleAnchor.Middle;
         HandleType type = HandleType.Cursor;
         long position = this.value;
         builder.set(key, new HandleInfo(type, position, anchor, true));
         return unit;
      }
      }
   }
}
