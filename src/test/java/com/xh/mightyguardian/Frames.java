package com.xh.mightyguardian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

/**
 * Moves the clock on in 50 ms frames; with ShadowChoreographer paused, animations advance only so.
 */
public final class Frames {
    public static void run(long millis) {
        // Always whole 50 ms frames, so a time that is not a multiple of 50 rounds up: 120 runs
        // three frames, 150 ms.
        for (long passed = 0; passed < millis; passed += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
