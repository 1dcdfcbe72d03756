/*
 * Gives typed access to the 16 views of item_news_list under a LinearLayout root, among them a
 * JzvdStd and a RoundorAnglImageView from the app's widget package. Both inflate overloads create
 * the root and pass it to bind, which checks all 16 IDs in order. It then either builds the
 * binding through the private constructor or throws, naming the first missing ID. findViewById's
 * result is cast to each local's declared type, so an ID on a view of another class fails with
 * ClassCastException at that lookup.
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
import com.drarivel.overseas.widget.JzvdStd;
import com.drarivel.overseas.widget.RoundorAnglImageView;

public final class ItemNewsListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared with the custom type, so the lookup for iv_cover1 needs a view of that class or a
   * subclass in the layout.
   */
  @NonNull
  public final RoundorAnglImageView ivCover1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLeftPic;

  @NonNull
  public final ImageView ivLeftPlay;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rrel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Holds only the reference from the lookup; the binding does no setup on this view.
   */
  @NonNull
  public final JzvdStd videoplayer;

  /**
   * Typed as a plain ImageView, unlike videoplayer.
   */
  @NonNull
  public final ImageView videoplayer1;

  /**
   * Private; every argument has already passed bind's null checks, and the arguments come in the
   * same order as the fields.
   */
  private ItemNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull RoundorAnglImageView ivCover1, @NonNull ImageView ivImage,
      @NonNull ImageView ivLeftPic, @NonNull ImageView ivLeftPlay, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout llVideo, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rrel, @NonNull TextView tvCollect, @NonNull TextView tvRightTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull JzvdStd videoplayer,
      @NonNull ImageView videoplayer1) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCover1 = ivCover1;
    this.ivImage = ivImage;
    this.ivLeftPic = ivLeftPic;
    this.ivLeftPlay = ivLeftPlay;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.llVideo = llVideo;
    this.rel = rel;
    this.rrel = rrel;
    this.tvCollect = tvCollect;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.videoplayer = videoplayer;
    this.videoplayer1 = videoplayer1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; the root is added to parent afterwards,
   * and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each failed lookup breaks out here with id left at the failing ID. For example, if lin1
    // resolves but lin2 does not, id equals R.id.lin2 and later IDs such as ll_video are never
    // looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      RoundorAnglImageView ivCover1 = rootView.findViewById(id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_left_pic;
      ImageView ivLeftPic = rootView.findViewById(id);
      if (ivLeftPic == null) {
        break missingId;
      }

      id = R.id.iv_left_play;
      ImageView ivLeftPlay = rootView.findViewById(id);
      if (ivLeftPlay == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rrel;
      RelativeLayout rrel = rootView.findViewById(id);
      if (rrel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.videoplayer1;
      ImageView videoplayer1 = rootView.findViewById(id);
      if (videoplayer1 == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemNewsListBinding((LinearLayout) rootView, ivCover, ivCover1, ivImage, ivLeftPic,
          ivLeftPlay, lin1, lin2, llVideo, rel, rrel, tvCollect, tvRightTitle, tvTitle, tvTitle1,
          videoplayer, videoplayer1);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
