/*
 * Wraps one device reference as a list entry whose type the constructor fixes to
 * FilterListAdapter.TYPE_AIRPLAY; setDevice later swaps only the device and leaves that type.
 */
package movie.cast.tv.play.app.bean;

import adapter.FilterListAdapter;
import airplay.Device;

public class AirPlayDeviceBean extends BaseBean{
    private Device<?, ?, ?> device;

    public AirPlayDeviceBean(Device<?, ?, ?> device) {
        this.device = device;
        setType(FilterListAdapter.TYPE_AIRPLAY);
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public void setDevice(Device<?, ?, ?> device) {
        this.device = device;
    }
}
