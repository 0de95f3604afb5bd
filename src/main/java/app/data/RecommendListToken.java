/*
 * Gson type token describing an ArrayList of RecommendBean, used by RecommendCallback to parse the
 * recommendation list.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import movie.cast.tv.play.app.bean.RecommendBean;

public final class RecommendListToken extends TypeToken<ArrayList<RecommendBean>> {
}
