package base.lib.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder for one list row; rows look their views up on itemView.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
