// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager:
// the mediation side of a banner or feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {

    public MediationNativeManager(MediationAdEcpmInfo showEcpm) {
        super(showEcpm);
    }
}
