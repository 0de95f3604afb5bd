/*
 * Eager singleton holding the Application and a CheckBean. create stores the application context
 * on the shared instance and returns it; each later call overwrites it.
 */
package config;

import android.app.Application;
import android.content.Context;

import com.google.common.hash.f;

import movie.cast.tv.play.app.bean.CheckBean;

public class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();
    public static String checkBeanKey = f.b("", "");
    public static String configSource = f.b("", "");
    public Application application;
    public CheckBean checkBean;

    /**
     * Before create runs, application is still null.
     */
    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public static AppConfigHolder create(Context context) {
        INSTANCE.application = (Application) context.getApplicationContext();
        return INSTANCE;
    }
}
