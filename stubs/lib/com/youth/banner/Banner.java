// Stand-in for Banner 1.4 (com.youth.banner.Banner).
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages its images in a ViewPager, turning to the next one every delay, with the current page's
 * title along the bottom (styles 3 to 5). A tap on an image reports its position. No indicator is
 * drawn.
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final TextView bannerTitle;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int bannerStyle = 1;
    private int delayTime = 2000;
    private ImageLoader imageLoader;
    private List<?> imageUrls = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private OnBannerListener listener;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // From the last page this jumps back across every page to page 0, and a touch does not
            // pause it, unlike Banner 1.4, which loops forward through an extra copy of the first
            // page and stops its autoplay while touched.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
            handler.postDelayed(task, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bannerTitle = new TextView(context);
        bannerTitle.setTextColor(Color.WHITE);
        bannerTitle.setBackgroundColor(0x44000000);
        bannerTitle.setSingleLine(true);
        bannerTitle.setPadding(20, 10, 20, 10);
        addView(bannerTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    /**
     * Empty in this stub, so there is no indicator to place, unlike Banner 1.4, which positions
     * its page indicator by this value.
     */
    public void setIndicatorGravity(int type) {
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Ignored in this stub, so paging keeps the ViewPager's own slide, unlike Banner 1.4, which
     * sets an instance of this class as the page transformer.
     */
    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
    }

    public void setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(task);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), imageUrls.get(position), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showTitle(0);
        if (imageUrls.size() > 1) {
            handler.postDelayed(task, delayTime);
        }
    }

    private void showTitle(int position) {
        boolean shown = bannerStyle >= 3 && position < titles.size();
        bannerTitle.setVisibility(shown ? VISIBLE : GONE);
        bannerTitle.setText(shown ? titles.get(position) : "");
    }
}
