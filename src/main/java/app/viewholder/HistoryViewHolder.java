/*
 * Binds a watch-history row: cover, a title built from the show, season and episode names, a
 * selection radio button and a progress label. Its behavior depends on the static
 * HistoryActivity.editMode. In edit mode the radio button is shown, and tapping it or the row
 * toggles the bean's selected flag and notifies selectListener. Otherwise a row tap reopens the TV
 * or movie detail screen at the saved position.
 */
package app.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;
import com.facebook.drawee.view.SimpleDraweeView;

import movie.cast.tv.play.app.bean.HistoryBean;
import movie.cast.tv.play.app.ui.activity.HistoryActivity;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class HistoryViewHolder<T ,V>  extends BaseViewHolder
{
    public TextView titleView;
    public SimpleDraweeView coverView;
    public RadioButton checkBox;
    public TextView watchView;
    public View.OnClickListener selectListener;

    public HistoryViewHolder(View view)
    {
        super(view);
        titleView = view.findViewById(R.id.title);
        coverView = view.findViewById(R.id.image);
        checkBox = view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.radioBtn);
        watchView = view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.watch_tv);
    }

    @Override
    public final BaseViewHolder setClickListener(View.OnClickListener clickListener)
    {
        // Kept as selectListener and called after each selection toggle, so the owner hears about
        // every change.
        selectListener = clickListener;

        return this;
    }

    @Override
    public final void bind(Object object)
    {
        HistoryBean bean = (HistoryBean) object;

        if (HistoryActivity.editMode)
        {
            checkBox.setVisibility(View.VISIBLE);
        }
        else
        {
            checkBox.setVisibility(View.GONE);
        }

        // The checked state comes from the bean on every bind, so a recycled row never keeps a
        // previous item's state.
        checkBox.setChecked(bean.getSelected());

        // Listeners are reattached on every bind so they capture the current bean.
        checkBox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                bean.setSelected(!bean.getSelected());
                checkBox.setChecked(bean.getSelected());

                if (selectListener != null)
                    selectListener.onClick(v);
            }
        });

        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (HistoryActivity.editMode)
                {
                    bean.setSelected(!bean.getSelected());
                    checkBox.setChecked(bean.getSelected());

                    if (selectListener != null)
                        selectListener.onClick(v);

                    return;
                }

                //Intent To Detail
                if (bean.getM_TT_Type() == 1)
                {
                    Tv_DetailActivity.launchWithProgress(itemView.getContext(), bean.getId(), bean.getPosition(), bean.getSeason_id(), bean.getEpisode_id());
                }
                else
                {
                    Movie_DetailActivity.launchAt(itemView.getContext(), bean.getId(), bean.getPosition());
                }
            }
        });

        // Non-empty season and episode names are added to the suffix through PairTextBuilder,
        // season first. The suffix is then appended to the show name.
        String name = "";
        if (!bean.getSeason_name().isEmpty())
        {
            name = androidx.appcompat.widget.PairTextBuilder.start("", "\n").append(bean.getSeason_name()).toString();
        }

        if (!bean.getEpisode_name().isEmpty())
        {
            name = androidx.appcompat.widget.PairTextBuilder.start(name, "\n").append(bean.getEpisode_name()).toString();
        }

        titleView.setText(bean.getName() + name);
        coverView.setImageURI(bean.getCover());

        // Progress divides duration by 1000 before comparing it with position. For example,
        // position 600 and duration 1,200,000 give 600*100/1200 = 50. A duration under 1000 leaves
        // rate at 0.
        int rate = 0;
        if (bean.getDuration() > 0L && bean.getDuration() / 1000L > 0L)
            rate = (int) (bean.getPosition() * 100L / (bean.getDuration() / 1000L));

        // Below 1 percent shows one fixed label; otherwise the percentage sits between two strings
        // from f.b.
        if (rate < 1)
            watchView.setText(com.google.common.hash.f.b("", ""));
        else
            watchView.setText(com.google.common.hash.f.b("", "") + rate + com.google.common.hash.f.b("", ""));
    }
}
