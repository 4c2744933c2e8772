/*
 * Checks FileSizeFormatter.formatSize: when the unit steps from bytes to KB, MB and GB, how many
 * decimals each value gets, what zero and negative sizes give, and how the last two arguments
 * decide the space before the unit.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileSizeFormatterTest {
    private static String format(long size) {
        return FileSizeFormatter.formatSize(FileSizeFormatter.instance, size, true, 0);
    }

    @Test
    public void unitStepsPastNineHundredWithTwoOneOrNoDecimals() {
        assertEquals("900 B", format(900));
        // 901 is past 900, so the value moves to KB: 901 / 1024 ≈ 0.88.
        assertEquals("0.88 KB", format(901));
        assertEquals("1.50 KB", format(1536));
        assertEquals("50.0 KB", format(50 * 1024));
        assertEquals("500 KB", format(500 * 1024));
        assertEquals("1.50 MB", format(1536 * 1024));
        assertEquals("2.00 GB", format(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void zeroAndNegativeSizesPrintZero() {
        assertEquals("0 B", format(0));
        assertEquals("0 B", format(-5));
    }

    @Test
    public void spaceDefaultsToTrueWhenLeftOut() {
        assertEquals("1.50 KB", FileSizeFormatter.formatSize(FileSizeFormatter.instance, 1536, false, 2));
        assertEquals("1.50KB", FileSizeFormatter.formatSize(FileSizeFormatter.instance, 1536, false, 0));
    }
}
