/*
 * Builds the movies home screen: five child fragments behind a tab strip and ViewPager, with a
 * banner carousel above them fed from MovieCache.bannerList. loadBanners has two paths. When the
 * shared list has items, it sends message 1 to handler. When the list is empty, it first replays
 * any JSON cached in PrefsStore and then posts a form request through ApiClient. Results reach a
 * ResponseListener that stores the list and calls loadBanners again, which then takes the handler
 * path. The handler sets up and starts the Banner with MyImageLoader, and onActivityCreated must
 * find the views before that setup can take effect.
 */
package movie.cast.tv.play.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.fragment.MovieAssetFragment;
import app.fragment.MovieCategoryFragment;
import app.fragment.MovieGenreFragment;
import app.fragment.MovieListFragment;
import app.fragment.MovieRegionFragment;
import app.fragment.MoviesPagerAdapter;
import app.fragment.BannerListHolder;

import app.MovieApplication;

import config.ApiConfig;

import app.callback.ApiClient;
import app.callback.ResponseListener;

import app.data.IndexSearchCallback;
import app.data.MovieCache;

import app.log.LogUtils;
import app.log.PrefsStore;

import app.transformer.BannerTransformer;

import com.applovin.impl.ParamChain;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.common.hash.f;
import com.google.gson.Gson;
import com.movzy.doxcy.rivoxy.movie.R;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import movie.cast.tv.play.app.bean.BannerBean;
import movie.cast.tv.play.app.bean.IndexBean;

public class MoviesFragment extends Fragment {
    public static final int pageIndex = 0;
    /**
     * The length of this array decides how many child fragments are built and the ViewPager's
     * offscreen page limit.
     */
    public String[] tabTitles = {
        f.b("", ""),
        f.b("", ""),
        f.b("", ""),
        f.b("", ""),
        f.b("", "")
    };
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Filled in tab order by onActivityCreated, one entry for each tab title.
     */
    public ArrayList fragments = new ArrayList<>();
    public Banner banner;
    public Handler handler;
    public ConstraintLayout bannerLayout;

    public MoviesFragment() {
        f.b("", "");
        // Handler(Callback) binds to the looper of the thread that constructs the fragment. Only
        // what == 1 is acted on, and other messages are ignored.
        handler = new Handler(new Handler.Callback() {
            @Override
            public final boolean handleMessage(@NonNull Message message) {
                int what = message.what;
                if (what == 1) {
                    // bannerLayout stays null until onActivityCreated runs, so a message that
                    // arrives earlier does nothing.
                    if (bannerLayout != null) {
                        bannerLayout.setVisibility(android.view.View.VISIBLE);
                        Banner banner = MoviesFragment.this.banner;
                        ArrayList images = new ArrayList<>();
                        ArrayList<String> titles = new ArrayList<>();
                        // Each BannerBean itself serves as the image "path", and MyImageLoader
                        // casts it back to read its image.
                        for (int i = 0; i < MovieCache.bannerList.size(); i++) {
                            images.add(MovieCache.bannerList.get(i));
                            titles.add(String.format(f.b("",
                                ""), MovieCache.bannerList.get(i).getNew_conf_name()));
                        }
                        // Throws if the banner view was not found in the layout.
                        Objects.requireNonNull(banner);
                        try {
                            // The transformer is created by reflection; if that fails, the error
                            // is only logged and the banner still starts.
                            ViewPager.PageTransformer transformer = BannerTransformer.class.newInstance();
                            banner.viewPager.setPageTransformer(true, transformer);
                        } catch (Exception e) {
                            Log.e(banner.tag, "Please set the PageTransformer class");
                        }
                        banner.bannerStyle = 5;
                        banner.indicatorGravity = 21;
                        banner.imageLoader = new MyImageLoader();
                        banner.imageUrls = images;
                        // count is kept equal to the number of BannerBean items handed to the
                        // banner.
                        banner.count = images.size();
                        banner.titles = titles;
                        banner.isAutoPlay = true;
                        banner.listener = new BannerListHolder(images);
                        banner.delayTime = 2500;
                        banner.start();
                    }
                }
                // Returning false lets Handler's own handleMessage run as well.
                return false;
            }
        });
    }

    /**
     * 加载banner数据，先读缓存再请求接口
     */
    public final void loadBanners() {
        // A null list and an empty list both trigger a load.
        if (MovieCache.bannerList == null || MovieCache.bannerList.size() <= 0) {

            ResponseListener responseListener = new ResponseListener() {
                @Override
                public final void onResult(Object result) {
                    // Both the cached replay and the network response come through here, and the
                    // first non-empty list wins. For example, if the cache holds 4 banners, they
                    // are stored and shown. When the network answer arrives later, the list is not
                    // replaced, but loadBanners runs again and restarts the banner with the same 4
                    // items.
                    if (MovieCache.bannerList == null || MovieCache.bannerList.size() <= 0) {
                        MovieCache.bannerList = ((IndexBean) result).getData();
                    }
                    if (MovieCache.bannerList != null && MovieCache.bannerList.size() > 0) {
                        loadBanners();
                    }
                }

                @Override
                public final void onStatus(int status) {
                    // Status 100 also retries; if the list is still empty at that point,
                    // loadBanners sends another request.
                    if (100 == status) {
                        loadBanners();
                    }
                }
            };
            boolean hasCache = false;
            String cache = (String) PrefsStore.getInstance().getValue(f.b(
                "", ""), "");
            // The cached JSON is parsed on this thread and fed to onResult before the request goes
            // out, so the banner can show at once. hasCache tells IndexSearchCallback that this
            // has already happened.
            if (!TextUtils.isEmpty(cache)) {
                responseListener.onResult(new Gson().fromJson(cache, IndexBean.class));
                hasCache = true;
            }
            HashMap params = new HashMap<>();
            int type = 0;
            params.put(ParamChain.putThenKey(30, params, f.b(
                "", ""), "", ""), type);
            long time = System.currentTimeMillis();
            String url = ApiConfig.getBaseUrl(MovieApplication.instance)
                + ApiConfig.indexPath;
            f.b("", "");
            LogUtils.logError(f.b("",
                "") + params.toString());
            // The network request is sent even when cached data was just shown.
            ApiClient.postForm(url, params, time,
                new IndexSearchCallback(responseListener, hasCache));
        } else {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_movies, container, false);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments by index: 0 gives an asset list with 1, 1 gives a movie list with 3, 2 gives
        // the genre fragment, 3 gives regions with 2 and 4 gives categories with 2. default only
        // matters if more titles are added.
        for (int i = 0; i < tabTitles.length; i++) {
            switch (i) {
                case 0:

                    fragments.add(getBundledFragment(new MovieAssetFragment(), 1));
                    break;

                case 1:
                    fragments.add(getBundledFragment(new MovieListFragment(), 3));
                    break;

                case 2:
                    fragments.add(MovieGenreFragment.newInstance());
                    break;

                case 3:
                    fragments.add(getBundledFragment(new MovieRegionFragment(), 2));
                    break;

                case 4:
                    fragments.add(getBundledFragment(new MovieCategoryFragment(), 2));
                    break;

                default:
                    fragments.add(MovieGenreFragment.newInstance());
                    break;
            }
        }
        // getView() is non-null here because onCreateView has already returned the inflated
        // layout.
        viewPager = getView().findViewById(R.id.view_pager);
        tabLayout = getView().findViewById(R.id.tab_layout);
        banner = getView().findViewById(R.id.banner);
        bannerLayout = getView().findViewById(R.id.banner_layout);
        MoviesPagerAdapter adapter = new MoviesPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager, false);
        // With a limit of 5, all five tabs stay created while the user switches between them.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Called last because the handler path needs banner and bannerLayout to be assigned.
        loadBanners();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    public class MyImageLoader extends ImageLoader {

        @Override
        public final void displayImage(Context context, Object path, View imageView) {

            ImageView bannerImage = (ImageView) imageView;
            BannerBean banner = (BannerBean) path;
            try {
                // A Context that is not an Activity throws ClassCastException, which the catch
                // below absorbs. Glide runs only when the activity is non-null, not finishing and
                // not destroyed.
                Activity activity = (Activity) context;
                boolean canLoadImage = true;
                if (activity != null && !activity.isFinishing()) {
                    if (activity.isDestroyed()) {
                        canLoadImage = false;
                    }
                }else{
                    canLoadImage = false;
                }
                if (canLoadImage) {
                    Glide.with(context)
                        .load(banner.getImg())
                        .into(bannerImage);
                }
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The given index is stored under a fixed bundle key; the parameter hides the static pageIndex
     * field.
     */
    private Fragment getBundledFragment(Fragment fragment, int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(f.b("",
            ""), pageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }
}
