package com.fenvedex.calendar.video_controller_update;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Stands in for the app's own small video player: a thumbnail with a play control over a platform
 * VideoView. Only one video plays at a time, and releaseAllVideos stops it, as the raasi screens
 * call it on page changes and on leaving.
 */
public class JZVideoPlayer extends FrameLayout {
    /**
     * The player whose video plays now, or null.
     */
    static JZVideoPlayer currentPlayer;
    public ImageView thumbImageView;
    ImageView startButton;
    VideoView videoView;
    String url;

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        OnClickListener play = new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideo();
            }
        };
        thumbImageView.setOnClickListener(play);
        startButton.setOnClickListener(play);
        // The player's own area plays too: it is the part with an id (videocontroller1).
        setOnClickListener(play);
        // A finished video goes back to its thumbnail, ready to play again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releaseAllVideos();
            }
        });
    }

    /**
     * The callers pass screen 0 (played in place) and an empty title, so only the url is kept.
     */
    public void setUp(String url, int screen, String title) {
        this.url = url;
    }

    void startVideo() {
        releaseAllVideos();
        currentPlayer = this;
        thumbImageView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.videoView.stopPlayback();
            currentPlayer.thumbImageView.setVisibility(View.VISIBLE);
            currentPlayer.startButton.setVisibility(View.VISIBLE);
            currentPlayer = null;
        }
    }
}
