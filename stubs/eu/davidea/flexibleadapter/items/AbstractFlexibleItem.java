// Stand-in for FlexibleAdapter's AbstractFlexibleItem: a list row that names its layout, makes its
// holder and binds it.
package eu.davidea.flexibleadapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public abstract class AbstractFlexibleItem {
    public abstract int getLayoutRes();

    public abstract RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter);

    public abstract void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads);
}
