package movie.cast.tv.play.app.bean;

import airplay.ClickHandler;

public class AirPlayDeviceBean extends BaseBean{
    private ClickHandler<?, ?, ?> device;

    public AirPlayDeviceBean(ClickHandler<?, ?, ?> device) {
        this.device = device;
        setType(8);
    }

    public ClickHandler<?, ?, ?> getDevice() {
        return device;
    }

    public void setDevice(ClickHandler<?, ?, ?> device) {
        this.device = device;
    }
}
