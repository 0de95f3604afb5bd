/*
 * Carries the List<String> type Gson needs for StringListCallbackB's string arrays.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeTokenB extends TypeToken<List<String>> {
}
