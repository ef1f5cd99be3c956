/*
 * Builds tile URLs for a custom map layer from a template and limits how often each URL is handed
 * out. Templates with a {zxy} placeholder get a directory-style path built from the digits of
 * zoom, x and y; other templates are filled by String.format. A per-URL counter kept in the
 * fragment's tileCache makes the provider return null once a tile has been requested too often.
 */
package impending;

import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;

import util.MapUrlHelper;

import com.amap.api.maps.model.UrlTileProvider;

import java.net.URL;
import java.util.HashMap;

public final class TileUrlProvider extends UrlTileProvider {

    public final String urlTemplate;
    public final ImpendingFragment fragment;

    public TileUrlProvider(ImpendingFragment fragment, String str) {
        // Tiles are 256 by 256 pixels.
        super(256, 256);
        this.urlTemplate = str;
        this.fragment = fragment;
    }

    @Override
    public URL getTileUrl(int x, int y, int z) {
        ImpendingFragment impendingFragment = this.fragment;
        String str = this.urlTemplate;
        URL url = null;
        try {
            String str2;
            if (MapUrlHelper.contains(str, "{zxy}")) {
                String substring = str.substring(MapUrlHelper.lastIndexOf(str, ".", 6));
                String substring2 = str.substring(0, MapUrlHelper.indexOf(str, "{zxy}", 0, false, 6));
                // Turns zoom_x_y into a path with one segment per digit
                String str7 = z + "_" + x + "_" + y;
                char[] charArray ;
                int i = 0;
                charArray = str7.toCharArray();

                String str8 = "";
                // For z=5, x=12, y=3 the string 5_12_3 becomes 5_/1/2_/3/: each digit is followed
                // by a slash, and an underscore replaces the slash before it with _/.
                while (i < charArray.length) {
                    char c = charArray[i];
                    if (c != '_') {
                        str8 = str8 + c + "/";
                    } else {
                        str8 = (str8.endsWith("/") ? str8.substring(0, str8.length() - 1) : str8) + "_/";
                    }
                    i++;
                }
                // The final slash is dropped, and the path sits between the template text before
                // {zxy} and the suffix that starts where MapUrlHelper.lastIndexOf finds '.'.
                url = new URL(substring2 + (str8.endsWith("/") ? str8.substring(0, str8.length() - 1) : str8) + substring);
            } else {
                // Templates containing lanhui/bianjie take the arguments in the order z, y, x; all
                // others take z, x, y.
                if (MapUrlHelper.contains(str, "lanhui/bianjie")) {
                    str2 = String.format(str, Integer.valueOf(z), Integer.valueOf(y), Integer.valueOf(x));
                } else {
                    str2 = String.format(str, Integer.valueOf(z), Integer.valueOf(x), Integer.valueOf(y));
                }
                url = new URL(str2);
            }
            // The first request stores 0 and each later one adds 1, so with maxTileRetries 3 a URL
            // is returned four times and the fifth request gets null.
            Integer num = (Integer) fragment.tileCache.get(url.toString());
            if (num == null) {
                HashMap hashMap = fragment.tileCache;
                String url2 = url.toString();
                hashMap.put(url2, 0);
            } else if (num.intValue() >= fragment.maxTileRetries) {
                return null;
            } else {
                HashMap hashMap2 = fragment.tileCache;
                String url3 = url.toString();
                hashMap2.put(url3, num.intValue() + 1);
            }
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
