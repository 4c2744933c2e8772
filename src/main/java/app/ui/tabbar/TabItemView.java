/*
 * Builds a tab cell by inflating a layout that holds a title label, a second label behind it with
 * the same text, and a container for a BaseTabIcon. The owner installs the icon with
 * setTabIconView and the text with setTitle. It then either drives a partial transition with
 * setFillAlpha or sets a final state with setUserSelected. Both forward to the icon only when one
 * has been installed.
 */
package app.ui.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xh.mightyguardian.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 标签item视图
 */
public final class TabItemView extends RelativeLayout {

    public final ViewGroup iconContainer;
    public final TextView titleLabel;
    public final TextView titleLabelBackground;
    public BaseTabIcon icon;

    // defaultsMask bit 4 means defStyleAttr was omitted; attrs is never passed on
    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, the layout's children are added to this view and inflate returns
        // this view, so the lookups below search this tab's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_item, this, true);
        View titleView = view.findViewById(R.id.title_label);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.title_label)");
        this.titleLabel = (TextView) titleView;
        View backgroundView = view.findViewById(R.id.title_label_background);
        Intrinsics.checkNotNullExpressionValue(backgroundView, "view.findViewById(R.id.title_label_background)");
        this.titleLabelBackground = (TextView) backgroundView;
        View containerView = view.findViewById(R.id.icon_container_view);
        Intrinsics.checkNotNullExpressionValue(containerView, "view.findViewById(R.id.icon_container_view)");
        this.iconContainer = (ViewGroup) containerView;
    }

    /**
     * Expects alpha from 0 to 1. The coloured title fades in while the background label fades out,
     * and the icon gets alpha * 255, so 0.5 becomes 127.
     */
    public final void setFillAlpha(float alpha) {
        titleLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_selected));
        titleLabel.setAlpha(alpha);
        titleLabelBackground.setAlpha(1 - alpha);
        BaseTabIcon tabIcon = this.icon;
        if (tabIcon == null) {
            return;
        }
        tabIcon.setFillAlpha((int) (alpha * 255));
    }

    public final void setTabIconView(BaseTabIcon tabIconView) {
        Intrinsics.checkNotNullParameter(tabIconView, "tabIconView");
        icon = tabIconView;
        // Any earlier icon is removed so the container holds exactly this one.
        iconContainer.removeAllViews();
        iconContainer.addView(tabIconView);
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        titleLabel.setText(title);
        titleLabelBackground.setText(title);
    }

    public final void setUserSelected(boolean selected) {
        titleLabel.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.tab_selected) : Color.parseColor("#BBBCBC"));
        // Resets any cross-fade left by setFillAlpha so only the main label shows, in the selected
        // or unselected colour.
        titleLabel.setAlpha(1.0f);
        titleLabelBackground.setAlpha(0.0f);
        BaseTabIcon tabIcon = this.icon;
        if (tabIcon == null) {
            return;
        }
        tabIcon.setPositive(selected);
    }
}
