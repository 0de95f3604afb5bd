/*
 * Binds in-progress download tasks to list rows and turns row taps into task actions. positionMap
 * maps each task key (single-download URL or group hash) to its row index. It is rebuilt in the
 * constructor and after a removal, and updateEntity uses it to replace and refresh just the
 * changed row. bindData draws a full row from the entity's state, while bindPayload refreshes only
 * speed, size text and progress from the first payload. In selection mode a tap toggles the
 * InfoHelpBean flag for the row's file name and reports the selected count; otherwise a tap
 * creates, resumes or stops the task through Aria.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.MovieApplication;
import app.download.M3U8Manager;
import app.download.MovieInfoCache;
import base.BaseAdapter;
import app.viewholder.BaseViewHolder;
import movie.cast.tv.play.app.download.bean.InfoHelpBean;
import movie.cast.tv.play.app.download.views.HorizontalProgressBarWithNumber;
import movie.cast.tv.play.app.download.views.SubStateLinearLayout;

public final class DownloadingAdapter extends BaseAdapter<AbsEntity> {
    /**
     * Task key to row index; it is stale after any change to items until rebuildPositionMap runs.
     */
    public ConcurrentHashMap<String, Integer> positionMap = new ConcurrentHashMap();
    public SelectionListener selectionListener;
    /**
     * Selection state per file name, read by bindData, the click listener, isAllSelected and
     * toggleSelectMode.
     */
    public ConcurrentHashMap<String, InfoHelpBean> infoBeans = new ConcurrentHashMap<>();
    public boolean selectMode = false;

    static {
        // Runs once when the class loads; the return value is discarded.
        f.b("", "");
    }

    public interface SelectionListener {
        void onSelectionChanged(int selectedCount);
    }

    public DownloadingAdapter(Context context, List<AbsEntity> data) {
        super(context, data);
        // The index must exist before updateEntity can locate rows.
        this.rebuildPositionMap();
    }

    @Override
    public final int getLayoutRes(int viewType) {
        if (viewType == 1) {
            return R.layout.item_simple_download;
        }
        // Type 2 uses the group layout; any other type except 1 gets a platform two-line layout.
        return viewType == 2 ? R.layout.item_group_download : android.R.layout.simple_list_item_2;
    }

    @Override
    public final int getItemViewType(int position) {
        AbsEntity entity = items.get(position);
        if (entity instanceof DownloadEntity) {
            return 1;
        }
        return entity instanceof DownloadGroupEntity ? 2 : -1;
    }

    @Override
    public final BaseViewHolder createViewHolder(View convertView, int viewType) {
        if (viewType == 1) {
            return new DownloadViewHolder(convertView);
        }
        return viewType == 2 ? new GroupViewHolder(convertView) : null;
    }

    /**
     * Key used by positionMap: the URL for a single download and the group hash for a group. Any
     * other entity type gets an empty string, so all such entities share one key.
     */
    public final String getTaskKey(AbsEntity entity) {
        if (entity instanceof DownloadEntity) {
            return ((DownloadEntity)entity).getUrl();
        } else {
            return entity instanceof DownloadGroupEntity ? ((DownloadGroupEntity)entity).getGroupHash() : "";
        }
    }

    @Override
    public final void bindData(BaseViewHolder baseHolder, final AbsEntity data) {
        // GroupViewHolder extends DownloadViewHolder, so this cast holds for both holder types
        // that createViewHolder makes.
        DownloadViewHolder holder = (DownloadViewHolder)baseHolder;

        DownloadEntity downloadEntity = (DownloadEntity) data;

        String fileName = downloadEntity.getFileName();

        InfoHelpBean infoHelpBean = infoBeans.get(fileName);
        boolean hasInfo = true;
        if (infoHelpBean == null) {
            hasInfo = false;
        }
        // The fresh-URL flag is used up here: one bind shows its text and clears the flag, and
        // later binds fall through to the state switch.
        if ((hasInfo ? infoHelpBean.isFreshDownloadUrlStatus : false)) {
            holder.speedView.setText(f.b("", ""));
            if (infoHelpBean != null) {
                infoHelpBean.isFreshDownloadUrlStatus = false;
            }
        } else {
            // The state number picks the speed text. States 4 and 6 show the converted speed plus
            // a suffix, or an empty text when there is none. An unlisted state leaves whatever
            // text the reused holder already had.
            switch (data.getState()) {
                case 2: {
                    holder.speedView.setText(f.b("", ""));
                    break;
                }
                case 3: {
                    holder.speedView.setText(f.b("", ""));
                    break;
                }
                case 4:
                case 6: {
                    String speed = data.getConvertSpeed() == null ? "" : data.getConvertSpeed() + f.b("", "");
                    holder.speedView.setText(speed);
                    break;
                }
                case 1: {
                    holder.progressBar.setProgress(100);
                    holder.speedView.setText(f.b("", ""));
                    break;
                }
                case -1:
                case 0: {
                    holder.speedView.setText(f.b("", ""));
                    break;
                }
                case 5: {
                    holder.speedView.setText(f.b("", ""));
                    break;
                }
            }
        }


        // Runs for every state after the switch, so the bar always ends at getPercent(), state 1
        // included.
        int progress = data.getPercent();
        holder.progressBar.setProgress(progress);
        String imageUrl = MovieInfoCache.getCover(context, downloadEntity);

        Glide.with(holder.thumbView).load(imageUrl).into(holder.thumbView);

        String title = MovieInfoCache.getTitle(MovieApplication.instance, downloadEntity);


        // The icon is set in both modes because holders are reused; a row without an InfoHelpBean
        // shows as unselected.
        if (selectMode) {
            holder.selectImageView.setVisibility(View.VISIBLE);
            holder.selectImageView.setImageResource(R.mipmap.unselect);
            if (hasInfo && infoHelpBean.isSelect) {
                holder.selectImageView.setImageResource(R.mipmap.selected);
            }
        } else {
            holder.selectImageView.setVisibility(View.GONE);
        }

        // A new listener on each bind captures the current entity, so a tap acts on the data last
        // bound to the row.
        holder.itemView.setOnClickListener(new ItemClickListener(data));


        holder.nameView.setText(title);

    }

    @Override
    public final void bindPayload(BaseViewHolder baseHolder, AbsEntity data, List<Object> payloads) {
        DownloadViewHolder holder = (DownloadViewHolder)baseHolder;
        // Only the first payload is read, and it must be an AbsEntity; an empty payload list
        // throws.
        AbsEntity entity = (AbsEntity)payloads.get(0);
        String speed = entity.getConvertSpeed() == null ? "" : entity.getConvertSpeed() + f.b("", "");
        holder.speedView.setText(speed);
        int progress;
        String text;
        // M3U8 tasks (types 7 and 8) only report a percentage
        if (entity.getTaskType() != 7 && entity.getTaskType() != 8) {
            long currentProgress = entity.getCurrentProgress();
            long size = entity.getFileSize();
            if (size != 0L) {
                // Percent comes from bytes with integer division, e.g. 250 of 1000 gives 25; a
                // zero size gives 0 instead of dividing by zero.
                progress = (int)(currentProgress * 100 / size);
            } else {
                progress = 0;
            }

            // Shows the downloaded size, a separator and the total size; a negative downloaded
            // count is replaced by a separate text.
            text = (currentProgress < 0L ? f.b("", "") : CommonUtil.formatFileSize((double)currentProgress)) + f.b("", "") + CommonUtil.formatFileSize((double)size);
            holder.fileSizeView.setText(text);
            holder.progressBar.setProgress(progress);
        } else {
            // Here the entity's own percent drives the bar, and only the downloaded amount is
            // shown.
            progress = entity.getPercent();
            holder.progressBar.setProgress(progress);
            text = CommonUtil.formatFileSize((double)entity.getCurrentProgress());
            holder.fileSizeView.setText(text);
        }
    }



    /**
     * Synchronized like indexOfKey, so the lookup and the list change happen under the adapter's
     * lock.
     */
    public final synchronized void updateEntity(AbsEntity entity) {

        int taskState = entity.getState();
        if (taskState == 7) {
            // cancelled task: drop the last entry with the same file name
            String fileName = ((DownloadEntity) entity).getFileName();
            AbsEntity target = null;
            for (AbsEntity absEntity : items) {
                if (TextUtils.equals(((DownloadEntity) absEntity).getFileName(), fileName)) {
                    target = absEntity;
                }
            }

            if (target != null) {
                items.remove(target);
                this.notifyDataSetChanged();
            }

            // A removal shifts later rows up, so the index is rebuilt even when nothing was
            // removed, keeping later lookups in line with items.
            this.rebuildPositionMap();
        } else {
            int position = this.indexOfKey(this.getTaskKey(entity));
            // The size check guards against an index left stale by a list change made without a
            // rebuild; unknown keys give -1 and the update is dropped.
            if (position != -1 && position < this.items.size()) {
                this.items.set(position, entity);
                this.notifyItemChanged(position);
            }

        }

    }

    public final void rebuildPositionMap() {
        this.positionMap.clear();
        int position = 0;

        // The position advances with each entity; a key seen twice keeps the later position.
        for(Iterator iterator = this.items.iterator(); iterator.hasNext(); ++position) {
            AbsEntity entity = (AbsEntity)iterator.next();
            String key = this.getTaskKey(entity);
            this.positionMap.put(key, position);
        }

    }

    /**
     * Scans the keys linearly and returns the index stored for the first equal one, or -1 when
     * none matches, including for a null key.
     */
    public final synchronized int indexOfKey(String key) {
        Iterator iterator = this.positionMap.keySet().iterator();

        while(iterator.hasNext()) {
            String k = (String)iterator.next();
            if (k.equals(key)) {
                return this.positionMap.get(k);
            }
        }

        return -1;
    }

    /**
     * Holder for single-download rows; its views are looked up once here and reused by bindData
     * and bindPayload.
     */
    public class DownloadViewHolder extends BaseViewHolder {
        public HorizontalProgressBarWithNumber progressBar;
        public TextView speedView;
        public TextView fileSizeView;
        public TextView nameView;
        public ImageView thumbView;
        public ImageView selectImageView;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            this.progressBar = (HorizontalProgressBarWithNumber) itemView.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.progressBar);
            this.fileSizeView = (TextView) itemView.findViewById(R.id.fileSize);
            TextView stateView = (TextView) itemView.findViewById(R.id.del);
            this.nameView = (TextView) itemView.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.name);
            this.thumbView = (ImageView) itemView.findViewById(R.id.thumb_image);
            this.speedView = (TextView) itemView.findViewById(R.id.speed);
            this.selectImageView = (ImageView) itemView.findViewById(R.id.select_image);
        }
    }

    /**
     * Reads selectMode, infoBeans and selectionListener from the enclosing adapter at tap time,
     * not when the listener was created.
     */
    public final class ItemClickListener implements View.OnClickListener {
        public AbsEntity entity;

        public ItemClickListener(AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public final void onClick(View v) {


            if (selectMode) {

                String fileName = ((DownloadEntity) entity).getFileName();

                InfoHelpBean infoHelpBean = infoBeans.get(fileName);

                if (infoHelpBean != null) {
                    infoHelpBean.isSelect = !infoHelpBean.isSelect;
                }
                // A full rebind, so the toggled row's icon updates.
                notifyDataSetChanged();


                if (selectionListener != null) {
                    // Counts selected beans across all file names, not only the visible rows, and
                    // passes the total.
                    int selectedCount = 0;
                    for (String file : infoBeans.keySet()) {

                        if (infoBeans.get(file).isSelect) {
                            selectedCount++;
                        }
                    }
                    selectionListener.onSelectionChanged(selectedCount);

                }

            } else {
                // States -1, 0, 2, 3, 5 and 6 start the task, state 1 only logs and state 4 stops
                // it; any other state does nothing.
                switch (entity.getState()) {
                    case -1:
                    case 0:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        // a negative id means the task has no record yet, so create it instead of resuming
                        if (entity.getId() < 0L) {
                            // On the create path, types 1 and 7 load by key, type 2 by the group's
                            // URL list and type 3 by FTP key; type 4 has no create case.
                            switch (entity.getTaskType()) {
                                case 1:
                                case 7:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).load(entity.getKey()).create();
                                    break;
                                case 2:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).loadGroup(((DownloadGroupEntity) entity).getUrls()).create();
                                    break;
                                case 3:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).loadFtp(entity.getKey()).create();
                                    break;
                            }
                        } else {
                            // An existing task resumes by id; types 1 and 7 get the M3U8 VOD
                            // option from M3U8Manager, and only this branch handles type 4.
                            switch (entity.getTaskType()) {
                                case 1:
                                case 7:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).load(entity.getId()).m3u8VodOption(M3U8Manager.getInstance().vodOption).resume(true);
                                    break;
                                case 2:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).loadGroup(entity.getId()).resume(true);
                                    break;
                                case 3:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).loadFtp(entity.getId()).resume(true);
                                    break;
                                case 4:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).loadFtpDir(entity.getId()).resume(true);
                            }
                        }
                        break;
                    case 1:
                        Log.d(f.b("", ""), f.b("", ""));
                        break;
                    case 4:
                        // The stop is skipped for id -1, and type 4 has no stop case here.
                        if (entity != null && entity.getId() != -1L) {
                            switch (entity.getTaskType()) {
                                case 1:
                                case 7:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).load(entity.getId()).stop();
                                    break;
                                case 2:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).loadGroup(entity.getId()).stop();
                                    break;
                                case 3:
                                    com.arialyy.aria.core.Aria.download(DownloadingAdapter.this.context).loadFtp(entity.getId()).stop();
                            }
                        }
                }
            }

        }
    }


    /**
     * Extends DownloadViewHolder to reuse its views, and also looks up the child list.
     */
    public final class GroupViewHolder extends DownloadViewHolder {
        public GroupViewHolder(View itemView) {
            super(itemView);
            SubStateLinearLayout mSubStateLinearLayout = (SubStateLinearLayout) itemView.findViewById(R.id.child_list);
        }
    }



    /**
     * True when every bean is selected, and also true for an empty map.
     */
    public final boolean isAllSelected() {
        boolean res = true;
        for (String key : infoBeans.keySet()) {
            res &= infoBeans.get(key).isSelect;
        }
        return res;
    }

    /**
     * Entering selection mode clears all flags and leaving keeps them; the full rebind shows or
     * hides every row's icon.
     */
    public final void toggleSelectMode() {
        if (selectMode) {
            selectMode = false;
        } else {
            selectMode = true;
            for (String key : infoBeans.keySet()) {
                infoBeans.get(key).isSelect = false;
            }
        }
        notifyDataSetChanged();
    }


}
