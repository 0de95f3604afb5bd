/*
 * Binds a movie's detail header (title, description, rating, stars, share and download buttons)
 * and three server tabs, each of which keeps a play source in its tag. bind shows only the tabs
 * whose source is non-blank, picks the lowest-numbered visible one and highlights it without
 * playback by presetting selectedIndex. A later tab tap goes through selectTab, which recolors the
 * tabs. When the index changed, selectTab asks the hosting Movie_DetailActivity or
 * Tv_DetailActivity to play, either directly or, for tab 2, after an async request through
 * ApiClient. The share and download clicks read the data that bind stored in each button's tag.
 */
package app.viewholder;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import app.callback.ApiClient;
import app.listener.PlayUrlCallback;
import app.listener.TvDetailPlayUrlCallback;
import app.log.DownloadUtils;
import app.log.JsonpCallback;
import app.log.ReportSender;
import app.log.ShareHelper;

import java.util.ArrayList;

import movie.cast.tv.play.app.bean.DetailBean;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class DetailViewHolder<T ,V>  extends BaseViewHolder
{
    /**
     * Tabs are kept in fixed order: index 0 is tv_server1, 1 is tv_server2 and 2 is tv_server3.
     * bind and selectTab index into this list directly, so the order must match.
     */
    public ArrayList tabViews = new ArrayList();

    public TextView titleView;
    public TextView rateView;
    public TextView starsView;
    public TextView descriptionView;
    public RatingBar ratingBar;
    public LinearLayout rateLayout;
    public ImageView downloadButton;
    public ImageView shareButton;

    /**
     * Index of the tab last treated as selected, or -1 before any bind. selectTab compares against
     * it to skip restarting the current tab.
     */
    public int selectedIndex = -1;

    public DetailViewHolder(View view)
    {
        super(view);
        tabViews.add((TextView) view.findViewById(R.id.tv_server1));
        tabViews.add((TextView) view.findViewById(R.id.tv_server2));
        tabViews.add((TextView) view.findViewById(R.id.tv_server3));

        titleView = view.findViewById(R.id.tv_title);
        rateView = view.findViewById(R.id.tv_rate);
        ratingBar = view.findViewById(R.id.ratingBar);
        starsView = view.findViewById(R.id.tv_stars);
        rateLayout = view.findViewById(R.id.ll_Rate);
        shareButton = view.findViewById(R.id.shareBtn);
        downloadButton = view.findViewById(R.id.downloadBtn);

        for (int i = 0; i < tabViews.size(); i++)
        {
            // Copies the loop variable into a local so each anonymous listener captures its own
            // index.
            int tabIndex = i;
            ((TextView) tabViews.get(i)).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    selectTab(tabIndex);
                }
            });
        }

        // Both listeners are static and depend only on the tag that bind puts on the clicked
        // button.
        shareButton.setOnClickListener(new ShareClickListener());
        downloadButton.setOnClickListener(new DownloadClickListener());

        descriptionView = view.findViewById(R.id.tv_description);
        // Lets a long description scroll inside the text view.
        descriptionView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public final void bind(Object object)
    {
        DetailBean bean = (DetailBean) object;
        titleView.setText(bean.getTitle());
        descriptionView.setText(bean.getDescription());
        // A missing or empty rate hides the whole rating row. Otherwise the rate is parsed as a
        // float and halved for the bar, so "7.4" gives 3.7 stars. A non-numeric rate makes
        // Float.valueOf throw NumberFormatException.
        if (bean.getRate() == null || 0 == bean.getRate().length())
        {
            rateLayout.setVisibility(View.GONE);
        }
        else
        {
            rateLayout.setVisibility(View.VISIBLE);
            rateView.setText(bean.getRate());
            ratingBar.setRating(Float.valueOf(bean.getRate()) / 2);
        }

        starsView.setText(bean.getStars());
        // The title is kept in the tag so ShareClickListener can share it.
        shareButton.setTag(bean.getTitle());

        //默认处于等待下载状态
        int status = DownloadUtils.getTaskStatus(bean.getId());
        // Clears the tag first so that only the default case (status neither 1 nor 2) leaves the
        // bean in it. DownloadClickListener needs that bean before it starts a download.
        downloadButton.setTag(null);
        switch (status)
        {
            case 1:
            {
                downloadButton.setImageDrawable(downloadButton.getContext().getDrawable(R.mipmap.icon_download_state_ing));
                break;
            }
            case 2:
            {
                downloadButton.setImageDrawable(downloadButton.getContext().getDrawable(R.mipmap.icon_download_state_ok));
                break;
            }

            default:
            {
                downloadButton.setTag(bean);
                downloadButton.setImageDrawable(downloadButton.getContext().getDrawable(R.mipmap.icon_download));
            }
        }

        // Tabs are checked from 2 down to 0, and each visible one overwrites tab, so the lowest
        // visible index wins. For example, with only cflink and mflx_url set, tab ends as 1. If no
        // source is set, tab stays 0 even though tab 0 is hidden.
        int tab = 0;

        //Parse Tab Url
        if (bean.getMflx_url() == null || 0 >= bean.getMflx_url().trim().length())
        {
            ((TextView) tabViews.get(2)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView) tabViews.get(2)).setTag(bean.getMflx_url());
            ((TextView) tabViews.get(2)).setVisibility(View.VISIBLE);
            tab = 2;
        }

        if (bean.getCflink() == null || 0 >= bean.getCflink().trim().length())
        {
            ((TextView) tabViews.get(1)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView) tabViews.get(1)).setTag(bean.getCflink());
            ((TextView) tabViews.get(1)).setVisibility(View.VISIBLE);
            tab = 1;
        }

        if (bean.getMflx_vid() == null || 0 >= bean.getMflx_vid().trim().length())
        {
            ((TextView) tabViews.get(0)).setVisibility(View.GONE);
        }
        else
        {
            ((TextView) tabViews.get(0)).setTag(bean.getMflx_vid());
            ((TextView) tabViews.get(0)).setVisibility(View.VISIBLE);
            tab = 0;
        }

        // Mark the tab as already selected so binding only highlights it without starting playback
        selectedIndex = tab;
        selectTab(tab);
    }

    /**
     * Colors the tab at index orange and the rest gray, then returns early when index equals
     * selectedIndex. Otherwise it records the index and starts playback through whichever detail
     * activity hosts this view. A changed index outside 0 to 2 only recolors and records.
     */
    public final void selectTab(int index)
    {
        for (int i = 0; i < tabViews.size(); i++)
        {
            if (i == index)
            {
                ((TextView) tabViews.get(i)).setBackgroundColor(((TextView) tabViews.get(i)).getResources().getColor(R.color.orange));
            }
            else
            {
                ((TextView) tabViews.get(i)).setBackgroundColor(((TextView) tabViews.get(i)).getResources().getColor(R.color.gray_75));
            }
        }

        if (selectedIndex == index)
            return;

        // Recorded before playback starts, so a repeated tap on the same tab is ignored even while
        // the tab 2 request is still pending.
        selectedIndex = index;
        // The type of the hosting activity decides which fields feed playback. Any other context
        // only gets the recoloring.
        if (itemView.getContext() instanceof Movie_DetailActivity)
        {
            Movie_DetailActivity context = (Movie_DetailActivity) itemView.getContext();
            switch (index)
            {
                case 0:
                {
                    if (context.detail.getMflx_vid() != null && context.detail.getMflx_vid().length() > 0)
                    {
                        // Copies the activity's current position into startPosition before
                        // switching the source.
                        context.startPosition = context.position;
                        if (context.player.screen == 1)
                        {
                            context.playUrl(context.detail.getMflx_vid(), context.detail.getId(), context.detail.getTitle());
                        }
                        else
                        {
                            context.playUrl(context.detail.getMflx_vid(), context.detail.getId(), context.detail.getTitle());
                        }
                    }
                    break;
                }

                case 1:
                {
                    // Tab 1 plays the url returned by resolveUrl rather than the tag set in bind.
                    // Nothing plays if it returns null or empty.
                    String playUrl = context.resolveUrl();
                    if (playUrl != null && playUrl.length() > 0)
                    {
                        context.startPosition = context.position;

                        if (context.player.screen == 1)
                        {
                            context.playUrl(playUrl, context.detail.getId(), context.detail.getTitle());
                        }
                        else
                        {
                            context.playUrl(playUrl, context.detail.getId(), context.detail.getTitle());
                        }
                    }
                    break;
                }

                case 2:
                {
                    // Tab 2 gets its play address asynchronously. mflx_url is requested through
                    // ApiClient, the response passes through JsonpCallback to reportSender, and
                    // its PlayUrlCallback listener hands it to the activity. The start position is
                    // copied only for a non-empty url, but the request is sent either way.
                    if (context.detail.getMflx_url().length() > 0)
                    {
                        context.startPosition = context.position;
                    }
                    ReportSender reportSender = new ReportSender();
                    String url = context.detail.getMflx_url();
                    reportSender.listener = new PlayUrlCallback(context );
                    ApiClient.getAsync(url, new JsonpCallback(reportSender));
                    break;
                }
            }
        }
        else if (itemView.getContext() instanceof Tv_DetailActivity)
        {
            Tv_DetailActivity context = (Tv_DetailActivity) itemView.getContext();
            switch (index)
            {
                case 0:
                {
                    // TV playback needs a current episode; a playingEpisodeIndex of -1 skips it.
                    // The title comes from that entry of the season's episode list. The last
                    // playEpisode argument is 1 when player.screen is 1 and 0 otherwise.
                    if (context.episodeBean.getMflx_vid().length() > 0 && -1 != context.playingEpisodeIndex)
                    {
                        context.startPositionMillis = context.positionSecs;
                        if (context.player.screen == 1)
                        {
                            context.playEpisode(context.episodeBean.getMflx_vid(), context.seasonBean.getEps_list().get(context.playingEpisodeIndex).getTitle(), context.playingSeasonIndex, context.playingEpisodeIndex,1);
                        }
                        else
                        {
                            context.playEpisode(context.episodeBean.getMflx_vid(), context.seasonBean.getEps_list().get(context.playingEpisodeIndex).getTitle(), context.playingSeasonIndex, context.playingEpisodeIndex,0);
                        }
                    }
                    break;
                }

                case 1:
                {
                    // Tab 1 uses the url from getEpisodeUrl, under the same episode check as tab
                    // 0.
                    String playUrl = context.getEpisodeUrl();
                    if (playUrl.length() > 0 && -1 != context.playingEpisodeIndex)
                    {
                        context.startPositionMillis = context.positionSecs;
                        if (context.player.screen == 1)
                        {
                            context.playEpisode(playUrl, context.seasonBean.getEps_list().get(context.playingEpisodeIndex).getTitle(), context.playingSeasonIndex,context.playingEpisodeIndex,1);
                        }
                        else
                        {
                            context.playEpisode(playUrl, context.seasonBean.getEps_list().get(context.playingEpisodeIndex).getTitle(), context.playingSeasonIndex,context.playingEpisodeIndex,0);
                        }
                    }
                    break;
                }

                case 2:
                {
                    // Same as the movie's tab 2, but the episode's mflx_url is requested and the
                    // result goes to TvDetailPlayUrlCallback.
                    if (context.episodeBean.getMflx_url().length() > 0)
                    {
                        context.startPositionMillis = context.positionSecs;
                    }

                    ReportSender reportSender = new ReportSender();
                    String url = context.episodeBean.getMflx_url();
                    reportSender.listener = new TvDetailPlayUrlCallback(context );
                    ApiClient.getAsync(url, new JsonpCallback(reportSender));
                    break;
                }
            }
        }
    }

    public static final class ShareClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(View v)
        {
            // Shares the tag text, which bind sets to the title. A view without a tag would throw
            // here.
            ShareHelper.share(v.getContext(), v.getTag().toString());
        }
    }

    public static final class  DownloadClickListener implements View.OnClickListener
    {

        @Override
        public final void onClick(View v)
        {
            DetailBean detailBean = (DetailBean) v.getTag();
            // A null tag means bind saw status 1 or 2, so the click is ignored. Otherwise the bean
            // goes to Movie_DetailActivity.downloadMovie.
            if (detailBean == null)
                return;

            Movie_DetailActivity.downloadMovie(detailBean);
        }
    }
}
