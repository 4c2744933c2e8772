/*
 * Shared fallback values of -1, one float and one int.
 */
package app.util;

/**
 * 一些默认值
 */
public final class Defaults {
    public static float defaultFloat = -1f;
    public static int defaultInt = -1;
}
