/*
 * Binds one episode row on the TV detail screen: its title, an orange-grey color when it is
 * selected, and a download icon for the episode's task status. It binds through bindPosition
 * because the position goes into the icon's tag for episodes not yet downloaded.
 * DownloadClickListener then passes that position to the hosting Tv_DetailActivity. Both
 * bindPosition and the click handler cast the view's context to that activity.
 */
package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import app.log.DownloadUtils;
import movie.cast.tv.play.app.bean.TvDetailBean;
import movie.cast.tv.play.app.bean.TvEpsListBean;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvEpisodeViewHolder<T ,V>  extends BaseViewHolder
{
    public TvEpisodeViewHolder(View view)
    {
        super(view);
        context = view.getContext();
        titleView = view.findViewById(R.id.tv_title);

        downloadStateView = view.findViewById(R.id.downloadState);
        // The icon is forced visible and gets one listener for the holder's lifetime; each bind
        // changes only its tag and image.
        downloadStateView.setVisibility(View.VISIBLE);
        downloadStateView.setOnClickListener(new DownloadClickListener(view ));
    }

    public Context context;

    public TextView titleView;
    public ImageView downloadStateView;

    @Override
    public void bindPosition(Object object, int position)
    {
        TvEpsListBean bean = (TvEpsListBean) object;
        titleView.setText(android.support.v4.media.TextBuilder.start("").append(bean.getTitle()).toString());

        if (bean.getIsSelected())
        {
            titleView.setTextColor(context.getResources().getColor(R.color.orange_grey));
        }
        else
        {
            titleView.setTextColor(context.getResources().getColor(com.movzy.doxcy.rivoxy.movie.R.color.white));
        }

        int status;
        Tv_DetailActivity activity = (Tv_DetailActivity) itemView.getContext();

        TvDetailBean detailBean = activity.detailBean;
        String tvId;
        // The status lookup is keyed by show id, season id and episode id, each turned into a
        // string. A missing detailBean gives an empty show id.
        tvId = (detailBean == null) ? "" : detailBean.getId();
        String seasonId = activity.getSeasonId();
        status = DownloadUtils.getTaskStatusFor(androidx.appcompat.view.TextConcat.concat("", tvId),
                androidx.appcompat.view.TextConcat.concat("", seasonId),
                android.support.v4.media.TextBuilder.start("").append(bean.getId()).toString());

        // Only the default status leaves a tag, so taps on in-progress or finished episodes meet
        // the null check in the listener and do nothing.
        downloadStateView.setTag(null);
        switch (status)
        {
            case 1:
            {
                downloadStateView.setImageDrawable(downloadStateView.getContext().getDrawable(R.mipmap.icon_download_state_ing));
                break;
            }
            case 2:
            {
                downloadStateView.setImageDrawable(downloadStateView.getContext().getDrawable(R.mipmap.icon_download_state_ok));
                break;
            }

            default:
            {
                // The position is boxed into the tag and parsed back from its string form on
                // click.
                downloadStateView.setTag(position);
                downloadStateView.setImageDrawable(downloadStateView.getContext().getDrawable(R.mipmap.icon_download));
            }
        }
    }

    public static final class DownloadClickListener implements View.OnClickListener
    {
        /**
         * The row view, used only to reach the hosting activity; the clicked view v is the icon
         * itself.
         */
        public final View anchorView;

        public DownloadClickListener(View view)
        {
            anchorView = view;
        }

        @Override
        public final void onClick(View v)
        {
            Tv_DetailActivity activity = (Tv_DetailActivity) anchorView.getContext();
            if (v.getTag() == null)
                return;

            // The tag becomes the episode position again, and 0 is always passed as the second
            // argument from here.
            activity.downloadEpisodeOrPrompt(Integer.parseInt(v.getTag().toString()), 0);
        }
    }
}
