// Stand-in for LikeButton's IconType (com.like.IconType).
package com.like;

public enum IconType {
    Heart
}
