/*
 * Gson type token describing an ArrayList of HistoryBean for generic deserialization.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import movie.cast.tv.play.app.bean.HistoryBean;

public final class HistoryListType extends TypeToken<ArrayList<HistoryBean>> {
}
