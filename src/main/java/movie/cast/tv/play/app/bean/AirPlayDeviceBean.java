package movie.cast.tv.play.app.bean;

import adapter.FilterListAdapter;
import airplay.ClickHandler;

public class AirPlayDeviceBean extends BaseBean{
    private ClickHandler<?, ?, ?> device;

    public AirPlayDeviceBean(ClickHandler<?, ?, ?> device) {
        this.device = device;
        setType(FilterListAdapter.TYPE_AIRPLAY);
    }

    public ClickHandler<?, ?, ?> getDevice() {
        return device;
    }

    public void setDevice(ClickHandler<?, ?, ?> device) {
        this.device = device;
    }
}
