// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager:
// the mediation side of a splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager extends MediationBaseManager {

    public MediationSplashManager(MediationAdEcpmInfo showEcpm) {
        super(showEcpm);
    }
}
