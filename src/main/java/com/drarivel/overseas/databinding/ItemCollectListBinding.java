/*
 * Binds one item_collect_list view: a LinearLayout root with a checkbox, two images, a title and a
 * JzvdStd player. inflate creates the tree, and bind finds the five children and stores them, so
 * each inflated item carries its own binding and its own set of views. bind throws
 * NullPointerException naming the first child it cannot find.
 */
package com.drarivel.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.drarivel.overseas.R;

public final class ItemCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JzvdStd videoplayer;

  private ItemCollectListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivCover, @NonNull ImageView ivImage, @NonNull TextView tvTitle,
      @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // To hand the item to a container that adds children itself, pass that container with
    // attachToParent false. The root then receives matching layout parameters but is not added
    // twice.
    View root = inflater.inflate(R.layout.item_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block names the missing view. For
    // example, it reports id/videoplayer when only the player is absent.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // findViewById infers JzvdStd from the variable type. A view of another class under this id
      // throws ClassCastException on assignment rather than returning null.
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ItemCollectListBinding((LinearLayout) rootView, checkbox, ivCover, ivImage,
          tvTitle, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
