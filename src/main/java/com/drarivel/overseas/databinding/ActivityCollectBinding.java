/*
 * Binds the activity_collect layout. After inflation, bind looks up nine required views by id (a
 * list, a refresh layout, a header container and several text views) and stores them in final
 * fields. Each lookup runs only if the previous one succeeded, and the id variable tracks the
 * current lookup, so a failure reports exactly one missing view. getRoot returns the
 * RelativeLayout that bind was given.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarivel.overseas.R;

public final class ActivityCollectBinding implements ViewBinding {
    public final RecyclerView bRecycler;
    public final SmartRefreshLayout mRefreshLayout;
    public final RelativeLayout rel;
    /**
     * Private and exposed only through getRoot, which narrows the return type to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextView tvBack;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvNo;
    public final TextView tvTitleName;

    private ActivityCollectBinding(RelativeLayout rootView, RecyclerView bRecycler, SmartRefreshLayout mRefreshLayout, RelativeLayout rel, TextView tvBack, TextView tvCancel, TextView tvDelete, TextView tvEdit, TextView tvNo, TextView tvTitleName) {
        this.rootView = rootView;
        this.bRecycler = bRecycler;
        this.mRefreshLayout = mRefreshLayout;
        this.rel = rel;
        this.tvBack = tvBack;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvNo = tvNo;
        this.tvTitleName = tvTitleName;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from XML have no container to be
     * resolved against.
     */
    public static ActivityCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps attaching under this method's
        // control; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested checks run in a fixed order, b_recycler first and tv_title_name last, and each
     * one depends on the one before it.
     */
    public static ActivityCollectBinding bind(View rootView) {
        int id = R.id.b_recycler;
        RecyclerView b_recycler = rootView.findViewById(id);
        if (b_recycler != null) {
            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
            if (mRefreshLayout != null) {
                id = R.id.rel;
                RelativeLayout rel = rootView.findViewById(id);
                if (rel != null) {
                    id = R.id.tv_back;
                    TextView tv_back = rootView.findViewById(id);
                    if (tv_back != null) {
                        id = R.id.tv_cancel;
                        TextView tv_cancel = rootView.findViewById(id);
                        if (tv_cancel != null) {
                            id = R.id.tv_delete;
                            TextView tv_delete = rootView.findViewById(id);
                            if (tv_delete != null) {
                                id = R.id.tv_edit;
                                TextView tv_edit = rootView.findViewById(id);
                                if (tv_edit != null) {
                                    id = R.id.tv_no;
                                    TextView tv_no = rootView.findViewById(id);
                                    if (tv_no != null) {
                                        id = R.id.tv_title_name;
                                        TextView tv_title_name = rootView.findViewById(id);
                                        if (tv_title_name != null) {
                                            // Reached only when all nine lookups return non-null;
                                            // the cast requires the root to be a RelativeLayout.
                                            return new ActivityCollectBinding((RelativeLayout) rootView, b_recycler, mRefreshLayout, rel, tv_back, tv_cancel, tv_delete, tv_edit, tv_no, tv_title_name);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_edit is absent while every earlier view exists, id equals
        // R.id.tv_edit here and the exception names it; later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
