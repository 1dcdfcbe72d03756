/*
 * Binds the activity_main layout, which holds a banner, a refreshable list inside a nested scroll
 * view, a video player, and several title and search views. bind resolves fourteen required
 * children by id in a fixed nested order and stores them in final public fields; inflate only
 * produces the root and hands it to bind. Any missing child aborts with an exception naming its
 * id, so callers either get every field non-null or no binding at all.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarivel.overseas.R;
import com.drarivel.overseas.widget.JzvdStd;
import com.youth.banner.Banner;

/**
 * Holds references that are set once in the private constructor; instances come only from bind.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final RecyclerView bRecycler;
    public final Banner banner;
    public final ImageView ivChanne;
    public final SmartRefreshLayout mRefreshLayout;
    public final NestedScrollView nestedSv;
    public final RelativeLayout rel;
    public final RelativeLayout rel1;
    public final RelativeLayout rlNow;
    private final RelativeLayout rootView;
    public final TextView titles;
    public final TextView tvNow;
    public final TextView tvSearch;
    public final TextView tvTitleName;
    /**
     * Typed as the app's JzvdStd class, so the view under R.id.videoplayer must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final JzvdStd videoplayer;
    public final LinearLayout videos;

    private ActivityMainBinding(RelativeLayout rootView, RecyclerView bRecycler, Banner banner, ImageView ivChanne, SmartRefreshLayout mRefreshLayout, NestedScrollView nestedSv, RelativeLayout rel, RelativeLayout rel1, RelativeLayout rlNow, TextView titles, TextView tvNow, TextView tvSearch, TextView tvTitleName, JzvdStd videoplayer, LinearLayout videos) {
        this.rootView = rootView;
        this.bRecycler = bRecycler;
        this.banner = banner;
        this.ivChanne = ivChanne;
        this.mRefreshLayout = mRefreshLayout;
        this.nestedSv = nestedSv;
        this.rel = rel;
        this.rel1 = rel1;
        this.rlNow = rlNow;
        this.titles = titles;
        this.tvNow = tvNow;
        this.tvSearch = tvSearch;
        this.tvTitleName = tvTitleName;
        this.videoplayer = videoplayer;
        this.videos = videos;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and does not attach, which leaves the caller to add getRoot to a view
     * hierarchy.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the root take the parent's
        // layout parameters, while this method decides whether to add it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its descendants; id is reassigned before every
     * lookup, so it always names the view currently being checked.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.b_recycler;
        RecyclerView b_recycler = rootView.findViewById(id);
        if (b_recycler != null) {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner != null) {
                id = R.id.iv_channe;
                ImageView iv_channe = rootView.findViewById(id);
                if (iv_channe != null) {
                    id = R.id.mRefreshLayout;
                    SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
                    if (mRefreshLayout != null) {
                        id = R.id.nested_sv;
                        NestedScrollView nested_sv = rootView.findViewById(id);
                        if (nested_sv != null) {
                            id = R.id.rel;
                            RelativeLayout rel = rootView.findViewById(id);
                            if (rel != null) {
                                id = R.id.rel1;
                                RelativeLayout rel1 = rootView.findViewById(id);
                                if (rel1 != null) {
                                    id = R.id.rl_now;
                                    RelativeLayout rl_now = rootView.findViewById(id);
                                    if (rl_now != null) {
                                        id = R.id.titles;
                                        TextView titles = rootView.findViewById(id);
                                        if (titles != null) {
                                            id = R.id.tv_now;
                                            TextView tv_now = rootView.findViewById(id);
                                            if (tv_now != null) {
                                                id = R.id.tv_search;
                                                TextView tv_search = rootView.findViewById(id);
                                                if (tv_search != null) {
                                                    id = R.id.tv_title_name;
                                                    TextView tv_title_name = rootView.findViewById(id);
                                                    if (tv_title_name != null) {
                                                        id = R.id.videoplayer;
                                                        JzvdStd videoplayer = rootView.findViewById(id);
                                                        if (videoplayer != null) {
                                                            id = R.id.videos;
                                                            LinearLayout videos = rootView.findViewById(id);
                                                            if (videos != null) {
                                                                // Reached only once all fourteen lookups succeed;
                                                                // the cast fails unless the layout root is a
                                                                // RelativeLayout.
                                                                return new ActivityMainBinding((RelativeLayout) rootView, b_recycler, banner, iv_channe, mRefreshLayout, nested_sv, rel, rel1, rl_now, titles, tv_now, tv_search, tv_title_name, videoplayer, videos);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if banner and videos are both missing, the check on banner fails first, id
        // stays R.id.banner, and the exception reports only that name.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form, and the thrown NullPointerException
        // carries it after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
