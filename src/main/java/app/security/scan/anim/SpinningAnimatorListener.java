/*
 * Turns a spinning view's animator into an endless loop once its first run ends. The start delay
 * is dropped, the animator is prepared through the helper, its repeat count is set to infinite,
 * and it is started again.
 */
package app.security.scan.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.xh.mightyguardian.modules.security.view.SpinningView;

import common.anim.AnimatorHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SpinningAnimatorListener extends AnimatorListenerAdapter {
    public final SpinningView spinningView;

    public SpinningAnimatorListener(SpinningView view) {
        super();
        this.spinningView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ValueAnimator animator = spinningView.spinningAnimator;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinningAnimator");
            throw null;
        }
        // Zeroing the delay makes the looping run start at once, without any delay the first run
        // used.
        animator.setStartDelay(0L);
        AnimatorHelper.prepare(animator);
        // loop forever once the intro run has ended
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
