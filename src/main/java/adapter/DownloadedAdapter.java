/*
 * Binds finished download entries to list rows, showing thumbnail, title, formatted file size and,
 * in selection mode, a selected or unselected icon. The constructor builds an InfoHelpBean per
 * file name in infoMap, then starts a CacheSizeTask on AsyncExecutor with this adapter as its size
 * listener. bindData reads sizes from MovieInfoCache.sizeCache, so a row shows 0 until its size is
 * cached and the row is bound again. toggleSelectMode resets the flags when entering selection
 * mode and rebinds every row; isAllSelected reads the same flags.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.MovieApplication;
import app.download.AsyncExecutor;
import app.download.CacheSizeTask;
import app.download.MovieInfoCache;

import movie.cast.tv.play.app.download.bean.InfoHelpBean;
import movie.cast.tv.play.app.download.views.SubStateLinearLayout;

import base.BaseAdapter;
import app.viewholder.BaseViewHolder;

/**
 * 下载记录的列表适配器
 * - 负责绑定 DownloadEntity 列表到每个 RecyclerView 条目
 * - 管理“选择模式”下的选中状态
 * - 维护用于显示文件大小的缓存（通过 MovieInfoCache）
 */
public final class DownloadedAdapter extends BaseAdapter implements MovieInfoCache.SizeListener {
    /**
     * 由下载页面实现的监听接口，非选择模式下点击条目时使用
     */
    public interface OpenListener {
    }
    public OpenListener listener;

    /**
     * Raw map from file name to InfoHelpBean, holding each row's url, entity and selection flag;
     * entries with the same file name overwrite each other.
     */
    public ConcurrentHashMap infoMap = new ConcurrentHashMap();
    /**
     * Read on every bindData; toggleSelectMode flips it and rebinds all rows.
     */
    public boolean selectMode = false;
    public DownloadingAdapter.SelectionListener selectionCallback;

    /**
     * Holder for group rows (view type 2); it keeps all ItemViewHolder views and also looks up the
     * child list view.
     */
    public final class GroupViewHolder extends ItemViewHolder {

        public GroupViewHolder(View itemView) {
            super(itemView);
            SubStateLinearLayout subStateLinearLayout = (SubStateLinearLayout) itemView.findViewById(R.id.child_list);
        }
    }

    /**
     * ItemViewHolder 的具体实现
     */
    public class ItemViewHolder extends BaseViewHolder {
        public TextView nameText;
        public ImageView selectImage;
        public TextView sizeText;
        public ImageView thumbImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // 初始化视图控件
            this.nameText = (TextView) itemView.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.name);
            this.thumbImage = (ImageView) itemView.findViewById(R.id.thumb_image);
            this.selectImage = (ImageView) itemView.findViewById(R.id.select_image);
            this.sizeText = (TextView) itemView.findViewById(R.id.size_text);
        }
    }

    public DownloadedAdapter(Context context, List downloadEntityList) {
        super(context, downloadEntityList);

        // 初始化每个下载实体默认的选择状态
        for (Object entity : downloadEntityList) {
            // Every list item must be a DownloadEntity, or this cast throws.
            DownloadEntity downloadEntity = (DownloadEntity) entity;
            InfoHelpBean infoBean = new InfoHelpBean();
            infoBean.url = downloadEntity.getUrl();
            infoBean.absEntity = downloadEntity;
            this.infoMap.put(downloadEntity.getFileName(), infoBean);
        }
        // Sizes are computed off the calling thread, and results come back through the
        // SizeListener this adapter implements.
        AsyncExecutor.getInstance().execute(new CacheSizeTask(downloadEntityList, this));
    }

    @Override
    public final void bindData(BaseViewHolder baseViewHolder, Object obj) {
        // 将具体的数据实体绑定到对应的视图控件中
        ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        // Hidden first because holders are reused, so a row bound earlier in selection mode does
        // not keep its icon.
        itemViewHolder.selectImage.setVisibility(View.GONE);

        // 如果当前处于选择模式，展示选择图标并根据是否选中切换图片
        if (this.selectMode) {
            itemViewHolder.selectImage.setVisibility(View.VISIBLE);
            String fileName = downloadEntity.getFileName();
            InfoHelpBean infoBean = (InfoHelpBean) this.infoMap.get(fileName);
            itemViewHolder.selectImage.setImageResource(R.mipmap.unselect);
            // Looked up by file name, the same key the constructor used when filling infoMap.
            if (infoBean.isSelect) {
                itemViewHolder.selectImage.setImageResource(R.mipmap.selected);
            }
        }

        // 使用 Glide 加载缩略图
        String cover = MovieInfoCache.getCover(this.context, downloadEntity);
        Glide.with(itemViewHolder.thumbImage).load(cover).into(itemViewHolder.thumbImage);

        // 根据缓存获取视频/剧集标题
        String title = MovieInfoCache.getTitle(MovieApplication.instance, downloadEntity);
        itemViewHolder.nameText.setText(title);

        // 绑定条目点击事件
        itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, downloadEntity, downloadEntity));

        // 设置文件大小展示
        String fileName = downloadEntity.getFileName();
        // A missing size becomes 0.0, and a cached long is widened to double for
        // CommonUtil.formatFileSize.
        Long sizeLong = MovieInfoCache.sizeCache.get(fileName);
        double size = sizeLong != null ? sizeLong.longValue() : 0.0;
        itemViewHolder.sizeText.setText(CommonUtil.formatFileSize(size));
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int type) {
        // Types 1 and 2 match getItemViewType; any other type yields null.
        if (type == 1) {
            return new ItemViewHolder(view);
        } else if (type == 2) {
            return new GroupViewHolder(view);
        }
        return null;
    }

    /**
     * True when every bean is selected, and also when infoMap is empty; the &= stays false once
     * any bean is unselected.
     */
    public final boolean isAllSelected() {
        boolean allSelect = true;
        for (Object o : this.infoMap.keySet()) {
            allSelect &= ((InfoHelpBean) this.infoMap.get(o)).isSelect;
        }
        return allSelect;
    }

    @Override
    public final int getItemViewType(int i) {
        // The type follows the entity class: 1 for a single download, 2 for a group, -1 otherwise;
        // createViewHolder and getLayoutRes use the same numbers.
        AbsEntity entity = (AbsEntity) this.items.get(i);
        if (entity instanceof DownloadEntity) {
            return 1;
        } else if (entity instanceof DownloadGroupEntity) {
            return 2;
        }
        return -1;
    }

    /**
     * Entering selection mode clears every flag so no earlier choice carries over, while leaving
     * keeps them; either way all rows are rebound to show or hide the icons.
     */
    public final void toggleSelectMode() {
        if (this.selectMode) {
            this.selectMode = false;
        } else {
            this.selectMode = true;
            // 进入选择模式时，清空上一次的选择标记
            for (Object str : this.infoMap.keySet()) {
                ((InfoHelpBean) this.infoMap.get(str)).isSelect = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final void bindPayload(BaseViewHolder baseViewHolder, Object obj, List list) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
        DownloadEntity downloadEntity = (DownloadEntity) obj;

        // 增量更新（payload）时不做任何处理
    }

    @Override
    public final int getLayoutRes(int type) {
        if (type == 1) {
            return R.layout.item_simple_downloaded;
        } else if (type == 2) {
            return R.layout.item_group_download;
        }
        // Unknown types fall back to a platform two-line layout.
        return android.R.layout.simple_list_item_2;
    }
}
