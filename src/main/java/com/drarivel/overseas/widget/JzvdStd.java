package com.drarivel.overseas.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarivel.overseas.R;

/**
 * The app's video player on the item_new_std layout: a grey cover with a hint and the video's size.
 */
public class JzvdStd extends cn.jzvd.JzvdStd {
    public RelativeLayout rlGray;
    public TextView tvVideoHint;
    public TextView tvSize;
    private Runnable onPreparing;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        rlGray = findViewById(R.id.rl_gray);
        tvVideoHint = findViewById(R.id.tv_video_hint);
        tvSize = findViewById(R.id.tv_size);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_std;
    }

    public void setVideoSize(String size) {
        tvSize.setText(size);
    }

    /**
     * Runs callback each time the player starts preparing its video.
     */
    public void setOnPreparing(Runnable callback) {
        onPreparing = callback;
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (onPreparing != null) {
            onPreparing.run();
        }
    }
}
