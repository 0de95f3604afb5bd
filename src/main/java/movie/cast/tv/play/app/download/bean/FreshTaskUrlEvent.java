/*
 * Event data pairing a task's file name with a replacement download URL.
 */
package movie.cast.tv.play.app.download.bean;

import androidx.annotation.Keep;

/**
 * 刷新任务下载地址
 */
@Keep
public class FreshTaskUrlEvent {
    public String fileName = "";
    public String url = "";

    public FreshTaskUrlEvent() {

    }
}
