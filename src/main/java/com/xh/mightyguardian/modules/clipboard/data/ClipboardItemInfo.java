/*
 * Immutable pair of a clipboard text and its time in milliseconds, compared by value.
 */
package com.xh.mightyguardian.modules.clipboard.data;

import java.util.Objects;

/**
 * 剪贴板中的一条内容。
 */
public final class ClipboardItemInfo {
    public final String clipboardText;
    public final long modifyTime;

    public ClipboardItemInfo(String clipboardText, long modifyTime) {
        this.clipboardText = clipboardText;
        this.modifyTime = modifyTime;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClipboardItemInfo)) {
            return false;
        }
        ClipboardItemInfo info = (ClipboardItemInfo) other;
        // Both fields count, so the same text with two different times gives two unequal entries;
        // hashCode uses the same fields to stay consistent.
        return modifyTime == info.modifyTime && Objects.equals(clipboardText, info.clipboardText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clipboardText, modifyTime);
    }
}
