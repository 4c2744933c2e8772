// Stand-in for FlexibleAdapter (eu.davidea:flexible-adapter), whose only served build needs Java 21:
// a plain RecyclerView adapter over a list of items, with just the members this app calls.
package eu.davidea.flexibleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlexibleAdapter<T extends AbstractFlexibleItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items = new ArrayList<>();

    public FlexibleAdapter(List<T> items) {
        updateDataSet(items);
    }

    /**
     * A null list throws here, where FlexibleAdapter treats it as empty.
     */
    public void updateDataSet(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // An item's layout is its view type.
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (T item : items) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(view, this);
            }
        }
        throw new IllegalStateException("No item has layout " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bindViewHolder(this, holder, position, Collections.emptyList());
    }
}
