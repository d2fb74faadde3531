// Stand-in for the KDF card-store SDK's com.android.sdklibrary.presenter.util.Params: settings read by the SDK.
package com.android.sdklibrary.presenter.util;

public class Params {
    public static boolean isDebug;
    public static String serverScene;
}
