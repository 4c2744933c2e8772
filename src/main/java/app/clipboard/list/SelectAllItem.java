/*
 * Header row of the list that holds a three-state selection control. The row's state starts at 1
 * and is written into the view on each bind. A click reads the view's current state back into the
 * row and passes that value to onSelectAll. Equality and hash come from the callback object, so
 * rows built with the same callback are treated as the same item.
 */
package app.clipboard.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.views.ThreeStateLargeView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectAllItem extends AbstractFlexibleItem {
   public final Function1<Integer, Unit> onSelectAll;
   /**
    * Last state read from the view. Pushing it back on bind means a rebound row shows the value
    * from the last click.
    */
   public int state;

   public SelectAllItem(Function1<? super Integer, Unit> onSelectedAllClick) {
      super();
      this.onSelectAll = (Function1<Integer, Unit>)onSelectedAllClick;
      this.state = 1;
   }

   // layout resource of this item
   @Override
   public int getLayoutRes() {
      return R.layout.item_select_all;
   }

   @Override
   public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
      return new SelectAllItem.SelectAllHolder(view, adapter);
   }

   @Override
   public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
      SelectAllItem.SelectAllHolder holder = (SelectAllItem.SelectAllHolder)viewHolder;
      holder.threeStateView.setState(this.state);
      holder.threeStateView.setOnClickListener(v -> onStateClick(this, holder, v));
   }

   public static final void onStateClick(SelectAllItem item, SelectAllItem.SelectAllHolder holder, View it) {
      // Takes whatever state the view reports when the click listener runs.
      item.state = holder.threeStateView.getState();
      item.onSelectAll.invoke(item.state);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!Intrinsics.areEqual(SelectAllItem.class, other.getClass())) {
         return false;
      } else if (other instanceof SelectAllItem) {
         // Intrinsics.areEqual is null-safe and uses the callback's own equals.
         return Intrinsics.areEqual(this.onSelectAll, ((SelectAllItem)other).onSelectAll);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Matches equals by hashing the same callback.
      return this.onSelectAll.hashCode();
   }

   public static final class SelectAllHolder extends FlexibleViewHolder {
      public final ThreeStateLargeView threeStateView;

      public SelectAllHolder(View view, FlexibleAdapter<?> adapter) {
         super(view, adapter);
         this.threeStateView = view.findViewById(R.id.three_state_view);
      }
   }
}
