/*
 * Clears the owner's express ad container when the user picks a reason from an ad's dislike menu.
 * Cancelling the menu is only logged, and the refuse and show events do nothing.
 */
package app.ad.listener;

import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public final class AdDislikeListener implements GMDislikeCallback {
    public final AdManager owner;

    public AdDislikeListener(AdManager owner) {
        this.owner = owner;
    }

    @Override // com.bytedance.msdk.api.v2.GMDislikeCallback
    public void onCancel() {
        Log.d(this.owner.TAG, "dislike 点击了取消");
    }

    @Override // com.bytedance.msdk.api.v2.GMDislikeCallback
    public void onRefuse() {
    }

    @Override // com.bytedance.msdk.api.v2.GMDislikeCallback
    public void onSelected(int position, String msg) {
        FrameLayout frameLayout = this.owner.expressContainer;
        // A null container is skipped, so a selection made while no container is set changes
        // nothing.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
    }

    @Override // com.bytedance.msdk.api.v2.GMDislikeCallback
    public void onShow() {
    }
}
