/*
 * Carries the ArrayList<RelatedBean> type Gson needs for related-item arrays.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import movie.cast.tv.play.app.bean.RelatedBean;

public final class RelatedListTypeToken extends TypeToken<ArrayList<RelatedBean>> {
}
