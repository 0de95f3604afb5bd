/*
 * Handles a tap on one downloaded item in one of two modes, chosen by the adapter's selectMode
 * flag. In selection mode it flips the item's flag in the adapter's infoMap, which is keyed by
 * file name. It then redraws the list and reports the new selected total to selectionCallback.
 * Otherwise it loads cached movie or TV info for the file and opens the matching detail screen,
 * resuming from a saved history position when one applies. The adapter's listener must be the
 * download activity, because it is cast to one and used as the launch context.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.common.hash.f;
import com.safedk.android.utils.Logger;

import java.io.File;

import app.data.HistoryStore;
import app.download.MovieInfoCache;

import movie.cast.tv.play.app.bean.HistoryBean;
import movie.cast.tv.play.app.download.bean.InfoHelpBean;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;
import movie.cast.tv.play.app.download.ui.DownloadVideoActivity;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

/**
 * 下载列表中条目的点击处理器
 */
public final class ItemClickListener implements View.OnClickListener {
    public final DownloadedAdapter adapter;
    public final AbsEntity entity;
    /**
     * This is the same download as entity, but typed. The open path reads its cache key and file
     * path from this field, while selection mode casts entity instead.
     */
    public final DownloadEntity fileEntity;

    public ItemClickListener(DownloadedAdapter downloadAdapter, AbsEntity absEntity, DownloadEntity downloadEntity) {
        this.adapter = downloadAdapter;
        this.entity = absEntity;
        this.fileEntity = downloadEntity;
    }

    /**
     * 条目点击事件：
     * - 如果处于选择模式，则切换选择状态并通知外部更新
     * - 否则根据文件名找到对应的视频信息并跳转到详情页
     */
    @Override
    public final void onClick(View view) {
        if (adapter.selectMode) {
            // 选择模式下：切换当前文件的选中态
            String fileName = ((DownloadEntity) entity).getFileName();
            // The bean is shared with the adapter, so the toggle made here is what the following
            // redraw shows.
            InfoHelpBean infoBean = (InfoHelpBean) adapter.infoMap.get(fileName);
            infoBean.isSelect = !infoBean.isSelect;
            adapter.notifyDataSetChanged();
            // 更新选中数量并通过回调通知外部
            if (adapter.selectionCallback != null) {
                // The total is rebuilt by scanning the whole map, so it always matches the flags
                // after this toggle; for example, three beans with two selected reports 2.
                int selectedCount = 0;
                for (Object key : adapter.infoMap.keySet()) {
                    InfoHelpBean bean = (InfoHelpBean) adapter.infoMap.get(key);
                    if (bean.isSelect) selectedCount++;
                }
                adapter.selectionCallback.onSelectionChanged(selectedCount);
            }
        } else {
            // 非选择模式：根据点击的文件对应的视频信息跳转详情
            DownloadedAdapter.OpenListener listener = adapter.listener;
            if (listener != null) {
                DownloadEntity fileEntity = this.fileEntity;
                // The listener doubles as the Context for cache reads and activity launches, and
                // the cast throws ClassCastException for any other listener type.
                Context activity = (DownloadVideoActivity) listener;
                // The key derived from the download names its cache entry and, for movies, its
                // history entry too. A null info result ends the click with nothing opened.
                String cacheKey = MovieInfoCache.extractKey(fileEntity);
                MovieTVInfoBean movieTVInfoBean = MovieInfoCache.loadInfo(activity, cacheKey);
                if (movieTVInfoBean != null) {
                    String name = movieTVInfoBean.getTitle();
                    // 电视剧类型
                    if (movieTVInfoBean.isTV()) {
                        // A TV key is expected to split into exactly three parts, read in order as
                        // show id, season and episode.
                        String[] idParts = cacheKey.split(f.b("", ""));
                        if (idParts != null && idParts.length == 3) {
                            String tvId = idParts[0];
                            String seasonIdText = idParts[1];
                            String episodeText = idParts[2];
                            // parseInt throws NumberFormatException if either part is not a
                            // decimal integer, and that exception propagates out of onClick.
                            int seasonId = Integer.parseInt(seasonIdText);
                            int episodeId = Integer.parseInt(episodeText);
                            // 优先使用已存在的播放历史进度
                            HistoryBean history = HistoryStore.findHistory(tvId);
                            // History is looked up by show id alone, so its position is reused
                            // only when it points at this exact season and episode. For example,
                            // history at S2E5 while opening S2E6 starts from 0.
                            if (history != null && history.getSeason_id() == seasonId && history.getEpisode_id() == episodeId) {
                                Tv_DetailActivity.launchActivity(activity, name, tvId, history.getPosition(),
                                        history.getSeason_id(), history.getEpisode_id(), 1);
                            } else {
                                Tv_DetailActivity.launchActivity(activity, name, tvId, 0L, seasonId, episodeId, 1);
                            }
                        } else {
                            // 标识无法拆分为三段时，尝试通过外部应用打开视频文件
                            String filePath = fileEntity.getFilePath();
                            // When the key cannot be split into three parts, the file is handed to
                            // another app to view instead of a detail screen.
                            Intent intent = new Intent(f.b("", ""));
                            File file = new File(filePath);
                            // FileProvider builds a content URI under an authority based on the
                            // package name, so the receiving app never needs the raw path. It
                            // throws IllegalArgumentException if the file lies outside the
                            // provider's configured paths.
                            Uri outsideUri = FileProvider.getUriForFile(activity, activity.getPackageName() + f.b("", ""), file);
                            // NEW_TASK lets the launch work from a non-activity context, and the
                            // read-grant flag gives the receiving app access to the content URI.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(outsideUri, f.b("", ""));
                            safeStartActivity(activity, intent);
                        }
                    } else {
                        // 电影类型
                        HistoryBean historyBean = HistoryStore.findHistory(cacheKey);
                        // Movies use the whole cache key as the history id, and without a saved
                        // history they start at position 0.
                        if (historyBean != null) {
                            Movie_DetailActivity.launch(activity, cacheKey, historyBean.getPosition(), name, 1);
                        } else {
                            Movie_DetailActivity.launch(activity, cacheKey, 0L, name, 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes a debug log line and then starts the activity, but only when the intent is non-null;
     * a null intent is ignored without error.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
