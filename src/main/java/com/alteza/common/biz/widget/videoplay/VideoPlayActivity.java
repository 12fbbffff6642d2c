/*
 * Shows one VideoView full screen without a title bar, with a MediaController and a close button
 * that finishes the activity. onCreate finishes at once when the url extra is empty, and otherwise
 * starts loading. The prepared callback hides the spinner, seeks to resumePosition and starts
 * playback when playOnResume is set. onPause saves those two fields and onResume restores them, so
 * playback carries across a pause. Any player error shows a toast and closes the activity.
 */
package com.alteza.common.biz.widget.videoplay;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.alteza.common.toast.AppHelper;
import com.alteza.resources.R;

/**
 * 全屏播放一个视频。地址（网络地址或本地路径）由Intent的"url"传入，加载完成后自动播放，
 * 播放失败时提示并关闭页面。
 */
public class VideoPlayActivity extends Activity {

    /**
     * The Intent key for the address. A missing or empty value closes the activity without
     * playing.
     */
    public static final String EXTRA_URL = "url";

    private VideoView videoView;
    private ProgressBar loadingView;
    /**
     * Stays 0 until a pause happens after playback has moved. While it is 0, onResume does
     * nothing.
     */
    private int resumePosition = 0;
    /**
     * Starts true so the first load plays on its own. Pausing the activity while the video is
     * paused sets it false, so the video stays paused on return.
     */
    private boolean playOnResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play_common_ui);

        videoView = (VideoView) findViewById(R.id.video_view);
        loadingView = (ProgressBar) findViewById(R.id.video_loading);
        findViewById(R.id.video_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            // The return skips player setup. The lifecycle methods still see a non-null videoView,
            // and at position 0 they leave it alone apart from stopPlayback.
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                loadingView.setVisibility(View.GONE);
                // On the first load this seeks to 0. If the view prepares again, playback
                // continues from the saved position.
                videoView.seekTo(resumePosition);
                if (playOnResume) {
                    videoView.start();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                AppHelper.showToast(R.string.common_ui_video_play_failed);
                finish();
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                return true;
            }
        });
        // A local path has no scheme; Uri.parse keeps it as a file path, which VideoView accepts.
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Position 0 means nothing has played yet, so a pause during loading keeps the defaults
        // and autoplay stays on.
        if (videoView != null && videoView.getCurrentPosition() > 0) {
            playOnResume = videoView.isPlaying();
            resumePosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null && resumePosition > 0) {
            videoView.seekTo(resumePosition);
            if (playOnResume) {
                videoView.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Releases the player. This also runs after the early finish when the url is empty.
            videoView.stopPlayback();
        }
    }
}
