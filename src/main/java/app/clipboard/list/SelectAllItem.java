package app.clipboard.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.views.ThreeStateLargeView;

import e.a.c.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * List row with a three-state select-all control; it reports the control's state to the callback
 * it was built with.
 */
public final class SelectAllItem extends e.a.b.j.a {
   public final Function1<Integer, Unit> onSelectAll;
   public int state;

   public SelectAllItem(Function1<? super Integer, Unit> onSelectedAllClick) {
      super();
      this.onSelectAll = (Function1<Integer, Unit>)onSelectedAllClick;
      // Starts at state 1 until the user taps the control.
      this.state = 1;
   }

   // layout resource of this item
   @Override
   public int d() {
      return 2131427401;
   }

   @Override
   public RecyclerView.ViewHolder h(View view, e.a.b.e_2 adapter) {
      return new SelectAllItem.SelectAllHolder(view, adapter);
   }

   @Override
   public void l(e.a.b.e_2 adapter, RecyclerView.ViewHolder _holder, int position, List payloads) {
      SelectAllItem.SelectAllHolder holder = (SelectAllItem.SelectAllHolder)_holder;
      // Rebinding pushes the stored state back to the view, so the field must be kept in step with
      // what the user last chose.
      holder.threeStateView.setState(this.state);
      holder.threeStateView.setOnClickListener(v -> onStateClick(this, holder, v));
   }

   public static final void onStateClick(SelectAllItem item, SelectAllItem.SelectAllHolder holder, View it) {
      // Reads the state from the view after the click has changed it, then hands that value on.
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
         return Intrinsics.areEqual(this.onSelectAll, ((SelectAllItem)other).onSelectAll);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.onSelectAll.hashCode();
   }

   public static final class SelectAllHolder extends b {
      public final ThreeStateLargeView threeStateView;

      public SelectAllHolder(View view, e.a.b.e_2<?> adapter) {
         super(view, adapter);
         View found = view.findViewById(R.id.three_state_view);
         this.threeStateView = (ThreeStateLargeView)found;
      }
   }
}
