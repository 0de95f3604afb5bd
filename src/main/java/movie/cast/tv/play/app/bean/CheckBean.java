/*
 * Public-field settings record with preset defaults; its list fields start null, and
 * getAnimationAd looks up one entry in ads.
 */
package movie.cast.tv.play.app.bean;

import com.google.common.hash.f;

import java.util.ArrayList;

import movie.cast.tv.play.app.base.BaseGson;

public class CheckBean extends BaseGson {
    public int vercode = 999;
    public long uvcode;

    public int level = 2;
    public boolean strong = true;
    public boolean useApi = true;
    public String specialcountry = "";

    public ArrayList<HostBean> hosts;
    public ArrayList<AdBean> ads;
    public ArrayList<String> filter;
    public ArrayList<String> keys;
    public String content = "";
    public boolean isForce = false;
    public boolean isVForce = false;
    public String app = "";
    public String key = "";
    public String recApp = "";
    public boolean isStartSub = false;

    public boolean isReport = false;
    public boolean isObtain = false;
    public boolean rewardEnabled = false;

    public int adStart = 3;
    public int adStep = 9;

    /**
     * Returns the first ad in list order whose name equals the result of this f.b call, or null if
     * none matches, including for an empty list. A null ads list, or a null name met before a
     * match, throws NullPointerException.
     */
    public AdBean getAnimationAd() {
        for (AdBean ad : ads) {
            if (ad.getName().equals(f.b("", ""))) {
                return ad;
            }
        }
        return null;
    }
}
