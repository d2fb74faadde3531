// Stand-in for the KDF card-store SDK's com.android.sdklibrary.presenter.util.Constant: the SDK instance.
package com.android.sdklibrary.presenter.util;

import com.android.sdklibrary.admin.KDFInterface;

public class Constant {
    public static KDFInterface sdkInstance = KDFInterface.getInstance();
}
