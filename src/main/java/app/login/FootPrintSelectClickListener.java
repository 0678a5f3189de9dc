/*
 * Toggles the selection of one footprint row, but only while the activity is in editing mode. It
 * then refreshes the list and the two labels for the selected count and the select-all state.
 * Selection lives as a name flag on the activity's shared selectList entries. The flag written is
 * the opposite of the checkbox's current state: a checked box writes "" and an unchecked one
 * writes "1".
 */
package app.login;

import android.view.View;
import android.widget.CheckBox;

import com.example.businessvideotwo.bean.FootPrintBean;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;

import base.lib.common.adapter.ItemViewHolder;

public class FootPrintSelectClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final FootPrintBean.ListBean.DataBean bean;
    public final ItemViewHolder holder;
    public final FootPrintActivity activity;

    public FootPrintSelectClickListener(FootPrintActivity footPrintActivity, CheckBox checkBox, FootPrintBean.ListBean.DataBean dataBean, ItemViewHolder viewHolder) {
        this.activity = footPrintActivity;
        this.checkBox = checkBox;
        this.bean = dataBean;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Outside editing mode a click changes nothing.
        if (this.activity.isEditing) {
            if (this.checkBox.isChecked()) {
                // Entries are matched by comparing each entry's id with the bean's id turned into
                // a string. The entry written is the one at the holder's layout position.
                for (int i = 0; i < this.activity.selectList.size(); i++) {
                    if (this.activity.selectList.get(i).getId().equals("" + this.bean.getId())) {
                        this.activity.selectList.get(this.holder.getLayoutPosition()).setName("");
                    }
                }
            } else {
                for (int i2 = 0; i2 < this.activity.selectList.size(); i2++) {
                    if (this.activity.selectList.get(i2).getId().equals("" + this.bean.getId())) {
                        this.activity.selectList.get(this.holder.getLayoutPosition()).setName("1");
                    }
                }
            }
            // Redrawing every row lets each checkbox reflect the flags just written.
            this.activity.recyclerHelper.adapter.notifyDataSetChanged();
            int selectedCount = FootPrintActivity.getSelectedCount(this.activity);
            // With 3 selected, deleteLabel reads "删除(3)". With 0 selected, the count is left off.
            if (selectedCount != 0) {
                this.activity.deleteLabel.setText("删除(" + selectedCount + ")");
            } else {
                this.activity.deleteLabel.setText("删除");
            }
            // The select-all label shows its cancel text when isAllSelected reports true, and the
            // select-all text otherwise.
            if (FootPrintActivity.isAllSelected(this.activity)) {
                this.activity.selectAllLabel.setText("取消全选");
            } else {
                this.activity.selectAllLabel.setText("全选");
            }
        }
    }
}
