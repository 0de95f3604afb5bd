/*
 * Loads movie and TV show listing pages and keeps them in static fields chosen by banner and
 * movieType. loadMovies and loadTvShows first replay a stored page-1 JSON string from PrefsStore
 * to the listener, then always post a form request. A fresh 200 response is merged and delivered
 * only when no cached copy was already delivered, and each page-1 response is saved as the next
 * cache entry. cacheMovie and cacheTvShow keep page 1 as the stored bean and append later pages to
 * it, with filterBlocked removing configured ids.
 */
package app.data;

import android.text.TextUtils;

import com.applovin.impl.ParamChain;
import com.google.common.hash.f;
import com.google.gson.Gson;

import app.MovieApplication;
import app.callback.ApiClient;
import app.callback.ResponseListener;
import config.ApiConfig;
import config.AppConfigHolder;
import app.log.LogUtils;
import app.log.PrefsStore;

import java.util.HashMap;
import java.util.List;

import movie.cast.tv.play.app.bean.BannerBean;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.MovieBean;
import movie.cast.tv.play.app.bean.RecommendBean;
import movie.cast.tv.play.app.bean.TvShowBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MovieCache — static in-memory + disk cache for movie/tv show pages.
 */
public final class MovieCache {

    /**
     * Page-1 movie beans for banner 1, chosen by movieType 1, 2 and 3; cacheMovie appends later
     * pages into their item lists.
     */
    public static MovieBean mainMovie;
    public static MovieBean secondaryMovie;
    public static MovieBean tertiaryMovie;
    /**
     * Page-1 movie beans for banners 1014 and 401, whatever the movieType.
     */
    public static MovieBean movie1014;
    public static MovieBean movie401;

    /**
     * Written by RecommendCallback when a fresh recommendation list arrives.
     */
    public static List<RecommendBean> recommendList;
    /**
     * Page-1 TV show bean for banner 1000001 with movieType 1; the tvShowList fields below hold
     * banners 1000003, 1000004, 1000011, 1000012 and 1000050.
     */
    public static TvShowBean tvShowMain;
    public static List<BannerBean> bannerList;
    public static TvShowBean tvShowList3;
    public static TvShowBean tvShowList4;
    public static TvShowBean tvShowList11;
    public static TvShowBean tvShowList12;
    public static TvShowBean tvShowList50;

    /**
     * Page 1 replaces the matching static field with bean after filtering its items; any other
     * page filters the new items and appends them to that field's list. Example: page 1 for banner
     * 1, movieType 2 stores 30 items in secondaryMovie; page 2 with 30 items, 2 of them blocked,
     * appends 28, giving 58. A combination with no field, such as banner 1 with movieType 4,
     * stores nothing.
     */
    public static void cacheMovie(int page, int movieType, int banner, MovieBean bean) {
        MovieBean store = null;

        // Banner 1 selects by movieType; otherwise only banners 401 and 1014 are kept, and
        // movieType is ignored.
        if (banner != 1) {
            if (banner == 401) {
                if (page == 1) {
                    movie401 = bean;
                    List<Filter_minfo> filtered = bean.getFilter_minfo();
                    filterBlocked(filtered);
                    bean.setFilter_minfo(filtered);
                }
                store = movie401;
            } else if (banner == 1014) {
                if (page == 1) {
                    movie1014 = bean;
                    List<Filter_minfo> filtered = bean.getFilter_minfo();
                    filterBlocked(filtered);
                    bean.setFilter_minfo(filtered);
                }
                store = movie1014;
            }
        } else {
            if (movieType == 1) {
                if (page == 1) {
                    mainMovie = bean;
                    List<Filter_minfo> filtered = bean.getFilter_minfo();
                    filterBlocked(filtered);
                    bean.setFilter_minfo(filtered);
                }
                store = mainMovie;
            } else if (movieType == 2) {
                if (page == 1) {
                    secondaryMovie = bean;
                    List<Filter_minfo> filtered = bean.getFilter_minfo();
                    filterBlocked(filtered);
                    bean.setFilter_minfo(filtered);
                }
                store = secondaryMovie;
            } else if (movieType == 3) {
                if (page == 1) {
                    tertiaryMovie = bean;
                    List<Filter_minfo> filtered = bean.getFilter_minfo();
                    filterBlocked(filtered);
                    bean.setFilter_minfo(filtered);
                }
                store = tertiaryMovie;
            }
        }

        if (page == 1) {
            MovieBean cached = mainMovie;
            if (cached != null) cached.getFilter_minfo().size();
        } else {
            // Failures while appending, for example when store is null because no page-1 bean was
            // stored for this combination, are caught and printed, leaving the stored list
            // unchanged.
            try {
                if (bean != null || bean.getFilter_minfo().size() > 0) {
                    List<Filter_minfo> cachedItems = store.getFilter_minfo();
                    List<Filter_minfo> newItems = bean.getFilter_minfo();
                    filterBlocked(newItems);
                    cachedItems.addAll(newItems);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Same scheme as cacheMovie: page 1 replaces the field and later pages append to it. It covers
     * TV banners 1000001 (movieType 1 only), 1000003, 1000004, 1000011, 1000012 and 1000050; an
     * unmatched banner or type leaves store null.
     */
    public static void cacheTvShow(int page, int movieType, int banner, TvShowBean bean) {
        TvShowBean store = null;

        if (banner == 1000001) {
            if (movieType == 1) {
                if (page == 1) {
                    tvShowMain = bean;
                    List<Filter_minfo> filtered = bean.getFilter_tinfo();
                    filterBlocked(filtered);
                    bean.setFilter_tinfo(filtered);
                }
                store = tvShowMain;
            }
        } else if (banner == 1000003) {
            if (page == 1) {
                tvShowList3 = bean;
                List<Filter_minfo> filtered = bean.getFilter_tinfo();
                filterBlocked(filtered);
                bean.setFilter_tinfo(filtered);
                // Only for banner 1000003 and only on page 1, every remaining item gets typeTemp
                // 1; items appended from later pages are not touched by this loop.
                for (int i = 0; i < tvShowList3.getFilter_tinfo().size(); i++) {
                    tvShowList3.getFilter_tinfo().get(i).setTypeTemp(1);
                }
            }
            store = tvShowList3;
        } else if (banner == 1000011) {
            if (page == 1) {
                tvShowList11 = bean;
                List<Filter_minfo> filtered = bean.getFilter_tinfo();
                filterBlocked(filtered);
                bean.setFilter_tinfo(filtered);
            }
            store = tvShowList11;
        } else if (banner == 1000012) {
            if (page == 1) {
                tvShowList12 = bean;
                List<Filter_minfo> filtered = bean.getFilter_tinfo();
                filterBlocked(filtered);
                bean.setFilter_tinfo(filtered);
            }
            store = tvShowList12;
        } else if (banner == 1000004) {
            if (page == 1) {
                tvShowList4 = bean;
                List<Filter_minfo> filtered = bean.getFilter_tinfo();
                filterBlocked(filtered);
                bean.setFilter_tinfo(filtered);
            }
            store = tvShowList4;
        } else if (banner == 1000050) {
            if (page == 1) {
                tvShowList50 = bean;
                List<Filter_minfo> filtered = bean.getFilter_tinfo();
                filterBlocked(filtered);
                bean.setFilter_tinfo(filtered);
            }
            store = tvShowList50;
        }

        if (page == 1) {
            MovieBean cached = mainMovie;
            if (cached != null) cached.getFilter_minfo().size();
        } else if (bean != null || bean.getFilter_tinfo().size() > 0) {
            List<Filter_minfo> cachedItems = store.getFilter_tinfo();
            List<Filter_minfo> newItems = bean.getFilter_tinfo();
            filterBlocked(newItems);
            cachedItems.addAll(newItems);
        }
    }

    /**
     * callback is used without a null check on a cache replay and in onStatus, so it must be
     * non-null. Results arrive as callback.onResult with a MovieBean. Failures arrive as
     * callback.onStatus: 0 for a non-200 code, 1 for a JSONException, and 2 for any status
     * reported to the request listener.
     */
    public static void loadMovies(int page, int movieType, int banner, ResponseListener callback) {
        final String url = ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.moviePath;
        // The key joins the URL with movieType and banner as text; for example, movieType 2 with
        // banner 401 gives url + "2401".
        final String cacheKey = url + movieType + banner;
        boolean hasCache = false;
        String cached;

        // Only page 1 is cached. A hit is parsed, merged through cacheMovie and delivered at once,
        // before the request is sent.
        if (page == 1 && !TextUtils.isEmpty(cached = (String) PrefsStore.getInstance().getValue(cacheKey, ""))) {
            MovieBean bean = new Gson().fromJson(cached, MovieBean.class);
            cacheMovie(page, movieType, banner, bean);
            callback.onResult(bean);
            hasCache = true;
        }

        // The request's form parameters are assembled through nested ParamChain.putThenKey calls
        // over params, using page, movieType, banner and fixed values.
        HashMap params = new HashMap<>();
        params.put(ParamChain.putThenKey(page, params,
                ParamChain.putThenKey(100, params,
                ParamChain.putThenKey(100, params,
                ParamChain.putThenKey(movieType, params,
                ParamChain.putThenKey(banner, params, f.b("", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), 30);
        params.put(f.b("", ""), 1);
        params.put(f.b("", ""), 100);
        params.put(f.b("", ""), 1);

        final ResponseListener finalCallback = callback;
        final boolean fromCache = hasCache;
        long currentTimeMillis = System.currentTimeMillis();

        f.b("", "");
        LogUtils.logError(f.b("", "") + params.toString());

        // The request is sent even after a cache hit; in that case its page-1 body only refreshes
        // the stored JSON for the next call.
        ApiClient.postForm(url, params, currentTimeMillis, new ResponseListener() {
            @Override
            public void onResult(Object response) {
                String json = response.toString();
                try {
                    JSONObject obj = new JSONObject(json);
                    if (200 == obj.getInt(f.b("", ""))) {
                        MovieBean result = new Gson()
                                .fromJson(obj.getString(f.b("", "")), MovieBean.class);
                        // cacheMovie runs before delivery, so the static field already holds the
                        // merged list when the listener is notified; after a cache hit both are
                        // skipped so the listener is not notified twice.
                        if (finalCallback != null && !fromCache) {
                            MovieCache.cacheMovie(page, movieType, banner, result);
                            finalCallback.onResult(result);
                        }
                        // Saved even when fromCache is true, so the newest page 1 replaces the
                        // stored copy.
                        if (page == 1) {
                            PrefsStore.getInstance().putValue(cacheKey, obj.getString(f.b("", "")));
                        }
                    } else {
                        if (finalCallback != null && !fromCache) {
                            finalCallback.onStatus(0);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (finalCallback != null && !fromCache) {
                        finalCallback.onStatus(1);
                    }
                }
            }

            @Override
            public void onStatus(int status) {
                // Every status is mapped to 2, regardless of fromCache.
                finalCallback.onStatus(2);
            }
        });
    }

    /**
     * TV counterpart of loadMovies. It uses tvPath with the same cache key scheme, cache replay,
     * request and status codes 0, 1 and 2, merges through cacheTvShow, and delivers a TvShowBean.
     */
    public static void loadTvShows(int page, int movieType, int banner, ResponseListener callback) {
        final String url = ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.tvPath;
        final String cacheKey = url + movieType + banner;
        boolean hasCache = false;
        String cached;

        if (page == 1 && !TextUtils.isEmpty(cached = (String) PrefsStore.getInstance().getValue(cacheKey, ""))) {
            TvShowBean bean = new Gson().fromJson(cached, TvShowBean.class);
            cacheTvShow(page, movieType, banner, bean);
            callback.onResult(bean);
            hasCache = true;
        }

        HashMap params = new HashMap<>();
        params.put(ParamChain.putThenKey(1, params,
                ParamChain.putThenKey(30, params,
                ParamChain.putThenKey(page, params,
                ParamChain.putThenKey(100, params,
                ParamChain.putThenKey(100, params,
                ParamChain.putThenKey(movieType, params,
                ParamChain.putThenKey(banner, params, f.b("", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), "", ""), "",
                ""), 100);

        final ResponseListener finalCallback = callback;
        final boolean fromCache = hasCache;
        long currentTimeMillis = System.currentTimeMillis();

        f.b("", "");
        LogUtils.logError(f.b("", "") + params.toString());

        ApiClient.postForm(url, params, currentTimeMillis, new ResponseListener() {
            @Override
            public void onResult(Object response) {
                String json = response.toString();
                try {
                    JSONObject obj = new JSONObject(json);
                    if (200 == obj.getInt(f.b("", ""))) {
                        TvShowBean result = new Gson()
                                .fromJson(obj.getString(f.b("", "")), TvShowBean.class);
                        if (finalCallback != null && !fromCache) {
                            // Merged before delivery, as in loadMovies, and skipped after a cache
                            // hit.
                            MovieCache.cacheTvShow(page, movieType, banner, result);
                            finalCallback.onResult(result);
                        }
                        if (page == 1) {
                            PrefsStore.getInstance().putValue(cacheKey, obj.getString(f.b("", "")));
                        }
                    } else {
                        if (finalCallback != null && !fromCache) {
                            finalCallback.onStatus(0);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (finalCallback != null && !fromCache) {
                        finalCallback.onStatus(1);
                    }
                }
            }

            @Override
            public void onStatus(int status) {
                finalCallback.onStatus(2);
            }
        });
    }

    /** Filters out items that are in AppConfig filter list, and sets type=4 on all items. */
    public static List<Filter_minfo> filterBlocked(List<Filter_minfo> list) {
        // Walks backward so remove(i) only shifts items already visited. Example: for [A, B, C]
        // with B in the filter list, it visits C (type 4, kept), B (type 4, removed) and A (type
        // 4, kept), leaving [A, C].
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).setType(4);
            // Removal applies only when the configured filter list is non-null and non-empty;
            // otherwise every item is kept. AppConfigHolder's checkBean and the list itself must
            // be non-null.
            if (AppConfigHolder.getInstance().checkBean.filter != null
                    && AppConfigHolder.getInstance().checkBean.filter.size() > 0
                    && AppConfigHolder.getInstance().checkBean.filter.contains(list.get(i).getId())) {
                list.remove(i);
            }
        }
        // Returns the list it was given, changed in place.
        return list;
    }
}
