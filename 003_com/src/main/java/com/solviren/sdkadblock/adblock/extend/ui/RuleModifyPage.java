/*
 * An edit form for one existing rule. createView fills the host and path fields and the
 * only-this-app box from the rule extra. A button press finishes the activity with RESULT_OK and a
 * result that names the operation and echoes the index, so the caller knows which list item to
 * change. The left button means delete (operation 2); the right one builds a changed rule
 * (operation 1).
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;
import com.solviren.sdkadblock.adblock.extend.mode.NwRuleEntity;

/**
 * Modifies or deletes one rule of the list (extras "rule", "index"). The result carries
 * "operation" 1 with the changed "rule", or 2, and the "index" it was given.
 */
public class RuleModifyPage extends AbsTemplate implements View.OnClickListener {
    private EditText hostEdit, pathEdit;
    private CheckBox isJustCheckBox;
    private NwRuleEntity rule;

    public RuleModifyPage(Context context) {
        super(context);
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new TitleBarPage(getContext(), getString2(ResourceIds.adb_tool_rule_modify));
    }

    @Override
    protected View createView() {
        View view = getLayoutInflater().inflate(LayoutIds.adb_tool_network_rule_modify_page, null);
        hostEdit = (EditText) view.findViewById(ViewIds.et_host);
        pathEdit = (EditText) view.findViewById(ViewIds.et_path);
        isJustCheckBox = (CheckBox) view.findViewById(ViewIds.cb_is_just);
        // The rule extra is required; the lines below read its fields directly.
        rule = (NwRuleEntity) getActivity().getIntent().getSerializableExtra("rule");
        hostEdit.setText(rule.host);
        pathEdit.setText(rule.path);
        // The "only this app" box shows only for a rule of one app.
        boolean ofApp = !TextUtils.isEmpty(rule.packageName);
        ((TextView) view.findViewById(ViewIds.tv_app)).setText(ofApp ? getFormattedString(ResourceIds.adb_tool_network_rule_apply, rule.packageName) : "");
        isJustCheckBox.setVisibility(ofApp ? View.VISIBLE : View.INVISIBLE);
        // The box is ticked by default, so saving without touching it keeps the rule on its app.
        isJustCheckBox.setChecked(ofApp);
        view.findViewById(ViewIds.right_button).setOnClickListener(this);
        view.findViewById(ViewIds.left_button).setOnClickListener(this);
        return view;
    }

    @Override
    protected void onRefresh(Object param) {
    }

    @Override
    public void onClick(View v) {
        Intent result = new Intent();
        // The index is passed back unchanged, or as 0 if the extra is missing.
        result.putExtra("index", getActivity().getIntent().getIntExtra("index", 0));
        if (v.getId() == ViewIds.left_button) {
            result.putExtra("operation", 2);
        } else {
            String host = hostEdit.getText().toString();
            String path = pathEdit.getText().toString();
            // With both fields empty, the press is ignored and the page stays open; such a rule
            // would be rejected when read back from the file.
            if (TextUtils.isEmpty(host) && TextUtils.isEmpty(path))
                return;
            // A new entity is built rather than the received one being reused, so appName is not
            // carried into the result.
            NwRuleEntity changed = new NwRuleEntity();
            changed.host = host;
            changed.path = path;
            // Unticking the box widens the rule to every app: a rule on pkg saved with the box
            // clear gets packageName "". A rule that had no package shows the box unticked and
            // hidden, so it stays a rule for every app.
            changed.packageName = isJustCheckBox.isChecked() ? rule.packageName : "";
            result.putExtra("operation", 1);
            result.putExtra("rule", changed);
        }
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }
}
