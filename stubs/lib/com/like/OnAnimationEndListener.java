// Stand-in for LikeButton's OnAnimationEndListener (com.like.OnAnimationEndListener).
package com.like;

public interface OnAnimationEndListener {
    void onAnimationEnd(LikeButton likeButton);
}
