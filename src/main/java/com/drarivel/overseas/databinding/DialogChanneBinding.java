/*
 * Binds the dialog_channe layout, whose RelativeLayout root holds a RecyclerView, an image and two
 * text views. inflate turns the resource into a view tree, and bind resolves the four children
 * into final fields, throwing if any is absent. Holders of a binding can therefore use its fields
 * without null checks.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarivel.overseas.R;

public final class DialogChanneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bRecycler;

  @NonNull
  public final ImageView ivChanne;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSetting;

  private DialogChanneBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bRecycler, @NonNull ImageView ivChanne, @NonNull TextView tvCollect,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.bRecycler = bRecycler;
    this.ivChanne = ivChanne;
    this.tvCollect = tvCollect;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChanneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChanneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_channe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChanneBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure reports the right view. If b_recycler and iv_channe
    // resolve but tv_collect does not, the exception names tv_collect.
    int id;
    missingId: {
      id = R.id.b_recycler;
      RecyclerView bRecycler = rootView.findViewById(id);
      if (bRecycler == null) {
        break missingId;
      }

      id = R.id.iv_channe;
      ImageView ivChanne = rootView.findViewById(id);
      if (ivChanne == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the activity
      // bindings, or the cast throws ClassCastException.
      return new DialogChanneBinding((RelativeLayout) rootView, bRecycler, ivChanne, tvCollect,
          tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
