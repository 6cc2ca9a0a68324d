/*
 * Wraps a native session handle and copies images out of it as ARGB_8888 bitmaps. nativePtr is the
 * live handle; close zeroes it and previewPtr before destroying it. copyPreview, copyFrame and
 * close are synchronized on the same monitor, so no copy can overlap the destruction. copyPreview
 * returns null on a closed session, while copyFrame goes through requirePtr and raises an error.
 */
package unnamed;

import android.graphics.Bitmap;

import cn.taldelix.nova.core.NativeBridge;

import java.io.Closeable;

public final class PreviewSession implements Closeable, NativeHandle {
   public long nativePtr;
   public long previewPtr;
   public final IndexedItem frameSource;

   public PreviewSession(long nativePtr, long previewPtr, IndexedItem frameSource) {
      super();
      this.nativePtr = nativePtr;
      this.previewPtr = previewPtr;
      this.frameSource = frameSource;
   }

   public final long requirePtr() {
      long ptr = this.nativePtr;
      if (ptr == 0L) {
         // Raises an error for a closed session.
         Errors.raise("\u4f1a\u8bdd\u5df2\u5173\u95ed");
         return 0L;
      } else {
         return ptr;
      }
   }

   public final synchronized Bitmap copyPreview() {
      long ptr = this.nativePtr;
      Bitmap bitmap = null;
      if (ptr != 0L) {
         try {
            int[] size = new int[2];
            // Requests a preview no larger than 512 pixels per side; the native call writes the
            // width and height into size.
            int[] pixels = NativeBridge.nativeCopyPreview(ptr, 512, size);
            if (pixels == null) {
               return null;
            }
            int width = size[0];
            int height = size[1];
            // Rejects any side outside 1 to 512 or a pixel count other than width times height;
            // e.g. 100 by 50 needs exactly 5000 ints, and the product is taken as a long.
            if (1 > width || width > 512 || 1 > height || height > 512 || (long) width * height != pixels.length) {
               return null;
            }
            bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
         } catch (OutOfMemoryError e) {
            // no preview when memory runs out
         }
         return bitmap;
      }
      return null;
   }

   /**
    * Synchronized with close. requirePtr raises if the session is closed.
    */
   public final synchronized Bitmap copyFrame(int targetWidth) {
      double[] frameInfo = new double[4];
      int[] pixels = NativeBridge.nativeCopyFrame(this.requirePtr(), frameInfo);
      if (pixels == null) {
         return null;
      } else {
         int width = (int)frameInfo[0];
         int height = (int)frameInfo[1];
         if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            // the third value is the frame's aspect ratio
            int targetHeight = Math.max(1, (int)((double)targetWidth / frameInfo[2]));
            if (targetWidth == width && targetHeight == height) {
               return bitmap;
            } else {
               Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
               // The unscaled bitmap is recycled once the scaled copy exists, so only the scaled
               // one is returned.
               bitmap.recycle();
               return scaled;
            }
         } else {
            return null;
         }
      }
   }

   @Override
   public final synchronized void close() {
      long ptr = this.nativePtr;
      if (ptr == 0L) {
         return;
      }

      // Zeroing the handles before nativeDestroy makes a second close return early.
      this.nativePtr = 0L;
      this.previewPtr = 0L;
      NativeBridge.nativeDestroy(ptr);
   }

   public final boolean isOpen() {
      return this.nativePtr != 0L;
   }
}
