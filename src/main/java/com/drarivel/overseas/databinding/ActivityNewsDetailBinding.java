/*
 * Binds the activity_news_detail layout: a ConstraintLayout holding a title card, back and collect
 * images, source, time and text-size labels, a divider view, and a web view alongside a scroll
 * view. Creation runs from inflate into bind, which checks fifteen children one by one and builds
 * the holder only when every one of them exists. The first absent child stops the chain and is
 * reported by its resource name through a NullPointerException.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarivel.overseas.R;
import com.drarivel.overseas.widget.NoScrollWebView;

/**
 * All public fields are final and assigned only in the private constructor, so a binding's views
 * do not change after bind returns.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
    public final CardView cdTitle;
    public final ImageView ivBack;
    public final ImageView ivCollect;
    public final RelativeLayout rlBlackBack;
    public final RelativeLayout rlTitle;
    private final ConstraintLayout rootView;
    public final ScrollView scrollView;
    /**
     * Declared as ImageView, so the view with id tv_black_back must be an ImageView or a subclass;
     * a TextView there would make bind throw ClassCastException.
     */
    public final ImageView tvBlackBack;
    public final TextView tvSource;
    public final TextView tvTextSize;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvTopTitle;
    /**
     * Typed as a plain View, so any widget may carry the view_line id.
     */
    public final View viewLine;
    public final NoScrollWebView wbNews;

    /**
     * Private, so only bind creates instances, and it does so after checking every argument for
     * null.
     */
    private ActivityNewsDetailBinding(ConstraintLayout rootView, CardView cdTitle, ImageView ivBack, ImageView ivCollect, RelativeLayout rlBlackBack, RelativeLayout rlTitle, ScrollView scrollView, ImageView tvBlackBack, TextView tvSource, TextView tvTextSize, TextView tvTime, TextView tvTitle, TextView tvTitle1, TextView tvTopTitle, View viewLine, NoScrollWebView wbNews) {
        this.rootView = rootView;
        this.cdTitle = cdTitle;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.rlBlackBack = rlBlackBack;
        this.rlTitle = rlTitle;
        this.scrollView = scrollView;
        this.tvBlackBack = tvBlackBack;
        this.tvSource = tvSource;
        this.tvTextSize = tvTextSize;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTopTitle = tvTopTitle;
        this.viewLine = viewLine;
        this.wbNews = wbNews;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate with a null parent and no attaching, so the root's own layout parameters
     * have no parent to be resolved against.
     */
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true with a null parent would fail at addView, so pass a parent
     * whenever attaching.
     */
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go from cd_title first to wb_news last; this order, not the order in the layout,
     * decides which missing id gets reported.
     */
    public static ActivityNewsDetailBinding bind(View rootView) {
        int id = R.id.cd_title;
        CardView cd_title = rootView.findViewById(id);
        if (cd_title != null) {
            id = R.id.iv_back;
            ImageView iv_back = rootView.findViewById(id);
            if (iv_back != null) {
                id = R.id.iv_collect;
                ImageView iv_collect = rootView.findViewById(id);
                if (iv_collect != null) {
                    id = R.id.rl_black_back;
                    RelativeLayout rl_black_back = rootView.findViewById(id);
                    if (rl_black_back != null) {
                        id = R.id.rl_title;
                        RelativeLayout rl_title = rootView.findViewById(id);
                        if (rl_title != null) {
                            id = R.id.scrollView;
                            ScrollView scrollView = rootView.findViewById(id);
                            if (scrollView != null) {
                                id = R.id.tv_black_back;
                                ImageView tv_black_back = rootView.findViewById(id);
                                if (tv_black_back != null) {
                                    id = R.id.tv_source;
                                    TextView tv_source = rootView.findViewById(id);
                                    if (tv_source != null) {
                                        id = R.id.tv_text_size;
                                        TextView tv_text_size = rootView.findViewById(id);
                                        if (tv_text_size != null) {
                                            id = R.id.tv_time;
                                            TextView tv_time = rootView.findViewById(id);
                                            if (tv_time != null) {
                                                id = R.id.tv_title;
                                                TextView tv_title = rootView.findViewById(id);
                                                if (tv_title != null) {
                                                    id = R.id.tv_title1;
                                                    TextView tv_title1 = rootView.findViewById(id);
                                                    if (tv_title1 != null) {
                                                        id = R.id.tv_top_title;
                                                        TextView tv_top_title = rootView.findViewById(id);
                                                        if (tv_top_title != null) {
                                                            id = R.id.view_line;
                                                            // Only null is checked here; the type of this view
                                                            // is not constrained.
                                                            View view_line = rootView.findViewById(id);
                                                            if (view_line != null) {
                                                                id = R.id.wb_news;
                                                                NoScrollWebView wb_news = rootView.findViewById(id);
                                                                if (wb_news != null) {
                                                                    // Passes the fifteen found views in constructor
                                                                    // order; the cast requires the layout's top element
                                                                    // to be a ConstraintLayout.
                                                                    return new ActivityNewsDetailBinding((ConstraintLayout) rootView, cd_title, iv_back, iv_collect, rl_black_back, rl_title, scrollView, tv_black_back, tv_source, tv_text_size, tv_time, tv_title, tv_title1, tv_top_title, view_line, wb_news);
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
        }
        // For example, with cd_title through tv_time present but tv_title missing, id was last set
        // to R.id.tv_title, so the message ends with that view's resource name, and tv_title1 and
        // the views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
