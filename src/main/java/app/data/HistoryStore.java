/*
 * Keeps browsing history as a static, most-recent-first list of HistoryBean entries. addHistory
 * writes the whole list as JSON to private SharedPreferences after every change, and findHistory
 * looks entries up by id.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.hash.f;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import app.MovieApplication;
import movie.cast.tv.play.app.bean.HistoryBean;

/**
 * HistoryStore — static list of history items backed by SharedPreferences.
 */
public final class HistoryStore {

    /**
     * Shared mutable list; index 0 is the newest entry.
     */
    public static List<HistoryBean> historyList = new ArrayList<>();

    public static void addHistory(HistoryBean bean) {
        // Only the first entry with the same non-null id is removed, so re-adding an item moves it
        // to the front; a bean whose id is null never matches and is simply prepended.
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.get(i).getId() != null && historyList.get(i).getId().equals(bean.getId())) {
                historyList.remove(i);
                break;
            }
        }
        historyList.add(0, bean);
        save();
    }

    public static HistoryBean findHistory(String id) {
        // A null or empty id, or an empty list, returns null without scanning; otherwise the first
        // entry with an equal id wins.
        if (id == null || id.length() == 0 || historyList == null || historyList.size() == 0) return null;
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.get(i) != null && historyList.get(i).getId() != null && historyList.get(i).getId().equals(id)) {
                return historyList.get(i);
            }
        }
        return null;
    }

    public static void save() {
        // An empty list is stored as an empty string rather than as a JSON array.
        String json = historyList.size() > 0 ? new GsonBuilder().create().toJson(historyList) : "";
        SharedPreferences.Editor editor = MovieApplication.instance
                .getSharedPreferences(f.b("", ""), Context.MODE_PRIVATE).edit();
        editor.putString(f.b("", ""), json);
        editor.commit();
    }
}
