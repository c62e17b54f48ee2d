// Stand-in for Umeng share's ShareAction: no share platform exists here, so opening the board
// reports through the callback's onError that sharing isn't available (posted to the main looper).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity mActivity;
    private UMWeb mMedia;
    private SHARE_MEDIA[] mPlatforms = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mPlatforms = platforms == null ? new SHARE_MEDIA[0] : platforms.clone();
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** The error names the first platform offered, or none when the list is empty. */
    public void open(ShareBoardConfig config) {
        final UMShareListener listener = mListener;
        if (listener == null || mActivity.isFinishing()) return;
        final SHARE_MEDIA platform = mPlatforms.length > 0 ? mPlatforms[0] : null;
        final String what = mMedia == null ? "nothing" : "a web page";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, new UnsupportedOperationException(
                        "Sharing isn't available here: no share platform can take " + what));
            }
        });
    }
}
