/*
 * Video player view on top of the JZVD standard player that adds a speed and subtitle-track menu,
 * an episode picker, a screen lock, ten-second seek buttons, and SRT subtitles with an adjustable
 * offset. The two-argument constructor finds the views in layout_player and routes their clicks to
 * onClick, which switches the overlay panel speedLayout between speedRecycler, episodeMenuLayout
 * and subtitlesLayout and passes actions to the ItemCallback fields the host sets. Icon
 * visibility, spinner selection and hiding the subtitle buttons are sent as Message codes 1, 4 and
 * 3 through MessageHandler; this class never sends code 2 itself. setSubtitle parses subtitles on
 * a background thread, and on each progress tick onProgress asks getSubtitleText for the cue under
 * the current position. currentCueIndex is static and so is shared by every instance.
 */
package movie.cast.tv.play.app.ui.views;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.i_2;
import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;
import com.safedk.android.utils.Logger;

import player.EpisodeAdapter;
import adapter.FilterListAdapter;
import player.SpinnerItemListener;
import player.TipsDelayRunnable;

import app.log.Analytics;
import app.log.ShareHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import movie.cast.tv.play.app.bean.PlayerMenuBean;
import fr.noop.subtitle.model.SubtitleParsingException;
import fr.noop.subtitle.srt.SrtObject;
import fr.noop.subtitle.srt.SrtParser;
import movie.cast.tv.play.app.ui.activity.FullSpanSizeLookup;
import movie.cast.tv.play.app.ui.activity.AirplayActivity;
import movie.cast.tv.play.app.ui.activity.VipActivity;

import app.data.AdConfig;

import listener.ItemCallback;
import listener.MenuItemListener;
import listener.ProgressListener;

public class My_Player extends JzvdStd {
    /**
     * Backing list of speedAdapter: onClick refills it with speedItems or subtitleMenuItems, so
     * one recycler shows both menus, and the click handler tells them apart by the type of each
     * item's data.
     */
    public ArrayList<PlayerMenuBean> currentMenu = new ArrayList<>();
    /**
     * Subtitle track choices given to setSubtitleMenu; while empty, the cc button opens nothing.
     */
    public ArrayList<PlayerMenuBean> subtitleMenuItems = new ArrayList<>();
    /**
     * True only between setScreenFullscreen and setScreenNormal; while false, MessageHandler
     * forces the seek and lock icons to GONE.
     */
    public boolean controlsVisible = false;
    /**
     * Set on STATE_PREPARING_PLAYING; setState logs the whole seconds from here to each later
     * STATE_PLAYING, e.g. 1500 ms to 3500 ms gives "2".
     */
    public long playStartTime;
    public View closeMenuView;
    public boolean episodeMenuOpen = false;
    public Context context;
    public ConstraintLayout subtitlesLayout;
    public ImageView lockIcon;
    /**
     * Flipped by the lock icon; lockLayout is shown while this is true.
     */
    public boolean locked = false;
    public TextView urlErrorText;
    public ArrayList<PlayerMenuBean> speedItems = new ArrayList<>();
    /**
     * One entry per parsed cue in cue order, so index i here matches cue i in getSubtitleText.
     */
    public ArrayList<PlayerMenuBean> subtitleItems = new ArrayList<>();
    public ItemCallback pauseListener;
    public ItemCallback playListener;
    public LinearLayout episodeMenuLayout;
    public RecyclerView subtitleRecycler;
    public TextView subtitleView;
    public ImageView leftIcon, rightIcon, ccButton, ccUpButton;
    /**
     * Held by spinnerAdapter, so changes to it appear in the spinner once the adapter is notified.
     */
    public ArrayList<String> episodeNames = new ArrayList<>();
    public ArrayList<PlayerMenuBean> episodeList = new ArrayList<>();
    public FilterListAdapter speedAdapter;
    public LinearLayout speedLayout;
    public String videoUrl;
    /**
     * Read by MessageHandler code 4 when it selects the spinner row.
     */
    public int spinnerSelection;
    public EpisodeAdapter episodeAdapter;
    public ArrayAdapter<String> spinnerAdapter;
    public FilterListAdapter subtitleAdapter;
    /**
     * Made with Handler's no-argument constructor during field setup, so it runs messages on the
     * looper of the thread that builds this view.
     */
    public MessageHandler messageHandler = new MessageHandler(this);
    public int savedPosition;
    public TextView tipsText;
    public TextView speedText;
    public int episodeIndex;
    public ItemCallback menuSelectListener;
    public TextView episodeText;
    public LinearLayout bottomButtons;
    public RecyclerView speedRecycler;
    public RecyclerView episodeRecycler;
    public Spinner playerSpinner;
    public LinearLayout lockLayout;
    /**
     * 0 makes the download button call downloadListener; any other value makes it open the episode
     * menu, and setScreenFullscreen shows bottomButtons only when this is 1.
     */
    public int playerType = 0;
    public ItemCallback downloadListener;
    public ItemCallback delAdListener;
    public ProgressListener progressListener;
    public ItemCallback nextListener;
    public ItemCallback episodeListener;
    public ItemCallback seasonListener;
    public int playingSeason;
    public RelativeLayout loadingLayout;
    public boolean tipsShown = false;
    public Handler.Callback pausePlayListener;

    /**
     * -1 means no cue has matched yet; setSubtitle and setSubtitleMenu reset it.
     */
    public static int currentCueIndex = -1;
    public SrtObject subtitleObject;

    /**
     * Only stores the context: no views are looked up, so every view field stays null and the
     * methods that null-check them skip that work.
     */
    public My_Player(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Does all view lookup and wiring; the findViewById calls rely on super having already
     * inflated the layout given by getLayoutId.
     */
    public My_Player(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        speedLayout = findViewById(R.id.speedView);
        speedText = findViewById(R.id.speed);
        episodeText = findViewById(R.id.episode);
        speedRecycler = findViewById(R.id.rv_menu);
        subtitleRecycler = findViewById(R.id.rv_subtitles);
        episodeMenuLayout = findViewById(R.id.episode_menu);
        episodeRecycler = findViewById(R.id.episode_player_recycler);
        playerSpinner = findViewById(R.id.player_spinner);
        tipsText = findViewById(R.id.tv_tips);

        findViewById(R.id.next).setOnClickListener(this);
        lockIcon = findViewById(R.id.lock);
        lockIcon.setOnClickListener(this);
        loadingLayout = findViewById(R.id.player_loading);
        bottomButtons = findViewById(R.id.bottom_btns);
        lockLayout = findViewById(R.id.ll_lock);
        // The lock overlay starts hidden and is shown only while locked.
        lockLayout.setVisibility(GONE);
        lockLayout.setOnClickListener(this);
        leftIcon = findViewById(R.id.left);
        leftIcon.setOnClickListener(this);
        rightIcon = findViewById(R.id.right);
        rightIcon.setOnClickListener(this);
        speedText.setOnClickListener(this);
        episodeText.setOnClickListener(this);
        findViewById(R.id.share_btn).setOnClickListener(this);
        findViewById(R.id.delad_btn).setOnClickListener(this);
        findViewById(R.id.download_btn).setOnClickListener(this);
        findViewById(R.id.airplay_btn).setOnClickListener(this);
        ccButton = findViewById(R.id.cc_btn);
        ccButton.setOnClickListener(this);
        ccUpButton = findViewById(R.id.cc_up_btn);
        ccUpButton.setOnClickListener(this);
        urlErrorText = findViewById(R.id.tv_url_error);
        findViewById(R.id.add_btn).setOnClickListener(this);
        findViewById(R.id.cut_btn).setOnClickListener(this);
        findViewById(R.id.reset_btn).setOnClickListener(this);

        findViewById(R.id.start).setOnClickListener(this);
        ((SwitchCompat)findViewById(R.id.switch_btn)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only hides or shows the text; onProgress keeps looking up cues either way, so
                // turning it back on shows the current cue at once.
                if(isChecked){
                    subtitleView.setVisibility(View.VISIBLE);
                }else {
                    subtitleView.setVisibility(View.GONE);
                }
            }
        });
        subtitlesLayout = findViewById(R.id.subtitles_layout);
        // The cue list panel stays hidden until cc_up_btn opens it.
        subtitlesLayout.setVisibility(View.GONE);
        FilterListAdapter adapter = new FilterListAdapter(context, currentMenu);
        speedAdapter = adapter;
        adapter.onItemClickListener = new MenuItemListener() {
            @Override
            public void onItemClick(int position) {
                // String data marks an item that is reported to menuSelectListener by position;
                // any other data is unboxed as a float speed, so every item in currentMenu must
                // hold a String or a Float.
                if (currentMenu.get(position).getData() instanceof String) {
                    if (menuSelectListener != null) {
                        menuSelectListener.onCallback(position);
                    }
                    // Single selection: only the clicked index ends up marked.
                    for (int i = 0; i < currentMenu.size(); i++) {
                        if (i == position) {
                            currentMenu.get(i).setIsSelected(true);
                        } else {
                            currentMenu.get(i).setIsSelected(false);
                        }

                    }
                } else {
                    float speed = (float) currentMenu.get(position).getData();
                    // Backend errors are printed and ignored, so the highlight and label still
                    // move to the chosen speed.
                    try {
                        mediaInterface.setSpeed(speed);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    for (int i = 0; i < currentMenu.size(); i++) {
                        if (i == position) {
                            currentMenu.get(i).setIsSelected(true);
                            // The speed label is the chosen value followed by a fixed suffix, e.g.
                            // 1.25 and then the suffix.
                            speedText.setText(android.support.v4.media.TextBuilder.start("")
                                    .append(currentMenu.get(i).getData())
                                    .append(f.b("", "")).toString());
                        } else {
                            currentMenu.get(i).setIsSelected(false);
                        }
                    }
                }

                // The whole list is redrawn because both the old and the new selected rows change.
                speedAdapter.notifyDataSetChanged();
            }
        };
        speedRecycler.setAdapter(adapter);
        // A one-column grid lays the menu out as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        speedRecycler.setLayoutManager(manager);
        adapter = new FilterListAdapter(context, subtitleItems);
        subtitleAdapter = adapter;
        // Cue rows do nothing on tap; they only show and highlight cues.
        adapter.onItemClickListener = new EmptyItemListener();
        subtitleRecycler.setAdapter(adapter);
        manager = new GridLayoutManager(context, 1);
        subtitleRecycler.setLayoutManager(manager);
        closeMenuView = findViewById(R.id.close_menu);
        closeMenuView.setOnClickListener(this);
        //初始化列表，设置自已选中位置
        speedItems.add(new PlayerMenuBean(2f));
        speedItems.add(new PlayerMenuBean(1.5f));
        speedItems.add(new PlayerMenuBean(1.25f));
        // 1x is the only one of these five speeds created selected, so normal speed starts
        // highlighted.
        speedItems.add(new PlayerMenuBean(1f, true));
        speedItems.add(new PlayerMenuBean(.75f));
        subtitleView = findViewById(R.id.subtitle_view);

        // A failure getting the audio service is printed and construction goes on.
        try {
            mAudioManager=  (AudioManager) getApplicationContext().getSystemService(f.b("", ""));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        spinnerAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_select, episodeNames);
        spinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        playerSpinner.setAdapter(spinnerAdapter);
        // The spinner starts on the first episode name; SpinnerItemListener gets this player so it
        // can act on selection.
        playerSpinner.setSelection(0);
        playerSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));
        manager = new GridLayoutManager(getContext(), 1);
        manager.setSpanSizeLookup(new FullSpanSizeLookup());
        episodeRecycler.setLayoutManager(manager);
        // EpisodeAdapter also gets this player, from which it reads its data.
        episodeAdapter = new EpisodeAdapter(this);
        episodeRecycler.setAdapter(episodeAdapter);
    }

    // Routes startActivity through the SafeDK logger, skipping null intents
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent ends the call after the log line, so nothing starts and nothing is thrown.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void dissmissControlView() {
        super.dissmissControlView();
        Message message = new Message();
        message.what = 1;
        message.arg1 = INVISIBLE;
        messageHandler.sendMessage(message);
    }

    @Override
    public final void setAllControlsVisiblity(int topVisibility, int controlsVisibility, int startVisibility, int loadingVisibility,
                        int posterVisibility, int progressVisibility, int retryVisibility) {
        super.setAllControlsVisiblity(topVisibility, controlsVisibility, startVisibility, loadingVisibility,
                posterVisibility, progressVisibility, retryVisibility);
        Message message = new Message();
        message.what = 1;
        message.arg1 = controlsVisibility;
        messageHandler.sendMessage(message);
    }

    /**
     * Added to the playback position before cues are compared: 10000 ms with an offset of 500 is
     * matched as 10500, so cues appear earlier. Moves in 500 ms steps.
     */
    public int subtitleOffsetMs = 0;
    @Override
    public final void onClick(final View v) {
        try {
            // Base-class errors are printed and swallowed so the branches below still run for the
            // same click.
            super.onClick(v);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (v.getId() == R.id.speed) {
            // Fills the shared list with the speed items, then shows that recycler and hides the
            // episode menu inside the same panel.
            currentMenu.clear();
            currentMenu.addAll(speedItems);
            speedAdapter.notifyDataSetChanged();
            speedLayout.setVisibility(VISIBLE);
            speedRecycler.setVisibility(VISIBLE);
            episodeMenuLayout.setVisibility(GONE);
        } else if (v.getId() == R.id.episode) {
            speedLayout.setVisibility(VISIBLE);
            speedRecycler.setVisibility(GONE);
            episodeMenuLayout.setVisibility(VISIBLE);
            episodeAdapter.notifyDataSetChanged();
        } else if (R.id.close_menu == v.getId()) {
            if(episodeMenuOpen){
                episodeMenuOpen = false;
            }
            // Closes the whole panel, whichever of the speed, episode or cue views was inside.
            speedLayout.setVisibility(GONE);
            subtitlesLayout.setVisibility(GONE);
        } else if (R.id.next == v.getId()) {
            if(nextListener!=null){
                // -1 is passed because the next button carries no item position.
                nextListener.onCallback(-1);
            }

        }  else if (R.id.left == v.getId()) {
            // Ten seconds back; seekBy clamps at zero.
            seekBy(-10*1000);
        }else if (R.id.right == v.getId()) {
            seekBy(10*1000);
        } else if (R.id.start == v.getId()) {
            Log.e(f.b("", ""), f.b("", "") + state);

            // The host gets the player's current state as message.what and decides what pause/play
            // means there.
            if(pausePlayListener!=null){
                Message message = new Message();
                message.what = state;
                pausePlayListener.handleMessage(message);
            }
        } else if (R.id.ll_lock == v.getId()) {
            lockIcon.setVisibility(VISIBLE);
            // Tapping the locked overlay shows the lock icon for 2.5 seconds so the user can
            // unlock.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lockIcon != null) {

                        lockIcon.setVisibility(GONE);
                    }
                }
            }, 2500);

        } else if (R.id.lock == v.getId()) {
            // While locked, the lock image comes back and the overlay hides; while unlocked, the
            // unlock image shows and the overlay goes up. All controls are hidden afterwards
            // either way.
            if (locked) {
                lockIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_lock));
                lockLayout.setVisibility(GONE);
            } else {
                lockIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unlock));

                lockLayout.setVisibility(VISIBLE);
            }
            locked = !locked;
            setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        } else if (R.id.share_btn == v.getId()) {
            ShareHelper.share(v.getContext(), titleTextView.getText().toString());
        } else if (R.id.download_btn == v.getId()) {
            // Type 0 reports a download; other types open the episode list and set
            // episodeMenuOpen.
            if(playerType==0) {
                if (downloadListener != null) {
                    downloadListener.onCallback(0);
                }
            }else {
                episodeMenuOpen = true;
                speedLayout.setVisibility(VISIBLE);
                speedRecycler.setVisibility(GONE);
                episodeMenuLayout.setVisibility(VISIBLE);
                episodeAdapter.notifyDataSetChanged();
            }

        } else if (R.id.delad_btn == v.getId()) {
            if (delAdListener != null) {
                delAdListener.onCallback(0);
            }
        } else if (R.id.airplay_btn == v.getId()) {

            Context context = getContext();
            String url = videoUrl;

            // Only AdConfig.isVip opens AirplayActivity with videoUrl in its extras; everyone else
            // goes to VipActivity.
            if (AdConfig.isVip) {
                Intent intent = new Intent(context, AirplayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(f.b("", ""), url);
                intent.putExtras(bundle);
                safedkStartActivity(context, intent);
            } else {
                VipActivity.start(context, false, false);
            }

        } else if (v.getId() == R.id.cc_btn) {
            currentMenu.clear();
            // The list is cleared before the empty check, so with no subtitle tracks the shared
            // list is left empty and the panel does not open.
            if(subtitleMenuItems.size()==0) return;
            currentMenu.addAll(subtitleMenuItems);
            speedAdapter.notifyDataSetChanged();
            speedLayout.setVisibility(VISIBLE);
            speedRecycler.setVisibility(VISIBLE);
            episodeMenuLayout.setVisibility(GONE);
        } else if (v.getId() == R.id.cc_up_btn) {
            // Refreshes the cue rows before showing them so highlights set by getSubtitleText
            // appear.
            subtitleAdapter.notifyDataSetChanged();
            speedRecycler.setVisibility(GONE);
            episodeMenuLayout.setVisibility(GONE);
            subtitlesLayout.setVisibility(VISIBLE);
            speedLayout.setVisibility(VISIBLE);
        } else if (v.getId() == R.id.add_btn) {
            subtitleOffsetMs +=500;
            // The formatted number is always the absolute offset in seconds: -1500 ms takes this
            // branch and gives 1.5.
            if(subtitleOffsetMs<0){
                i_2.a(String.format(f.b("", ""), (-(float)subtitleOffsetMs)/1000f));
            }else {
                i_2.a(String.format(f.b("", ""), (subtitleOffsetMs)/1000f));
            }

        } else if (v.getId() == R.id.cut_btn) {
            // Same as add_btn but 500 ms back, so cues show later.
            subtitleOffsetMs -=500;
            if(subtitleOffsetMs<0){
                i_2.a(String.format(f.b("", ""), (-(float)subtitleOffsetMs)/1000f));
            }else {
                i_2.a(String.format(f.b("", ""), (subtitleOffsetMs)/1000f));
            }

        }else if (v.getId() == R.id.reset_btn) {
            subtitleOffsetMs =0;
            i_2.a(f.b("", ""));
        }
    }

    /**
     * Seeks relative to the current position, clamped below at 0: at 4000 ms, seekBy(-10000)
     * computes -6000 and seeks to 0. No upper clamp here; without a media interface it does
     * nothing.
     */
    public final void seekBy(int ms) {
        if (mediaInterface != null) {
            long to = mediaInterface.getCurrentPosition() + ms;
            if (to < 0) {
                to = 0;
            }
            try {
                mediaInterface.seekTo(to);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_player;
    }

    @Override
    public final void onPrepared() {
        super.onPrepared();
        Log.e(f.b("", ""), f.b("", ""));
        if (urlErrorText != null) {
            urlErrorText.setVisibility(GONE);
        }
        if (progressListener != null) {
            progressListener.onComplete();
        }
    }

    /**
     * Counts logged start-up measurements; 0 sends the first one through its own branch.
     */
    public int completionCount = 0;
    @Override
    public void setState(int state) {
        // super runs first so the shared state field already holds the new value.
        super.setState(state);
        Log.e(f.b("", ""), f.b("", "") + state);
        switch (state) {
            case STATE_PREPARING_PLAYING:
                Log.e(f.b("", ""), f.b("", ""));
                playStartTime = System.currentTimeMillis();
                break;
            case STATE_PLAYING:
                Log.e(f.b("", ""), f.b("", ""));
                try {
                    // playStartTime is not cleared after logging, so every later STATE_PLAYING,
                    // such as a resume after pause, logs the time since that same preparation
                    // until the next STATE_PREPARING_PLAYING.
                    if (playStartTime > 0) {
                        long endTime = System.currentTimeMillis();
                        HashMap<String, String> map = new HashMap<String, String>();
                        // Integer division truncates: 2999 ms logs "0" and 3000 ms logs "3".
                        map.put(f.b("", ""), (endTime - playStartTime) / 1000 + "");
                        if (completionCount == 0) {
                            Analytics.logEvent(f.b("", ""), map);
                            Log.e(f.b("", ""), f.b("", "") + (endTime - playStartTime) / 1000 + "");
                        } else {
                            Analytics.logEvent(f.b("", ""), map);
                            Log.e(f.b("", ""), f.b("", "") + (endTime - playStartTime) / 1000 + "");
                        }
                        completionCount++;

                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Returns the cue text whose open interval holds position plus offset, or "" when there is no
     * subtitle, no match or an error, so it never returns null. Search resumes at the last matched
     * cue and restarts at 0 only when nothing matched yet or the shifted position is before that
     * cue's start.
     */
    public final String getSubtitleText(long currentProgress){
        try {
            if(subtitleObject!=null){
                // Example: cues 1000-3000 and 4000-6000 with currentCueIndex 1; at 2000 ms, 2000 <
                // 4000, so the search restarts at 0 and finds cue 0.
                int startIndex  = currentCueIndex==-1||currentProgress+subtitleOffsetMs<subtitleObject.getCues().get(currentCueIndex).getStartTime().getTime()?0:currentCueIndex;
                for(int i= startIndex;i<subtitleObject.getCues().size();i++){
                    if(i>subtitleObject.getCues().size()) break;
                    if(currentCueIndex>subtitleObject.getCues().size()) break;
                    // Both bounds are strict, so a position exactly on a cue's start or end
                    // matches nothing and gives "".
                    if(currentProgress+subtitleOffsetMs>subtitleObject.getCues().get(i).getStartTime().getTime()&&currentProgress+subtitleOffsetMs<subtitleObject.getCues().get(i).getEndTime().getTime()) {

                        // The cue list changes only while its panel is open and the cue is new, so
                        // the list is not redrawn on every tick.
                        if(subtitlesLayout.getVisibility()==VISIBLE&&currentCueIndex!=i){
                            // Scrolls four rows past the cue to keep upcoming lines in view; with
                            // 10 cues, cue 3 scrolls to 7, but cue 7 scrolls to 7 since 11 >= 10.
                            subtitleRecycler.smoothScrollToPosition(i+4>=subtitleObject.getCues().size()?i:i+4);
                            if(currentCueIndex>-1){
                                subtitleItems.get(currentCueIndex).setIsSelected(false);
                            }
                            subtitleItems.get(i).setIsSelected(true);
                            // currentCueIndex still holds the old row here, so this redraws the
                            // row that lost its highlight.
                            subtitleAdapter.notifyItemChanged(currentCueIndex);
                            subtitleAdapter.notifyItemChanged(i);
                        }
                        // Remembered even while the panel is hidden so the next call can resume
                        // its search from here.
                        currentCueIndex = i;
                        return subtitleObject.getCues().get(i).getText();
                    }

                }
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

        return "";
    }

    /**
     * Treats the argument as a local file path. Reading and parsing run on a new thread, and the
     * results are applied through messageHandler.post so subtitleObject and subtitleItems change
     * on the handler's thread. Errors are printed and the old subtitles stay.
     */
    public void setSubtitle(String subtitleUrl){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    SrtParser parser = new SrtParser(f.b("", ""));
                    SrtObject parsed = parser.parse(readFileAsStream(subtitleUrl));
                    // the lists are read and shown on the UI thread: fill them there
                    messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The object and index are replaced even when there are no cues;
                            // subtitleItems is rebuilt only when there is at least one cue.
                            subtitleObject = parsed;
                            currentCueIndex = -1;
                            if(subtitleObject.getCues().size()>0){
                                subtitleItems.clear();
                                for(int i=0;i<subtitleObject.getCues().size();i++){
                                    subtitleItems.add(new PlayerMenuBean(subtitleObject.getCues().get(i),9));
                                }
                                subtitleAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (SubtitleParsingException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reads the whole file into memory in 1 KB chunks, logs its text in the platform's default
     * charset, and returns an in-memory stream so the parser never holds the file open.
     */
    public final InputStream readFileAsStream(String path) throws Exception {
        File file = new File(path);
        FileInputStream fileInputStream = new FileInputStream(file);

        byte[] buffer = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        int len;
        while ((len = fileInputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }

        byte[] fileData = bos.toByteArray();
        Log.i(f.b("", ""), new String(fileData));
        ByteArrayInputStream inputStream = new ByteArrayInputStream(fileData);

        bos.close();
        fileInputStream.close();

        return inputStream;
    }

    /**
     * Stores the index, then queues code 4 so the spinner and episode list update on the handler's
     * thread.
     */
    public final void setSpinnerSelection(int spinnerSelection) {
        this.spinnerSelection = spinnerSelection;
        Message message = new Message();
        message.what = 4;
        messageHandler.sendMessage(message);
    }

    @Override
    public final void onCompletion() {
        // Base-class errors at completion are printed and ignored.
        try {
            super.onCompletion();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the old tracks and cue index. null queues code 3 to hide both cc buttons and keeps
     * the old menuSelectListener; otherwise the items are copied and the listener replaced, but
     * the buttons are not shown again here. Returns this for chaining.
     */
    public final My_Player setSubtitleMenu(List<PlayerMenuBean> menuItems, ItemCallback menuSelectListener) {
        this.subtitleMenuItems.clear();
        currentCueIndex = -1;
        if (menuItems == null) {

            Message message = new Message();
            message.what = 3;
            messageHandler.sendMessage(message);
            return this;
        }
        this.subtitleMenuItems.addAll(menuItems);
        this.menuSelectListener = menuSelectListener;
        return this;
    }



    /**
     * Applies UI changes for this player by code: 1 shows or hides the seek and lock icons using
     * arg1, 2 redraws the episode row arg1, 3 hides the cc buttons, 4 applies spinnerSelection and
     * redraws the episode list.
     */
    public static final class MessageHandler extends android.os.Handler {

        public final My_Player owner;

        public MessageHandler(My_Player player) {

            owner = player;

        }

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The seek icons change only while paused or playing; in other states they
                    // keep their last visibility.
                    if (owner.leftIcon != null&&(owner.state==STATE_PAUSE||owner.state==STATE_PLAYING)) {
                        if (owner.controlsVisible) {
                            owner.leftIcon.setVisibility(msg.arg1);
                        } else {
                            owner.leftIcon.setVisibility(GONE);
                        }
                    }
                    if (owner.rightIcon != null&&(owner.state==STATE_PAUSE||owner.state==STATE_PLAYING)) {
                        if (owner.controlsVisible) {
                            owner.rightIcon.setVisibility(msg.arg1);
                        } else {
                            owner.rightIcon.setVisibility(GONE);
                        }
                    }
                    // The lock icon follows arg1 whatever the playback state, unlike the seek
                    // icons.
                    if (owner.lockIcon == null) return;
                    if (owner.controlsVisible) {
                        owner.lockIcon.setVisibility(msg.arg1);
                    } else {
                        owner.lockIcon.setVisibility(GONE);
                    }
                    return;
                case 2:
                    if (owner.episodeAdapter != null) {
                        owner.episodeAdapter.notifyItemChanged(msg.arg1);
                    }
                    return;

                case 3:
                    if (owner.ccButton != null) {
                        owner.ccButton.setVisibility(View.GONE);
                    }
                    if (owner.ccUpButton != null) {
                        owner.ccUpButton.setVisibility(View.GONE);
                    }
                    return;

                case 4:
                    if (owner.playerSpinner != null) {
                        // spinnerSelection is read when the message runs, so the latest value set
                        // wins if several calls queue.
                        owner.playerSpinner.setSelection(owner.spinnerSelection);
                    }
                    if(owner.episodeAdapter!=null){
                        owner.episodeAdapter.notifyDataSetChanged();
                    }
            }

        }

    }

    public final void showUrlError() {
        // No null check: it needs the two-argument constructor's view lookup.
        urlErrorText.setVisibility(View.VISIBLE);
    }

    public void setNext(ItemCallback nextListener) {
        this.nextListener = nextListener;
    }

    public void setLoadingVisbility(int visibility) {
        loadingLayout.setVisibility(visibility);
    }

    public void setPlayerType(int type) {
        playerType = type;
    }

    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;

    }
    @Override
    public final void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (progressListener != null) {
            progressListener.onProgress(position, duration);
        }

        // getSubtitleText is called twice per tick; the second call starts from the index the
        // first stored and finds the same cue.
        if(subtitleView!=null && getSubtitleText(position)!=null) subtitleView.setText(getSubtitleText(position));
    }

    public void setOnPausePlayLister(Handler.Callback pausePlayListener) {
        this.pausePlayListener = pausePlayListener;
    }

    @Override
    public final void setScreenNormal() {
        super.setScreenNormal();
        controlsVisible = false;
        if (bottomButtons != null) {
            bottomButtons.setVisibility(GONE);

        }
        if(speedText!=null){
            speedText.setVisibility(View.GONE);

        }
        if (lockLayout != null) {
            locked = false;
            lockLayout.setVisibility(View.GONE);
        }
        if (lockIcon != null) {
            lockIcon.setVisibility(View.GONE);
        }
        if (subtitleView != null) {
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if(leftIcon!=null){
            leftIcon.setLayoutParams(new LinearLayout.LayoutParams(90, 90));
        }
        if(rightIcon!=null){
            rightIcon.setLayoutParams(new LinearLayout.LayoutParams(90, 90));
        }
        // The cast requires the start button's parent to be a LinearLayout; sizes and margins here
        // are raw pixels.
        LinearLayout.MarginLayoutParams startParams =  (LinearLayout.LayoutParams)findViewById(R.id.start).getLayoutParams();

        startParams.setMargins(30, 0, 30, 0);
        findViewById(R.id.start).setLayoutParams(startParams);
    }



    @Override
    public final void init(Context context) {
        super.init(context);
    }


    @Override
    public final void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Fullscreen enlarges to 24 sp subtitles, 126-pixel icons and 60-pixel margins; the lock
        // state is left as it was.
        controlsVisible = true;
        if (bottomButtons != null && playerType == 1) {

            bottomButtons.setVisibility(VISIBLE);
        }
        if (subtitleView != null) {
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
        if(speedText!=null){
            speedText.setVisibility(View.VISIBLE);

        }
        if(leftIcon!=null){
            leftIcon.setLayoutParams(new LinearLayout.LayoutParams(126, 126));
        }
        if(rightIcon!=null){
            rightIcon.setLayoutParams(new LinearLayout.LayoutParams(126, 126));
        }
        LinearLayout.MarginLayoutParams startParams =  (LinearLayout.LayoutParams)findViewById(R.id.start).getLayoutParams();
        startParams.setMargins(60, 0, 60, 0);
        findViewById(R.id.start).setLayoutParams(startParams);

    }
    @Override
    public final void onInfo(int screen, int state) {
        super.onInfo(screen, state);

    }

    /**
     * Shows the tip at most once per instance, since tipsShown is never reset here, and never for
     * VIP users; after 10 seconds TipsDelayRunnable runs with this player and the callback.
     */
    public final void showCountdownTips(Handler.Callback callback) {
        if(tipsShown)return;
        if(AdConfig.isVip)return;
        tipsText.setVisibility(VISIBLE);
        tipsText.setText(String.format(f.b("", ""), 10));
        tipsShown = true;
        // 创建 Handler 对象
        Handler handler = new Handler();

        Runnable delayRunnable = new TipsDelayRunnable(this, callback);

        handler.postDelayed(delayRunnable, 10 * 1000);

    }

}
