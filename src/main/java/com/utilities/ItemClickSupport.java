package com.utilities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dranolor.R;

/**
 * The listener a screen sets for taps in a RecyclerView's rows. It is kept on the RecyclerView,
 * and the rows' adapter reports each tap to it through AppBaseRecycleAdapter.performItemClick.
 */
public class ItemClickSupport {

    private OnItemClickListener onItemClickListener;

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        ItemClickSupport support = getFrom(recyclerView);
        if (support == null) {
            support = new ItemClickSupport();
            recyclerView.setTag(R.id.item_click_support, support);
        }
        return support;
    }

    public static ItemClickSupport getFrom(RecyclerView recyclerView) {
        return recyclerView == null ? null : (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        if (onItemClickListener != null) onItemClickListener.onItemClicked(recyclerView, position, v);
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
