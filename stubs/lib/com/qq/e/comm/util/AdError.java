// Stand-in for the GDT ad SDK's com.qq.e.comm.util.AdError (the stand-in ads never fail).
package com.qq.e.comm.util;

public class AdError {

    public int getErrorCode() {
        return 0;
    }

    public String getErrorMsg() {
        return null;
    }
}
