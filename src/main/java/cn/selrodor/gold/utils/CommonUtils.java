/*
 * Process-wide settings held in public static mutable fields: ad placement ids, an app key, the
 * banner interval in milliseconds, percentage values and a share marker. It also has a helper that
 * reads the installed version name.
 */
package cn.selrodor.gold.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtils {
    //穿山甲广告位id
    public static String mQustionBanner = "945000001";
    public static String mVerticalCodeId = "945000002";
    public static String mGoodsListr1 = "945000003";
    public static String mGoodsListr2 = "945000004";
    public static String mGoodsListr3 = "945000005";
    public static String mGoodsListr4 = "945000006";
    public static String douyin = "945000007";
    //优量汇广告位id
    public static String tenInfo = "1000000000000001";
    //卡多分 appkey
    public static String kaduofenappkey = "YOUR_KDF_APP_KEY";
    //轮播间隔(毫秒)
    public static int bannertime = 3000;
    //返佣百分比
    public static int baifenbi = 50;
    public static int baifenbiUser = 30;
    public static String baseVideoid = "0";
    //分享来源标记
    public static int share = 0;

    /**
     * Reads versionName from this app's own package info. If the package manager cannot find the
     * package, it prints the stack trace and returns an empty string.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
