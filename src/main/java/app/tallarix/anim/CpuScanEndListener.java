/*
 * When the CPU scan animation ends, opens the done screen if the activity allows navigation. The
 * module name is passed as an extra, the screen transition is suppressed, and the scan activity is
 * finished.
 */
package app.tallarix.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.tallarix.CpuScanActivity;
import com.xh.mightyguardian.modules.done.DoneActivity;

public final class CpuScanEndListener extends AnimatorListenerAdapter {
   public final CpuScanActivity activity;

   public CpuScanEndListener(CpuScanActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // The flag is read when the animation ends; if it is false, the animation end does nothing.
      if (this.activity.canNavigate) {
         String moduleName = this.activity.getString(R.string.main_module_cpu_cooler);
         Intent intent = new Intent(this.activity, DoneActivity.class);
         // The done screen reads its module name from this key.
         intent.putExtra("EXTRA_MODULE_NAME", moduleName);
         this.activity.startActivity(intent);
         // 0 for both animations switches off the enter and exit transitions.
         this.activity.overridePendingTransition(0, 0);
         // Finishing removes the scan screen, so pressing Back from the done screen does not
         // return to it.
         this.activity.finish();
      }
   }
}
