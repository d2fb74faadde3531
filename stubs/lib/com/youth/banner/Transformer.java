// Stand-in for Banner 1.4's Transformer (com.youth.banner.Transformer).
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /** The ViewPager's own slide; no transformer is applied. */
    public static final Class<? extends ViewPager.PageTransformer> Default = ViewPager.PageTransformer.class;
}
