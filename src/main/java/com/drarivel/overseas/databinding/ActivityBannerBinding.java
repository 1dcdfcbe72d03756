/*
 * Binds the activity_banner layout by inflating it or accepting an existing root view, then
 * looking up the back image, scroll view and web view by id and holding them in final fields.
 * Inflation always goes through bind, which throws if any of the three views is absent, so a
 * returned binding never holds a null view.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.drarivel.overseas.R;
import com.drarivel.overseas.widget.NoScrollWebView;

public final class ActivityBannerBinding implements ViewBinding {
    public final ImageView ivBack;
    private final LinearLayout rootView;
    public final ScrollView scrollView;
    public final NoScrollWebView wbNews;

    private ActivityBannerBinding(LinearLayout rootView, ImageView ivBack, ScrollView scrollView, NoScrollWebView wbNews) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.scrollView = scrollView;
        this.wbNews = wbNews;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the root detached and adds it here only when asked, so passing attachToParent as
     * true needs a non-null parent.
     */
    public static ActivityBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBannerBinding bind(View rootView) {
        int id = R.id.iv_back;
        ImageView iv_back = rootView.findViewById(id);
        if (iv_back != null) {
            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView != null) {
                id = R.id.wb_news;
                NoScrollWebView wb_news = rootView.findViewById(id);
                if (wb_news != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // throws ClassCastException.
                    return new ActivityBannerBinding((LinearLayout) rootView, iv_back, scrollView, wb_news);
                }
            }
        }
        // id still holds the lookup that failed, so the message names that view; for example, a
        // missing scrollView reports the resource name of R.id.scrollView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
