/*
 * Lazily created singleton that holds the M3U8VodOption. The constructor configures it once:
 * default conversion on, index file generation, and a converter that builds bandwidth variant
 * URLs.
 */
package app.download;

import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.processor.IBandWidthUrlConverter;

public final class M3U8Manager {
    public static M3U8Manager instance;
    public M3U8VodOption vodOption;

    public M3U8Manager() {
        vodOption = new M3U8VodOption();
        vodOption.setUseDefConvert(true);
        vodOption.generateIndexFile();
        vodOption.setBandWidthUrlConverter(
                new BandWidthUrlConverter());
    }

    public static M3U8Manager getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps concurrent first callers from each
            // building their own option.
            synchronized (M3U8Manager.class) {
                if (instance == null) {
                    instance = new M3U8Manager();
                }
            }
        }
        return instance;
    }

    public final class BandWidthUrlConverter
            implements IBandWidthUrlConverter {
        @Override
        public final String convert(
                String m3u8Url, String bandWidthUrl) {
            // Keeps m3u8Url up to and including the last occurrence of the separator string, then
            // appends bandWidthUrl. If the separator sits at index 20, the first 21 characters are
            // kept. If it is absent, lastIndexOf gives -1, so only bandWidthUrl is returned.
            return m3u8Url.substring(0, m3u8Url.lastIndexOf(
                    com.google.common.hash.f.b("", "")) + 1) + bandWidthUrl;
        }
    }
}
