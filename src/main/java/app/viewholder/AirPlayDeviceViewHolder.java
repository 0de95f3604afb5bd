/*
 * Holds one list row for an AirPlay device. The constructor finds the title view, and bind casts
 * the item to AirPlayDeviceBean and shows the name from the device's details.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.bean.AirPlayDeviceBean;

public final class AirPlayDeviceViewHolder<T ,V>  extends BaseViewHolder
{
    public View.OnClickListener clickListener;
    public TextView titleView;

    public AirPlayDeviceViewHolder(View view)
    {
        super(view);
        titleView = view.findViewById(R.id.title);
    }

    /**
     * Only stores the listener and returns this holder so calls can be chained.
     */
    @Override
    public final BaseViewHolder setClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public final void bind(Object object)
    {
        AirPlayDeviceBean bean = (AirPlayDeviceBean) object;
        titleView.setText(bean.getDevice().details.name);
    }
}
