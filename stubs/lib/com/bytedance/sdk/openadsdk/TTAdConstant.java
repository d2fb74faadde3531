// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdConstant: the constants the code reads.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
    int VERTICAL = 1;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
