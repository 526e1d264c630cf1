package com.fenvedex.calendar.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvedex.calendar.video_controller_update.JZVideoPlayer;

/**
 * Stands in for the app's standard player view, the one the raasi video rows place in their
 * layout (id videocontroller1). The rows call only setUp and thumbImageView, which the small
 * player it extends already has.
 */
public class MyJZVideoPlayerStandard extends JZVideoPlayer {

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
