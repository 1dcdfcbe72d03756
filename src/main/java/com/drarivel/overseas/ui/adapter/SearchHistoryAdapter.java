/*
 * Shows a list of history strings in a RecyclerView, one inflated item binding per row, and
 * reports taps through a callback. The caller builds it with a Context, registers the listener and
 * feeds rows with setData. Each bind writes the row's string into its text view and attaches a
 * click handler that passes that same string back.
 */
package com.drarivel.overseas.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivel.overseas.databinding.ItemHistoryBinding;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryHolder> {

    /**
     * Used only to get the LayoutInflater when rows are created.
     */
    private Context mContext;
    private List<String> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public SearchHistoryAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference as is and redraws every row, so rows shown always come
     * from that list.
     */
    public void setData(List<String> list) {
        this.mList = list;

        notifyDataSetChanged();
    }

    @Override
    public SearchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistoryBinding mBinding = ItemHistoryBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new SearchHistoryHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(SearchHistoryHolder holder, int position) {
        holder.mBinding.tvHistory.setText(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the list is null and the adapter reports zero
        // rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }


    public class SearchHistoryHolder extends RecyclerView.ViewHolder {

        ItemHistoryBinding mBinding;

        public SearchHistoryHolder(ItemHistoryBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }


    }

    public interface OnItemClickListener {
        void onClick(String s);
    }
}
