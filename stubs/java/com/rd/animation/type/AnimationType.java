package com.rd.animation.type;

/**
 * Stand-in for PageIndicatorView's AnimationType (com.romandanylyk:pageindicatorview, not served
 * by any registry): the animation used when the selected dot moves.
 */
public enum AnimationType {
    DROP
}
