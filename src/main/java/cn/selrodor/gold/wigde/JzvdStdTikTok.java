/*
 * Video player that reports playing, pausing and completion to an optional videoState listener,
 * each after the base player's own state handling. Completion is reported as replay.
 */
package cn.selrodor.gold.wigde;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 抖音式播放器，把开始/暂停/重播告诉外面
 */
public class JzvdStdTikTok extends JzvdStd {
    /**
     * Stays null until setVideostate is called, and every callback checks it first.
     */
    private videoState mVideoState;

    public interface videoState {
        void play();

        void pause();

        void replay();
    }

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideostate(videoState state) {
        mVideoState = state;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (mVideoState != null) {
            mVideoState.play();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (mVideoState != null) {
            mVideoState.pause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (mVideoState != null) {
            mVideoState.replay();
        }
    }

    @Override
    public void reset() {
        // The state is read before super.reset changes it, so pause is reported only when a
        // playing video is reset.
        boolean playing = state == STATE_PLAYING;
        super.reset();
        if (playing && mVideoState != null) {
            mVideoState.pause();
        }
    }
}
