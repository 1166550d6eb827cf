/*
 * Shows a full-screen pager that moves through the images whose paths or URLs arrive in the PHOTO
 * string-array extra. It opens at CURRENT_POSITION and shows a title of the form "n/total", which
 * is updated on every page change. IS_NET chooses between network and file loading, IS_CACHE
 * chooses between the cached and uncached ImageLoader calls, and tapping an image closes the
 * activity.
 */
package com.cyravan.sunautodaren.ui.agent.showImg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.customview.MultiTouchViewPager;
import com.cyravan.sunautodaren.utils.ImageLoader;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

public class PhotoActivity extends Activity {
    public static final String TAG = "PhotoActivity";
    /**
     * Intent extra keys: the start page, the array of image sources, the network flag and the
     * cache flag.
     */
    public static final String CURRENT_POSITION = "CURRENT_POSITION";
    public static final String PHOTO = "photo";
    public static final String IS_NET = "IS_NET";
    public static final String IS_CACHE = "IS_CACHE";
    private TextView titleView;
    private String[] photoUrls = null;
    private boolean isNet = false;
    /**
     * The default of true holds only when the intent has no extras; otherwise Bundle.getBoolean
     * returns false for a missing key.
     */
    private boolean isCache = true;

    private void setFullscreenUi() {
        // 内容延伸到透明状态栏下
        Window window = getWindow();
        // Lays the content out behind the status bar, and the transparent colour on the next line
        // lets the image show through it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    public void finish() {
        super.finish();
    }

    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullscreenUi();

        setContentView(getLayoutId());


        titleView = findViewById(R.id.title_center_tv);

        MultiTouchViewPager viewPager = findViewById(R.id.mutil_touch_view_pager);


        // An intent with no extras leaves this empty array in place, so the pager opens with no
        // pages.
        String[] uris = new String[0];
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // getStringArray returns null when the key is missing, and the check below catches
                // that case.
                uris = bundle.getStringArray( PHOTO);
                isCache = bundle.getBoolean(IS_CACHE);
            } catch (NullPointerException e) {
                e.printStackTrace();
                finish();
                return;
            }
        }
        photoUrls = uris;

        int position = getIntent().getIntExtra(CURRENT_POSITION, 0);//按下网格图片的索引
        isNet = getIntent().getBooleanExtra(IS_NET, false);


        // A null array or a start position of -1 shows a toast and closes the activity before the
        // adapter is built.
        if (position == -1 || photoUrls == null) {
            Toast.makeText(this, "图片数据有误，请重新打开查看", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        PhotoPagerAdapter adapter = new PhotoPagerAdapter(photoUrls);
        adapter.setNet(isNet);//网络获取
        adapter.setCache(isCache);//是否拷贝到cache
        adapter.setClickListener(v -> onBackClicked(v));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The position is zero-based, so position 2 of 5 images shows "3/5".
        titleView.setText((position + 1) + "/" + photoUrls.length);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                titleView.setText((i + 1) + "/" + photoUrls.length);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private int getLayoutId() {

        return R.layout.activity_photo;
    }

    private void onBackClicked(View v) {
        finish();
    }


    /**
     * Creates a fresh PhotoView for each page; the PhotoView object itself serves as the page key.
     */
    public static class PhotoPagerAdapter extends PagerAdapter {
        private String[] urls;


        private boolean isNet = false;
        private boolean isCache = true;

        private View.OnClickListener clickListener;

        public PhotoPagerAdapter(String[] urls) {
            this.urls = urls;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each created view is removed again in destroyItem, so only the pages the ViewPager
            // currently holds exist at any time.
            PhotoView imageView = new PhotoView(container.getContext());

            String uri = urls[position];

            LogUtils.dTag(TAG,
                    "uri = " + uri + ", isNet = " + isNet + ", isCache = " + isCache
            );

            // The two flags pick one of four ImageLoader calls: network or file, each with or
            // without cache.
            if (isNet){
                if (isCache)ImageLoader.loadUrl(container.getContext(),imageView,uri);//加载网络图片
                else ImageLoader.loadUrlNoCache(container.getContext(),imageView,uri);//加载不缓存图片
            }else {
                // When isNet is false, the entry is treated as a filesystem path and wrapped in a
                // File.
                if (isCache)ImageLoader.loadFile(container.getContext(),imageView,new File(uri));//加载本地图片
                else ImageLoader.loadFileNoCache(container.getContext(),imageView, new File(uri));//加载不缓存图片
            }

            // If addView throws, the error is printed and the view is still returned as the page
            // object.
            try {
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A tap anywhere on the image runs the activity's listener, which calls finish.
            imageView.setOnClickListener(clickListener);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // The page object is the view that instantiateItem returned, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count comes straight from the array given to the constructor.
            return urls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matching by identity works because instantiateItem returns the view itself as the
            // page key.
            return view == object;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * The flags are read when each page is created, so they must be set before the adapter is
         * attached; a later change affects only pages created afterwards.
         */
        public void setNet(boolean net) {
            isNet = net;
        }


        public void setCache(boolean cache) {
            isCache = cache;
        }
    }
}
