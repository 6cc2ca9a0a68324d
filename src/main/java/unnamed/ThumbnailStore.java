/*
 * Saves an emulator session's snapshot into a per-group folder under the directory root, as
 * slot.state, slot.time and slot.png files. saveSnapshot runs the steps in order and reports each
 * failure to a FailureReporter tagged with its SaveStep. The captured state must be written or the
 * method returns false. A failed timestamp or thumbnail is reported and its file deleted, and the
 * save still counts as done. stateFile, timeFile and thumbnailFile build their paths from the same
 * root, group and slot.
 */
package unnamed;

import android.graphics.Bitmap;

import cn.taldelix.nova.core.NativeBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

public final class ThumbnailStore
{
    public final SaveDirectory directory;
    public static final List<String> SLOT_NAMES = ArrayUtils.listOf(new String[] { "0", "1", "2", "3" });

    public ThumbnailStore(SaveDirectory directory)
    {
        this.directory = directory;
    }

    /**
     * For example, group "g" and slot "1" give root/g/1.state. These builders only form paths;
     * they create no folder or file.
     */
    public final File stateFile(String group, String slot)
    {
        File root = (File) directory.root;
        return new File(new File(root, group), slot + ".state");
    }

    public final File thumbnailFile(String group, String slot)
    {
        File root = (File) directory.root;
        return new File(new File(root, group), slot + ".png");
    }

    public final boolean saveSnapshot(String group, String slot, PreviewSession session)
    {
        SaveStep thumbnailInvalidation = SaveStep.THUMBNAIL_INVALIDATION;
        SaveStep thumbnailStep = SaveStep.THUMBNAIL;
        SaveStep captureStep = SaveStep.CAPTURE;
        group.getClass();
        slot.getClass();
        session.getClass();
        FailureReporter reporter = new FailureReporter((byte) 25);
        boolean thumbnailSaved = false;

        byte[] state;

        try
        {
            // The state comes from the native bridge using the session's handle. An exception or a
            // null result is reported under CAPTURE and the method returns false.
            state = NativeBridge.nativeCaptureState(session.handle());
        }
        catch (Exception e)
        {
            reporter.report(captureStep, e);
            return thumbnailSaved;
        }

        if (state == null)
        {
            reporter.report(captureStep, null);
            return false;
        }

        try
        {
            File file = stateFile(group, slot);
            FileIo.writeBytes(file, state);
        }
        catch (Exception e)
        {
            // Failing to write the state is the last fatal step; everything after it is best
            // effort.
            reporter.report(SaveStep.STATE, e);
            return thumbnailSaved;
        }

        try
        {
            File file = timeFile(group, slot);
            // The timestamp is the current epoch milliseconds as decimal UTF-8 text. If writing it
            // fails, the .time file is deleted so no old time sits beside the new state.
            byte[] timestamp = String.valueOf(System.currentTimeMillis()).getBytes(Charsets.UTF_8);
            timestamp.getClass();
            FileIo.writeBytes(file, timestamp);
        }
        catch (Exception e)
        {
            reporter.report(SaveStep.TIME, e);

            try
            {
                Files.deleteIfExists(timeFile(group, slot).toPath());
            }
            catch (Exception deleteError)
            {
                reporter.report(SaveStep.TIME_INVALIDATION, deleteError);
            }
        }

        try
        {
            // The thumbnail is requested at 320 and encoded as PNG with quality 100. The finally
            // block recycles the bitmap even when compress or the write throws.
            Bitmap bitmap = session.thumbnail(320);

            if (bitmap != null)
            {
                try
                {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream))
                    {
                        File file = thumbnailFile(group, slot);
                        byte[] png = stream.toByteArray();
                        png.getClass();
                        FileIo.writeBytes(file, png);
                        thumbnailSaved = true;
                    }
                }
                finally
                {
                    bitmap.recycle();
                }
            }

            // A null bitmap or a failed compress is reported with no exception. The old .png is
            // then deleted, so an earlier thumbnail is not left paired with the new state.
            if (!thumbnailSaved)
            {
                reporter.report(thumbnailStep, null);

                try
                {
                    Files.deleteIfExists(thumbnailFile(group, slot).toPath());
                }
                catch (Exception deleteError)
                {
                    reporter.report(thumbnailInvalidation, deleteError);
                }
            }
        }
        catch (Exception e)
        {
            reporter.report(thumbnailStep, e);

            try
            {
                Files.deleteIfExists(thumbnailFile(group, slot).toPath());
            }
            catch (Exception deleteError)
            {
                reporter.report(thumbnailInvalidation, deleteError);
            }
        }

        // Reached whenever the state file was written, whatever happened to the time and thumbnail
        // files.
        return true;
    }

    public final File timeFile(String group, String slot)
    {
        File root = (File) directory.root;
        return new File(new File(root, group), slot + ".time");
    }
}
