/*
 * Wraps an Aria entity with per-row state; the activity's select-all and delete handlers read and
 * write isSelect.
 */
package movie.cast.tv.play.app.download.bean;

import androidx.annotation.Keep;

import com.arialyy.aria.core.common.AbsEntity;

@Keep
public class InfoHelpBean {
    //方便下载任务操作
    public String url;
    public AbsEntity absEntity;
    public boolean isSelect = false;
    public boolean isFreshDownloadUrlStatus = false;

    public InfoHelpBean() {

    }
}
