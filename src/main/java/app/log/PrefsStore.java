/*
 * Wraps one SharedPreferences file as a lazily created singleton with one shared editor, and
 * stores and reads Integer, String and Boolean values by key. Callers go through getInstance, then
 * putValue or getValue; the runtime type of the value or default decides which typed
 * SharedPreferences call runs.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.hash.f;

import app.MovieApplication;

public final class PrefsStore {

    public static PrefsStore instance = null;
    public SharedPreferences  prefs;
    public static String prefsName;

    public SharedPreferences.Editor editor;

    static {
        f.b("", "");
        f.b("", "");
        f.b("", "");
        f.b("", "");
        f.b("", "");
        f.b("", "");
        prefsName = f.b("", "");
    }

    public static PrefsStore getInstance() {
        if (instance == null) {

            // The second null check inside the lock keeps two threads that both passed the first
            // check from creating two stores.
            synchronized (PrefsStore.class) {

                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }

        return instance;
    }

    public PrefsStore() {
        prefs = MovieApplication.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * A value of any other type writes nothing, yet commit still runs; the store is returned so
     * calls can be chained.
     */
    public PrefsStore putValue(String key, Object value) {

        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }

        editor.commit();
        return this;
    }

    /**
     * The default's type selects the getter, so pass 0, "" or false to read an int, string or
     * boolean; any other default, including null, returns null.
     */
    public Object getValue(String key, Object defaultValue) {

        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        }

        if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        }

        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }

        return null;
    }
}
