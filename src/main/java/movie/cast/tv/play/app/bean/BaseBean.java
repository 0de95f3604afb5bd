/*
 * Base list entry holding an int type, which is 0 until set, and a string argument read back
 * through getArg.
 */
package movie.cast.tv.play.app.bean;

import com.google.common.hash.f;

import movie.cast.tv.play.app.base.BaseGson;

public class BaseBean extends BaseGson {
    private int mType = 0;
    private String mArg = f.b("", "");

    public String getArg() {
        return mArg;
    }

    public int getType() {
        return mType;
    }

    public void setArg(String arg) {
        mArg = arg;
    }

    /**
     * Returns its argument, so a caller can set the type and reuse it in one expression.
     */
    public int setType(int type) {
        mType = type;
        return type;
    }
}
