/*
 * Shows a list of feedback types for one package as rows the user ticks on and off, and passes the
 * ticks to a subclass on submit. onCreate fills the shared adapter from getTypeNames before the
 * CommonDialog setup runs, and createContentView puts that adapter in a ListView. onItemClick
 * flips one row's checked flag. The right button's OnButtonClick turns the rows, in list order,
 * into a 0/1 array for onSubmit.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.baseui.dialog.CommonDialog;
import com.solviren.sdkadblock.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of checkable feedback types for one package. Submit hands onSubmit a 0/1 array, one
 * entry a type, and closes the dialog when it returns true.
 */
public abstract class FeedbackDialogBase extends CommonDialog implements AdapterView.OnItemClickListener, ButtonClickListener {
    public final String packageName;
    public Button submitButton;
    private final ReportListAdapter adapter;
    private final boolean cancelOnTouchOutside;

    public FeedbackDialogBase(Context context, String packageName, String title, boolean cancelOnTouchOutside) {
        super(context);
        this.packageName = packageName;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        adapter = new ReportListAdapter(this, context);
        setTitle(title);
    }

    protected abstract List getTypeNames();

    protected abstract boolean onSubmit(int[] choices);

    @Override
    protected View createContentView(ViewGroup parent) {
        ListView listView = new ListView(getContext());
        listView.setId(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The rows are filled here rather than in the constructor, so getTypeNames runs only after
        // the subclass's own fields have been set.
        List entries = new ArrayList();
        for (Object name : getTypeNames())
            entries.add(new ReportEntry((String) name));
        adapter.setItems(entries);
        super.onCreate(savedInstanceState);
        submitButton = getRightButton();
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setLeftButtonText(ResourceIds.adblock_dialog_cancle);
        setRightButtonText(ResourceIds.adblock_dialog_commit);
        setRightButtonListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ReportEntry entry = adapter.getEntry(position);
        entry.checked = !entry.checked;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean OnButtonClick(View view) {
        List items = adapter.getItems();
        // Index i of choices matches row i of the adapter; for example, three types with only the
        // second ticked give {0, 1, 0}.
        int[] choices = new int[items.size()];
        for (int i = 0; i < choices.length; i++)
            choices[i] = ((ReportEntry) items.get(i)).checked ? 1 : 0;
        return onSubmit(choices);
    }
}
