/*
 * Holds logging and file helpers. logError writes an error-level line prefixed with a description
 * of the calling frame, found by walking the current thread's stack. The class also deletes file
 * trees depth-first and loads native libraries.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import loader.LibraryLoader;

public final class LogUtils implements LibraryLoader {
    public static void logError(Object obj) {
        Log.e(com.google.common.hash.f.b("", ""), getCallerTag() + obj);
    }

    // Describes the first stack frame outside this class after the logger's own frames.
    public static String getCallerTag() {
        String name = LogUtils.class.getName();
        boolean pastLogger = false;
        // Skips frames until the first frame from this class, and after that skips this class's
        // own frames, nested classes included. The first other class is taken as the caller; a
        // class that cannot be loaded is passed over.
        for (StackTraceElement st : Thread.currentThread().getStackTrace()) {
            if (pastLogger) {
                if (!st.getClassName().startsWith(name)) {
                    try {
                        Class c = Class.forName(st.getClassName());
                        return com.google.common.hash.f.b("", "") + getClassName(c) + com.google.common.hash.f.b("", "") + st.getMethodName() + com.google.common.hash.f.b("", "") + st.getLineNumber() + com.google.common.hash.f.b("", "");
                    } catch (ClassNotFoundException e) {
                    }
                }
            } else if (st.getClassName().startsWith(name)) {
                pastLogger = true;
            }
        }
        return com.google.common.hash.f.b("", "");
    }

    /**
     * Anonymous classes have an empty simple name, so the lookup climbs to the enclosing class; an
     * anonymous listener inside StarLayoutListener yields StarLayoutListener.
     */
    public static String getClassName(Class<?> clazz) {
        if (clazz == null) {
            return "";
        }
        if (!TextUtils.isEmpty(clazz.getSimpleName())) {
            return clazz.getSimpleName();
        }
        return getClassName(clazz.getEnclosingClass());
    }

    /**
     * Depth-first: the first child that fails returns false at once and leaves the rest; otherwise
     * the emptied directory or plain file is deleted last.
     */
    public static boolean deleteRecursively(File object) {
        if (object != null && object.isDirectory()) {
            String[] list = object.list();
            for (int i = 0; i < list.length; i++) {
                if (!deleteRecursively(new File(object, list[i]))) {
	               return false;
	            }
            }
        }
        return object.delete();
    }

    @Override
    public boolean loadLibrary(String name) {
        // System.loadLibrary throws on failure instead of returning, so true means the library
        // loaded.
        System.loadLibrary(name);
        return true;
    }
}
