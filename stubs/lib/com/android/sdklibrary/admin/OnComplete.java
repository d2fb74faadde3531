// Stand-in for the KDF card-store SDK's com.android.sdklibrary.admin.OnComplete (login result).
package com.android.sdklibrary.admin;

import org.json.JSONObject;

public interface OnComplete {
    void onSuccess(JSONObject jsonObject);

    void onError(String error);
}
