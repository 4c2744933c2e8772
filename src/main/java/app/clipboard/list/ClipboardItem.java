/*
 * One row of the clipboard list in a FlexibleAdapter. Binding shows the entry's text, its
 * formatted modify time and the checkbox state taken from checked. Tapping the checkbox stores its
 * new state in checked and then calls onItemSelect with no argument. Tapping the row passes the
 * item itself to onItemClick. Equality and hash depend only on the wrapped ClipboardItemInfo, so
 * two wrappers around equal infos count as the same item.
 */
package app.clipboard.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clipboard.ClipboardUtils;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.clipboard.data.ClipboardItemInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ClipboardItem extends AbstractFlexibleItem {
   public final ClipboardItemInfo item;
   public final Function0<Unit> onItemSelect;
   public final Function1<ClipboardItem, Unit> onItemClick;
   /**
    * Selection state kept on the item rather than the view, so a recycled view gets the right
    * checkbox on each bind.
    */
   public boolean checked;
   /**
    * Holder from the most recent bind; it is overwritten on every bind and never cleared here.
    */
   public ClipboardItem.ClipboardHolder holder;

   public ClipboardItem(ClipboardItemInfo clipboardItemInfo, Function0<Unit> onItemSelect, Function1<? super ClipboardItem, Unit> onItemClick) {
      super();
      this.item = clipboardItemInfo;
      this.onItemSelect = onItemSelect;
      // Unchecked cast that only narrows the wildcard parameter type; erasure makes it a no-op at
      // run time.
      this.onItemClick = (Function1<ClipboardItem, Unit>)onItemClick;
   }

   // layout resource of this item
   @Override
   public int getLayoutRes() {
      return R.layout.item_clipboard;
   }

   @Override
   public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
      return new ClipboardItem.ClipboardHolder(view, adapter);
   }

   @Override
   public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
      ClipboardItem.ClipboardHolder holder = (ClipboardItem.ClipboardHolder)viewHolder;
      this.holder = holder;
      holder.contentLabel.setText(this.item.clipboardText);
      holder.timeLabel.setText(ClipboardUtils.formatTime(this.item.modifyTime));
      // The click listener is not fired by this programmatic change, so binding never calls
      // onItemSelect.
      holder.checkBox.setChecked(this.checked);
      holder.checkBox.setOnClickListener(v -> onCheckClick(this, holder, v));
      holder.itemView.setOnClickListener(v -> onRowClick(this, v));
   }

   public static final void onCheckClick(ClipboardItem item, ClipboardItem.ClipboardHolder holder, View it) {
      // A CheckBox toggles itself before its click listener runs, so isChecked already gives the
      // state after the tap.
      item.checked = holder.checkBox.isChecked();
      item.onItemSelect.invoke();
   }

   public static final void onRowClick(ClipboardItem item, View view) {
      item.onItemClick.invoke(item);
   }

   @Override
   @SuppressLint({"NewApi"})
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!Intrinsics.areEqual(ClipboardItem.class, other.getClass())) {
         return false;
      } else {
         // Rows compare by their ClipboardItemInfo, which matches the hashCode below.
         return other instanceof ClipboardItem ? Objects.equals(this.item, ((ClipboardItem)other).item) : false;
      }
   }

   @Override
   public int hashCode() {
      return this.item.hashCode();
   }

   /**
    * Looks up the content text, time text and checkbox once per row view, so binding does not
    * search the view tree again.
    */
   public static final class ClipboardHolder extends FlexibleViewHolder {
      public final TextView contentLabel;
      public final TextView timeLabel;
      public final CheckBox checkBox;

      public ClipboardHolder(View view, FlexibleAdapter<?> adapter) {
         super(view, adapter);
         this.contentLabel = view.findViewById(R.id.content_label);
         this.timeLabel = view.findViewById(R.id.time_label);
         this.checkBox = view.findViewById(R.id.checkbox);
      }
   }
}
