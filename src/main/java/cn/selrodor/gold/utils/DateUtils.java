/*
 * Returns the current local time as "yyyy-MM-dd HH:mm:ss", building a new formatter on each call
 * so none is shared between threads.
 */
package cn.selrodor.gold.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String gettimenow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
