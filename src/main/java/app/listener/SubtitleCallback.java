/*
 * Turns a subtitle-list response into the player's subtitle menu. The JSON must carry a 200 status
 * field; its payload is parsed with Gson into the activity's subtitles field, one menu entry is
 * built per language, and a matching language is preselected and downloaded at once. Picking an
 * entry later downloads that subtitle the same way, and the downloaded text goes to the player.
 * Any other status, an empty list or bad JSON clears the menu with null arguments.
 */
package app.listener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseListener;
import listener.ItemCallback;
import app.log.DownloadUtils;
import movie.cast.tv.play.app.bean.PlayerMenuBean;
import movie.cast.tv.play.app.bean.SubtitleBean;
import movie.cast.tv.play.app.bean.SubtitlesBean;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for subtitle list loading.
 * Parses the subtitle JSON response and configures the subtitle menu.
 */
public final class SubtitleCallback implements ResponseListener {

    public final Movie_DetailActivity activity;

    public SubtitleCallback(Movie_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        // The result object's toString() is what gets parsed as JSON.
        String response = obj.toString();
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (200 == jSONObject.getInt(com.google.common.hash.f.b("", ""))) {
                Gson gson = new Gson();
                // The parsed object is stored on the activity because the menu callback below
                // reads activity.subtitles again when an entry is picked.
                activity.subtitles = gson.fromJson(jSONObject.getString(com.google.common.hash.f.b("", "")), SubtitlesBean.class);
                if (activity.subtitles == null || activity.subtitles.getSubtitle().size() <= 0) {
                    activity.player.setSubtitleMenu(null, null);
                    return;
                }
                List<PlayerMenuBean> subtitles = new ArrayList<>();
                // -1 means no preselection. The loop keeps the last match, so with three entries
                // where entries 1 and 2 match, index ends at 2.
                int index = -1;
                for (int i = 0; i < activity.subtitles.getSubtitle().size(); i++) {
                    subtitles.add(new PlayerMenuBean(activity.subtitles.getSubtitle().get(i).getLang()));
                    if (activity.subtitles.getSubtitle().size() > i) {
                        SubtitleBean subtitleBean = activity.subtitles.getSubtitle().get(i);
                        // l_short is lowercased before comparing, so a difference in case does not
                        // stop a match; a null code never matches.
                        if (subtitleBean.getL_short() != null && subtitleBean.getL_short().toLowerCase().equals(com.google.common.hash.f.b("", ""))) {
                            index = i;
                        }
                    }
                }
                if (index > -1) {
                    // Menu entries line up one-to-one with the subtitle list, so index marks both
                    // the menu entry to select and the subtitle to fetch.
                    subtitles.get(index).setIsSelected(true);
                    // Load the preselected subtitle
                    DownloadUtils.downloadAndUnzip(activity.subtitles.getSubtitle().get(index).getSub(),
                            activity.subtitles.getSubtitle().get(index).getT_name(), new ResponseListener() {
                                @Override
                                public void onStatus(int i) {
                                }

                                @Override
                                public void onResult(Object obj) {
                                    // Place subtitles
                                    activity.player.setSubtitle(obj.toString());
                                }
                            });
                }
                activity.player.setSubtitleMenu(subtitles, new ItemCallback() {
                    @Override
                    public void onCallback(int i) {
                        // Load the subtitle chosen from the menu
                        DownloadUtils.downloadAndUnzip(activity.subtitles.getSubtitle().get(i).getSub(),
                                activity.subtitles.getSubtitle().get(i).getT_name(), new ResponseListener() {
                                    @Override
                                    public void onStatus(int i) {
                                    }

                                    @Override
                                    public void onResult(Object obj) {
                                        // Place subtitles
                                        activity.player.setSubtitle(obj.toString());
                                    }
                                });
                    }
                });
            } else {
                activity.player.setSubtitleMenu(null, null);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing field throws JSONException, which also clears the menu.
            activity.player.setSubtitleMenu(null, null);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(int i) {
    }
}
