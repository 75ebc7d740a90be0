package com.app.appbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.utilities.ItemClickSupport;

/**
 * Base of the lists' adapters. Each row's holder binds itself in setData; a tap on a row, or on a
 * view a holder listens to, goes through performItemClick to the listener that the screen set
 * with ItemClickSupport.
 */
public abstract class AppBaseRecycleAdapter extends RecyclerView.Adapter<AppBaseRecycleAdapter.BaseViewHolder> {

    private RecyclerView recyclerView;

    public abstract BaseViewHolder getViewHolder();

    public abstract int getDataCount();

    /**
     * Adapters with more than one kind of row override this and getViewType.
     */
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder();
    }

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    /**
     * The row's view carries its position as its tag and reports its taps.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(holder);
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    public Context getContext() {
        return recyclerView.getContext();
    }

    public View inflateLayout(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, recyclerView, false);
    }

    public void performItemClick(int position, View view) {
        ItemClickSupport support = ItemClickSupport.getFrom(recyclerView);
        if (support != null) support.onItemClicked(recyclerView, position, view);
    }

    public void updateViewVisibitity(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public boolean isValidString(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(int position);

        @Override
        public void onClick(View v) {
            performItemClick(getAdapterPosition(), v);
        }
    }

    /**
     * The row shown at the end of a list while its next page loads.
     */
    public class LoadMoreViewHolder extends BaseViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(int position) {
        }
    }
}
