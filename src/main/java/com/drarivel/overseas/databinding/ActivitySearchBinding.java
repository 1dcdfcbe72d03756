/*
 * Binds the activity_search layout: a LinearLayout root holding searchEt, the texts tvCancel,
 * tvClear, tvRecent and tvResult, the rlHint area, the rvHistory and bRecycler lists, and a
 * SmartRefreshLayout. inflate builds the tree from the layout resource and forwards it to bind.
 * bind resolves all nine views by id in one pass and either returns a binding whose fields are all
 * non-null or throws. Screens then work through these public final fields instead of repeating
 * findViewById calls.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarivel.overseas.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bRecycler;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvResult;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bRecycler, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RelativeLayout rlHint, @NonNull RecyclerView rvHistory,
      @NonNull EditText searchEt, @NonNull TextView tvCancel, @NonNull TextView tvClear,
      @NonNull TextView tvRecent, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.bRecycler = bRecycler;
    this.mRefreshLayout = mRefreshLayout;
    this.rlHint = rlHint;
    this.rvHistory = rvHistory;
    this.searchEt = searchEt;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvRecent = tvRecent;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere. The caller must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent's type produce the root's
    // layout parameters, and leaves attaching to the check below. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Nine lookups run in field order. Each one first stores its id here, so when a lookup returns
    // null and breaks out of the labeled block, id still names that view.
    int id;
    missingId: {
      id = R.id.b_recycler;
      RecyclerView bRecycler = rootView.findViewById(id);
      if (bRecycler == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout
      // and otherwise throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, bRecycler, mRefreshLayout, rlHint,
          rvHistory, searchEt, tvCancel, tvClear, tvRecent, tvResult);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a tree
    // without tv_clear produces a message ending in id/tv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
