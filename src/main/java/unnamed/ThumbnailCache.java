/*
 * Produces game thumbnails in two ways. pickBestThumbnail opens the ROM in a NativeHandle,
 * captures frames at fixed points and keeps the most recent frame with enough colour variety.
 * getBitmap loads saved PNGs from the storage directory and caches them in memory by key.
 * getBitmap is synchronized on the instance, while pickBestThumbnail is static and shares no state
 * with it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.taldelix.nova.core.NativeBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ThumbnailCache {
    public final Connection storage;
    public final LinkedHashMap bitmapCache;
    public final LinkedHashSet pendingKeys;
    public final n62 frameState;
    public final ns1 mutableState;
    public final CacheLock mutex;

    /**
     * Cumulative frame counts at which a capture is taken; the loop runs only the difference each
     * time, that is 120, 80, 80, 70 and 70 frames.
     */
    public static final int[] frameSteps = new int[] { 120, 200, 280, 350, 420 };

    public ThumbnailCache(Connection storage) {
        this.storage = storage;
        this.bitmapCache = new LinkedHashMap();
        this.pendingKeys = new LinkedHashSet();

        Integer zero = 0;
        this.frameState = Modifiers.f(zero);
        this.mutableState = new ns1(this.frameState);
        this.mutex = new CacheLock();
    }

    public static Bitmap pickBestThumbnail(File romFile, RomIdentifierType system) {
        String firmwarePath = null;
        // Game Boy Advance games need the bundled firmware path, while other systems pass null; a
        // missing bundled file goes to Equality.E followed by throw null.
        if (system == RomIdentifierType.GAME_BOY_ADVANCE) {
            RomIdentifier companion = RomIdentifier.a;
            File bundled = RomIdentifier.bundledFirmware;
            if (bundled != null) {
                firmwarePath = bundled.getAbsolutePath();
            } else {
                Equality.E("bundledFirmware");
                throw null;
            }
        }

        String path = romFile.getAbsolutePath();
        path.getClass();
        NativeHandle handle = NetUtils.H(path, system, firmwarePath);

        try {
            ArrayList list = new ArrayList();
            int[] steps = ThumbnailCache.frameSteps;
            int index = 0;
            int stepIndex = 0;
            int previousStep = 0;
            while (stepIndex < 5) {
                int step = steps[stepIndex];
                NativeBridge.nativeRunFrames(handle.a(), step - previousStep);
                Bitmap bitmap = handle.c(240);
                if (bitmap != null) {
                    HashSet seenColors = new HashSet();
                    int stepX = Math.max(1, bitmap.getWidth() / 32);
                    int stepY = Math.max(1, bitmap.getHeight() / 32);
                    // Samples roughly a 32 by 32 grid, stepping at least one pixel per axis; a 240
                    // by 160 frame steps 7 by 5.
                    for (int y = 0; y < bitmap.getHeight(); y += stepY) {
                        for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                            // Masking with 0x00F0F0F0 drops alpha and the low 4 bits of each
                            // channel, so near-identical shades count once.
                            seenColors.add(bitmap.getPixel(x, y) & 0x00F0_F0F0);
                        }
                    }
                    list.add(new ul1(bitmap, seenColors.size()));
                }
                stepIndex++;
                previousStep = step;
            }

            if (list.isEmpty()) {
                return null;
            }

            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                int maxColors = ((Number) ((ul1) iterator.next()).e).intValue();
                while (iterator.hasNext()) {
                    int colors = ((Number) ((ul1) iterator.next()).e).intValue();
                    if (maxColors < colors) {
                        maxColors = colors;
                    }
                }

                // Latest frame with at least 60% of the richest frame's colour variety
                ul1 match = null;
                ListIterator listIterator = list.listIterator(list.size());
                while (listIterator.hasPrevious()) {
                    ul1 pair = (ul1) listIterator.previous();
                    // For example, counts 10, 50, 40 and 28 give a maximum of 50 and a threshold
                    // of 30; scanning backwards, 28 fails and 40 is picked.
                    if (((Number) pair.e).intValue() >= ((double) maxColors) * 0.6) {
                        match = pair;
                        break;
                    }
                }

                if (match != null) {
                    Bitmap picked = (Bitmap) match.d;
                    int size = list.size();
                    // Every captured bitmap except the picked one is recycled before returning.
                    while (index < size) {
                        Object element = list.get(index);
                        index++;
                        Object bmp = ((ul1) element).d;
                        if (bmp != picked) {
                            ((Bitmap) bmp).recycle();
                        }
                    }
                    return picked;
                }
                throw new NoSuchElementException("List contains no element matching the predicate.");
            } else {
                throw new NoSuchElementException();
            }
        } finally {
            // Runs on every exit path, including the early null return and exceptions, so the
            // native handle is always closed.
            handle.close();
        }
    }

    public final synchronized Bitmap getBitmap(String key) {
        key.getClass();
        Bitmap cached = (Bitmap) this.bitmapCache.get(key);
        if (cached != null) {
            return cached;
        }

        File file = new File(((File) this.storage.d), key + "@2.png");
        if (!file.isFile()) {
            return null;
        }

        Bitmap decoded = BitmapFactory.decodeFile(file.getPath());
        if (decoded != null) {
            this.bitmapCache.put(key, decoded);
            return decoded;
        }

        return null;
    }
}
