// Stand-in for LikeButton (com.like.LikeButton).
package com.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/** An icon that a tap toggles between liked and unliked, telling the listeners. */
public class LikeButton extends ImageView implements View.OnClickListener {

    private Drawable likeDrawable;
    private Drawable unLikeDrawable;
    private boolean isChecked;
    private OnLikeListener likeListener;
    private OnAnimationEndListener animationEndListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIcon(IconType.Heart);
        setOnClickListener(this);
    }

    public void setIcon(IconType iconType) {
        // Any icon type gives the platform's star drawables here, unlike the library, whose Heart
        // type gives heart icons. Calling this again replaces drawables set through the resource
        // setters.
        likeDrawable = getContext().getDrawable(android.R.drawable.btn_star_big_on);
        unLikeDrawable = getContext().getDrawable(android.R.drawable.btn_star_big_off);
        setImageDrawable(isChecked ? likeDrawable : unLikeDrawable);
    }

    public void setLikeDrawableRes(int resId) {
        likeDrawable = getContext().getDrawable(resId);
        setImageDrawable(isChecked ? likeDrawable : unLikeDrawable);
    }

    public void setUnlikeDrawableRes(int resId) {
        unLikeDrawable = getContext().getDrawable(resId);
        setImageDrawable(isChecked ? likeDrawable : unLikeDrawable);
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    @Override
    public void onClick(View v) {
        isChecked = !isChecked;
        setImageDrawable(isChecked ? likeDrawable : unLikeDrawable);
        if (likeListener != null) {
            if (isChecked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
        // The animation-end listener fires at once on liking, with no animation played.
        if (isChecked && animationEndListener != null) {
            animationEndListener.onAnimationEnd(this);
        }
    }
}
