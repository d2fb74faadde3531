// Stand-in for the GDT ad SDK's com.qq.e.ads.nativ.ADSize: the asked size of an express ad (-2 = auto height).
package com.qq.e.ads.nativ;

public class ADSize {

    public ADSize(int width, int height) {
    }
}
