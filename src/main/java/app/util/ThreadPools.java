/*
 * Process-wide pool sized from the CPU count: at least 4 core threads, at most twice the core
 * count, idle extra threads dropped after 60 seconds, and up to 128 queued tasks.
 */
package app.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 全局的线程池管理。
 */
public final class ThreadPools {
    public static final ThreadPools instance = new ThreadPools();
    public static int cpuCount = Runtime.getRuntime().availableProcessors();
    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(Math.max(4, ThreadPools.cpuCount),
            Math.max(4, ThreadPools.cpuCount) * 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(128));
}
