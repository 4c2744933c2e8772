/*
 * Runs on each repeat of a flash button's animation. If flashing has been turned off, it stops the
 * animation. Otherwise it picks the blend mode for the next pass: CLEAR while the button is
 * clearing, SRC_IN otherwise.
 */
package app.web;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.xh.mightyguardian.views.FlashButton;

import kotlin.jvm.internal.Intrinsics;

public final class FlashButtonAnimatorListener extends AnimatorListenerAdapter {
    public final FlashButton button;

    public FlashButtonAnimatorListener(FlashButton button) {
        super();
        this.button = button;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (!this.button.flashEnabled) {
            // The cancel is posted to the button instead of being called inside the repeat
            // callback, so it runs after this callback has returned.
            this.button.post(() -> cancelAnimation(animation));
            return;
        }
        this.button.xfermode = new PorterDuffXfermode(this.button.clearing ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_IN);
    }

    public static final void cancelAnimation(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        animation.cancel();
    }
}
