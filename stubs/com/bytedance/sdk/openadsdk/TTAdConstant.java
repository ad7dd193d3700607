// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdConstant: the video orientation constant.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    int VERTICAL = 1;
}
