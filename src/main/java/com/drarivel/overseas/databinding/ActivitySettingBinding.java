/*
 * Binds the activity_setting layout: a LinearLayout root with ivBack and rlTitle, the rows
 * llCache, llSize and llVersion, and the texts tvCache, tvSize, tvVersion, tvPrivate, tvTerms and
 * tvTopTitle. inflate creates the tree from the layout resource, and bind fills the eleven final
 * fields. bind also works on a tree the caller inflated earlier. No field of a returned binding
 * can be null, because bind throws before constructing one if any view is absent.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarivel.overseas.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the views in the same order bind finds them. It does no checks of its own, which is why
   * only bind calls it.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCache, @NonNull LinearLayout llSize, @NonNull LinearLayout llVersion,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCache, @NonNull TextView tvPrivate,
      @NonNull TextView tvSize, @NonNull TextView tvTerms, @NonNull TextView tvTopTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCache = llCache;
    this.llSize = llSize;
    this.llVersion = llVersion;
    this.rlTitle = rlTitle;
    this.tvCache = tvCache;
    this.tvPrivate = tvPrivate;
    this.tvSize = tvSize;
    this.tvTerms = tvTerms;
    this.tvTopTitle = tvTopTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, so the root carries no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false gives the root layout parameters that match
    // that parent. The addView below does the attaching, and a null parent with attachToParent
    // true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The iv_back, rl_title and tv_top_title ids also appear in ActivityPrivateBinding. This works
    // because findViewById searches only within this root's tree, so each binding finds the views
    // of its own layout.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = rootView.findViewById(id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Built only once all eleven lookups have returned non-null. A root of any class other than
      // LinearLayout makes the cast throw ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, llCache, llSize, llVersion,
          rlTitle, tvCache, tvPrivate, tvSize, tvTerms, tvTopTitle, tvVersion);
    }
    // id still holds the lookup that failed. If ll_size is absent, the block stopped there and the
    // message ends with id/ll_size, even if later views such as tv_version are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
