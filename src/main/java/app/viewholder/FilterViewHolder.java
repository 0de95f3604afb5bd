/*
 * Binds a poster tile in a filtered list: title, cover image, rate, quality and a hot marker. Taps
 * on the cover or the title are forwarded to clickListener, which bind replaces for each item.
 * That listener logs an analytics event with the item's id and title. It then either opens the
 * configured animation ad and returns, or opens a TV or movie detail screen according to the
 * item's type strings.
 */
package app.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.safedk.android.utils.Logger;

import config.AppConfigHolder;
import app.log.Analytics;
import app.log.AppConstants;

import java.util.HashMap;

import movie.cast.tv.play.app.bean.AdBean;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class FilterViewHolder<T ,V>  extends BaseViewHolder
{
    public View.OnClickListener clickListener;
    public TextView titleView;
    public SimpleDraweeView coverView;
    public TextView rateView;
    public TextView secondRateView;
    public TextView qualityView;
    public ImageView hotView;

    public FilterViewHolder(View view)
    {
        super(view);
        titleView = view.findViewById(R.id.title);
        coverView = view.findViewById(R.id.image);

        // rateView and secondRateView both look up R.id.rate, so they refer to the same view. bind
        // sets visibility through one field and text through the other.
        rateView = view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.rate);
        secondRateView = view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.rate);
        qualityView = view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.quality);

        hotView = view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.hot);

        // These forwarding listeners are attached once and read clickListener at click time, so
        // bind can swap each item's behavior without reattaching.
        coverView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clickListener != null)
                    clickListener.onClick(v);
            }
        });

        titleView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clickListener != null)
                    clickListener.onClick(v);
            }
        });
    }

    @Override
    public final void bind(Object object)
    {
        Filter_minfo bean = (Filter_minfo) object;
        titleView.setText(bean.getTitle());
        coverView.setImageURI(bean.getCover());

        // Rebuilt on every bind so the captured bean matches the item this recycled holder
        // currently shows.
        clickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String rkey = com.google.common.hash.f.b("", "");
                // The event parameters hold the item id and title under keys from f.b; the ad
                // branch also adds the ad package.
                HashMap<String, String> params = new HashMap<>();
                params.put(rkey, android.support.v4.media.TextBuilder.start("").append(bean.getId()).toString());

                rkey = com.google.common.hash.f.b("", "");
                params.put(rkey, android.support.v4.media.TextBuilder.start("").append(bean.getTitle()).toString());
                // The ad path applies only when the item's typeTemp is 1 and the shared config has
                // a non-empty ad list. It also needs an animation ad with a non-empty package and
                // its open flag set.
                if (1 == bean.getTypeTemp() && AppConfigHolder.getInstance().checkBean != null && AppConfigHolder.getInstance().checkBean.ads != null && AppConfigHolder.getInstance().checkBean.ads.size() > 0)
                {
                    AdBean ad = AppConfigHolder.getInstance().checkBean.getAnimationAd();
                    if (ad != null && ad.getPkg().length() > 0 && ad.getOpen())
                    {
                        final Context context = itemView.getContext();
                        // The target is the ad package followed by its referrer. It is appended to
                        // a string from f.b to form the intent data, and AppConstants.prefsKey is
                        // the package meant to handle it.
                        String destination = ad.getPkg() + ad.getReferrer();
                        String targetPackage = app.log.AppConstants.prefsKey;
                        if (!TextUtils.isEmpty(destination))
                        {
                            try
                            {
                                Intent intent = new Intent(com.google.common.hash.f.b("", ""));
                                intent.setPackage(targetPackage);
                                intent.setData(Uri.parse(com.google.common.hash.f.b("", "") + destination));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                safeStartActivity(context, intent);
                            }
                            catch (ActivityNotFoundException e)
                            {
                                // Fall back to an intent without a target package
                                try {
                                    // If no activity in that package accepts the intent, the same
                                    // URI is retried with no package restriction. Any failure on
                                    // the retry is only printed.
                                    Intent intent = new Intent(com.google.common.hash.f.b("", ""),
                                               Uri.parse(com.google.common.hash.f.b("", "") + destination));
                                    safeStartActivity(context, intent);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }

                            }
                        }

                        rkey = com.google.common.hash.f.b("", "");
                        params.put(rkey, android.support.v4.media.TextBuilder.start("").append(ad.getPkg()).toString());

                        // The ad branch logs its own event and returns, so the detail screen is
                        // not opened.
                        Analytics.logEvent(com.google.common.hash.f.b("", ""), params);
                        return;
                    }
                }
                Analytics.logEvent(com.google.common.hash.f.b("", ""), params);

                // A match with either of two strings in m_type or m_type_2 sends the item to the
                // TV detail screen; everything else opens the movie detail screen.
                if (bean.getM_type().contains(com.google.common.hash.f.b("", "")) || bean.getM_type().contains(com.google.common.hash.f.b("", ""))
                        || bean.getM_type_2().contains(com.google.common.hash.f.b("", "")) || bean.getM_type_2().contains(com.google.common.hash.f.b("", "")))
                {
                    movie.cast.tv.play.app.ui.activity.Tv_DetailActivity.startFromHistory(itemView.getContext(), bean.getId(), bean.getTitle());
                }
                else
                {
                    //Intent To Detail
                    movie.cast.tv.play.app.ui.activity.Movie_DetailActivity.launchWithHistory(itemView.getContext(), bean.getId(), bean.getTitle());
                }
            }
        };

        // A non-empty rate shows the shared rate view with its text, and an empty one hides it.
        if (bean.getRate().length() > 0)
        {
            secondRateView.setVisibility(View.VISIBLE);
            rateView.setText(bean.getRate());
        }
        else
        {
            secondRateView.setVisibility(View.GONE);
        }

        if (bean.getQuality() != null && bean.getQuality().length() > 0)
        {
            qualityView.setVisibility(View.VISIBLE);
            qualityView.setText(bean.getQuality());
        }
        else
        {
            qualityView.setVisibility(View.GONE);
        }

        // hotView is shown only when the item's flag equals the string from f.b.
        String rkey = com.google.common.hash.f.b("", "");
        if (bean.getFlag().equals(rkey))
        {
            hotView.setVisibility(View.VISIBLE);
        }
        else
        {
            hotView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the activity unless the intent is null. Exceptions such as ActivityNotFoundException
     * reach the caller, and the click listener's first attempt relies on that to fall back.
     */
    public static void safeStartActivity(Context context, Intent intent)
    {
        Logger.d("");
        if (intent == null)
            return;

        context.startActivity(intent);
    }
}
