/*
 * Moves clipboard content between the system's primary clip and ClipboardItemInfo lists.
 * readEntries turns each clip item into an entry, and keepEntries writes a chosen subset back as
 * one new clip, which is how ClipboardActivity deletes checked entries.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.xh.mightyguardian.modules.clipboard.data.ClipboardItemInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 读取和删除系统剪贴板的内容。
 */
public final class ClipboardUtils {
    /**
     * Formats to the minute in the default locale and time zone; a new formatter is made on each
     * call, so callers share no formatter state.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * One entry per item of the primary clip, stamped with the clip's time, or now where it has none.
     */
    public static List<ClipboardItemInfo> readEntries(Context context) {
        List<ClipboardItemInfo> entries = new ArrayList<>();
        ClipData clip = manager(context).getPrimaryClip();
        if (clip == null) {
            return entries;
        }
        // Every entry of one clip gets the same time, because the timestamp belongs to the clip
        // description rather than to each item.
        long time = clip.getDescription().getTimestamp();
        if (time == 0L) {
            time = System.currentTimeMillis();
        }
        for (int i = 0; i < clip.getItemCount(); i++) {
            // coerceToText gives text even for items holding a URI or an intent.
            entries.add(new ClipboardItemInfo(clip.getItemAt(i).coerceToText(context).toString(), time));
        }
        return entries;
    }

    /**
     * Leaves only the kept entries as the primary clip, or clears it when none is kept.
     */
    public static void keepEntries(Context context, List<ClipboardItemInfo> kept) {
        ClipboardManager manager = manager(context);
        if (kept.isEmpty()) {
            manager.clearPrimaryClip();
            return;
        }
        // Only the text is written back, so each entry's modifyTime is not kept.
        ClipData clip = ClipData.newPlainText("clipboard", kept.get(0).clipboardText);
        for (int i = 1; i < kept.size(); i++) {
            clip.addItem(new ClipData.Item(kept.get(i).clipboardText));
        }
        manager.setPrimaryClip(clip);
    }

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
