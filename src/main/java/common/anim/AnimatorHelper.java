package common.anim;

import android.animation.ValueAnimator;

/**
 * 动画工具。
 */
public final class AnimatorHelper {
    /**
     * Readies an animator for a looping run: removes its listeners, so that cancelling the loop
     * later does not call the first run's end listener and restart it.
     */
    public static void prepare(ValueAnimator animator) {
        // Only listeners are removed. Update listeners and any running animation are left as they
        // are.
        animator.removeAllListeners();
    }
}
