/*
 * Shows the clipboard's entries as checkable rows under a select-all header and removes the
 * checked ones. onCreate reads the entries once, and showEntries rebuilds the rows and the adapter
 * list. onRowChecked keeps the header's three-state value in step with the rows, and deleteChecked
 * writes the unchecked entries back to the clipboard before showing them.
 */
package com.xh.mightyguardian.modules.clipboard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.clipboard.data.ClipboardItemInfo;
import com.xh.mightyguardian.views.ThreeStateLargeView;

import app.clipboard.ClipboardUtils;
import app.clipboard.list.ClipboardItem;
import app.clipboard.list.DividerDecoration;
import app.clipboard.list.SelectAllItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * 剪贴板清理页：列出剪贴板内容，勾选后删除。
 */
public final class ClipboardActivity extends AppCompatActivity {
    public final List<ClipboardItem> rows = new ArrayList<>();
    public final FlexibleAdapter<AbstractFlexibleItem> adapter = new FlexibleAdapter<>(new ArrayList<>());
    /**
     * On a header click, STATE_ALL checks every row and any other state unchecks them all; then
     * the whole list is redrawn.
     */
    public final SelectAllItem selectAllItem = new SelectAllItem(state -> {
        for (ClipboardItem row : rows) {
            row.checked = state == ThreeStateLargeView.STATE_ALL;
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    });
    private TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipboard);
        RecyclerView list = findViewById(R.id.clipboard_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new DividerDecoration());
        list.setAdapter(adapter);
        emptyText = findViewById(R.id.empty_text);
        findViewById(R.id.delete_button).setOnClickListener(v -> deleteChecked());
        showEntries(ClipboardUtils.readEntries(this));
    }

    private void showEntries(List<ClipboardItemInfo> entries) {
        rows.clear();
        for (ClipboardItemInfo entry : entries) {
            // Each row reports checks to onRowChecked and, through its second callback, shows its
            // full text in a dialog.
            rows.add(new ClipboardItem(entry, this::onRowChecked, row -> {
                new AlertDialog.Builder(this).setMessage(row.item.clipboardText).setPositiveButton(android.R.string.ok, null).show();
                return Unit.INSTANCE;
            }));
        }
        // A rebuilt list starts with the header at STATE_NONE.
        selectAllItem.state = ThreeStateLargeView.STATE_NONE;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        // The header is added only when there is at least one row, so an empty clipboard shows
        // just the empty text.
        if (!rows.isEmpty()) {
            items.add(selectAllItem);
            items.addAll(rows);
        }
        adapter.updateDataSet(items);
        emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private Unit onRowChecked() {
        int checked = 0;
        for (ClipboardItem row : rows) {
            if (row.checked) {
                checked++;
            }
        }
        // With three rows, for example: none checked gives NONE, two give SOME and all three give
        // ALL.
        selectAllItem.state = checked == 0 ? ThreeStateLargeView.STATE_NONE
                : checked == rows.size() ? ThreeStateLargeView.STATE_ALL : ThreeStateLargeView.STATE_SOME;
        // The header sits at adapter position 0 whenever rows exist, so only that position is
        // refreshed.
        adapter.notifyItemChanged(0);
        return Unit.INSTANCE;
    }

    private void deleteChecked() {
        List<ClipboardItemInfo> kept = new ArrayList<>();
        for (ClipboardItem row : rows) {
            if (!row.checked) {
                kept.add(row.item);
            }
        }
        // The clipboard is written first and the list is rebuilt from kept rather than re-read;
        // with every row checked, kept is empty and the clipboard is cleared.
        ClipboardUtils.keepEntries(this, kept);
        showEntries(kept);
    }
}
