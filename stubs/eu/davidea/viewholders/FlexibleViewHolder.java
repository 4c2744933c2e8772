// Stand-in for FlexibleAdapter's FlexibleViewHolder: a plain RecyclerView holder.
package eu.davidea.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class FlexibleViewHolder extends RecyclerView.ViewHolder {
    public FlexibleViewHolder(View view, FlexibleAdapter<?> adapter) {
        // Ignores the adapter, unlike FlexibleViewHolder.
        super(view);
    }
}
