/*
 * Gson type token describing an ArrayList of IndexBean, used by IndexSearchCallback to parse the
 * index list.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import movie.cast.tv.play.app.bean.IndexBean;

public final class IndexListToken extends TypeToken<ArrayList<IndexBean>> {
}
