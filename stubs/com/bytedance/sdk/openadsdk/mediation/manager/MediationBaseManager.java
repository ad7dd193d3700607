// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager:
// an ad's mediation side, giving the eCPM of the shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    /** The stand-in holds nothing to release. */
    public void destroy() {
    }
}
