/*
 * Wraps an inflated item_history row so callers reach its TextView without looking it up. Both
 * inflate overloads inflate without attaching, add the root to parent by hand when asked, and pass
 * the view to bind. bind looks up tv_history and casts the root to LinearLayout.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarivel.overseas.R;

/**
 * Binding for item_history: one TextView, tv_history, under a LinearLayout root.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistory;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards puts the row in parent either
    // way. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.tv_history;
    TextView tvHistory = rootView.findViewById(id);
    // bind fails at once and names the missing resource, rather than handing back a binding that
    // holds a null view.
    if (tvHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemHistoryBinding((LinearLayout) rootView, tvHistory);
  }
}
