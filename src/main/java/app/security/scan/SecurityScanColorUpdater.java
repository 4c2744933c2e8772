/*
 * Function that takes a color and applies it to the scan screen. The color becomes the text color
 * of the percent sign and the percent number, and the background of the root view. Each of these
 * views must already be set on the activity. If one is unset, an uninitialized-property exception
 * is thrown, and any views before it have already been recolored. The argument 1 passed to Lambda
 * marks the function as taking one argument.
 */
package app.security.scan;

import android.view.ViewGroup;
import android.widget.TextView;

import com.xh.mightyguardian.modules.security.SecurityScanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityScanColorUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SecurityScanActivity activity;

    public SecurityScanColorUpdater(SecurityScanActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer value) {
        // The boxed value is unboxed directly, so a null color throws a NullPointerException
        // before any view changes.
        int color = value.intValue();
        TextView percentSymbol = activity.percentSymbol;
        if (percentSymbol == null) {
            Intrinsics.throwUninitializedPropertyAccessException("percentSymbol");
            throw null;
        }
        percentSymbol.setTextColor(color);
        TextView percentText = activity.percentText;
        if (percentText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("percentText");
            throw null;
        }
        percentText.setTextColor(color);
        ViewGroup scanRootView = activity.scanRootView;
        if (scanRootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scanRootView");
            throw null;
        }
        scanRootView.setBackgroundColor(color);
        return Unit.INSTANCE;
    }
}
