// Stand-in for the KDF card-store SDK's com.android.sdklibrary.admin.KDFBuilder: the SDK's broadcast action.
package com.android.sdklibrary.admin;

public class KDFBuilder {
    public static final String action = "com.android.sdklibrary.KDF_ACTION";
}
