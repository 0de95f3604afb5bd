package movie.cast.tv.play.app.bean;

import airplay.Device;

public class AirPlayDeviceBean extends BaseBean{
    private Device<?, ?, ?> device;

    public AirPlayDeviceBean(Device<?, ?, ?> device) {
        this.device = device;
        setType(8);
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public void setDevice(Device<?, ?, ?> device) {
        this.device = device;
    }
}
