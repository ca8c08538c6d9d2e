/*
 * Immutable value holder for ad settings: a master flag, one activation flag and one unit id per
 * ad format (open-app, banner, interstitial, native, reward), an interstitial interval, an
 * open-app timeout and a list of test devices. The no-argument constructor gives everything
 * switched off, empty ids, an interval of 1, a timeout of 0 and an empty list. equals, hashCode
 * and toString each cover all fourteen fields, so two instances built from the same values compare
 * equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class ConfigAds {
    public final boolean isAdsEnabled;
    public final boolean isActiveOpenAppAd;
    public final boolean isActiveBannerAd;
    public final boolean isActiveInterstitialAd;
    public final boolean isActiveNativeAd;
    public final boolean isActiveRewardAd;
    public final String openAppAdId;
    public final String bannerAdId;
    public final String interstitialAdId;
    public final String nativeAdId;
    public final String rewardAdId;
    public final int interstitialAdInterval;
    public final int timeoutOpenAppAd;
    /**
     * Raw list kept by reference and not copied, so the field is final but changes to the list's
     * contents show up in equals, hashCode and toString.
     */
    public final List listTestDevice;

    public ConfigAds() {
        this(false, false, false, false, false, false, "", "", "", "", "", 1, 0, java.util.Collections.emptyList());
    }

    /**
     * Nothing is validated: ids may be empty or null, and the two ints may be zero or negative.
     * listTestDevice must not be null, because hashCode calls its hashCode directly, while equals
     * would tolerate null through Objects.equals.
     */
    public ConfigAds(boolean isAdsEnabled, boolean isActiveOpenAppAd, boolean isActiveBannerAd, boolean isActiveInterstitialAd, boolean isActiveNativeAd, boolean isActiveRewardAd, String openAppAdId, String bannerAdId, String interstitialAdId, String nativeAdId, String rewardAdId, int interstitialAdInterval, int timeoutOpenAppAd, List listTestDevice) {
        this.isAdsEnabled = isAdsEnabled;
        this.isActiveOpenAppAd = isActiveOpenAppAd;
        this.isActiveBannerAd = isActiveBannerAd;
        this.isActiveInterstitialAd = isActiveInterstitialAd;
        this.isActiveNativeAd = isActiveNativeAd;
        this.isActiveRewardAd = isActiveRewardAd;
        this.openAppAdId = openAppAdId;
        this.bannerAdId = bannerAdId;
        this.interstitialAdId = interstitialAdId;
        this.nativeAdId = nativeAdId;
        this.rewardAdId = rewardAdId;
        this.interstitialAdInterval = interstitialAdInterval;
        this.timeoutOpenAppAd = timeoutOpenAppAd;
        this.listTestDevice = listTestDevice;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigAds)) {
            return false;
        }
        ConfigAds other = (ConfigAds) obj;
        // Primitives are compared with ==, and strings and the list with Objects.equals, so two
        // null ids count as equal; a null obj fails the instanceof test and gives false.
        return this.isAdsEnabled == other.isAdsEnabled && this.isActiveOpenAppAd == other.isActiveOpenAppAd && this.isActiveBannerAd == other.isActiveBannerAd && this.isActiveInterstitialAd == other.isActiveInterstitialAd && this.isActiveNativeAd == other.isActiveNativeAd && this.isActiveRewardAd == other.isActiveRewardAd && java.util.Objects.equals(this.openAppAdId, other.openAppAdId) && java.util.Objects.equals(this.bannerAdId, other.bannerAdId) && java.util.Objects.equals(this.interstitialAdId, other.interstitialAdId) && java.util.Objects.equals(this.nativeAdId, other.nativeAdId) && java.util.Objects.equals(this.rewardAdId, other.rewardAdId) && this.interstitialAdInterval == other.interstitialAdInterval && this.timeoutOpenAppAd == other.timeoutOpenAppAd && java.util.Objects.equals(this.listTestDevice, other.listTestDevice);
    }

    public final int hashCode() {
        // The first thirteen fields go through Objects.hash, and the list's hash is then folded in
        // as h * 31 + list hash. This stays consistent with equals because equal lists have equal
        // hash codes.
        return java.util.Objects.hash(this.isAdsEnabled, this.isActiveOpenAppAd, this.isActiveBannerAd, this.isActiveInterstitialAd, this.isActiveNativeAd, this.isActiveRewardAd, this.openAppAdId, this.bannerAdId, this.interstitialAdId, this.nativeAdId, this.rewardAdId, this.interstitialAdInterval, this.timeoutOpenAppAd) * 31 + this.listTestDevice.hashCode();
    }

    public final String toString() {
        // For the default instance this builds ConfigAds(isAdsEnabled=false, ...,
        // interstitialAdInterval=1, timeoutOpenAppAd=0, listTestDevice=[]).
        StringBuilder sb = new StringBuilder("ConfigAds(isAdsEnabled=");
        sb.append(this.isAdsEnabled);
        sb.append(", isActiveOpenAppAd=");
        sb.append(this.isActiveOpenAppAd);
        sb.append(", isActiveBannerAd=");
        sb.append(this.isActiveBannerAd);
        sb.append(", isActiveInterstitialAd=");
        sb.append(this.isActiveInterstitialAd);
        sb.append(", isActiveNativeAd=");
        sb.append(this.isActiveNativeAd);
        sb.append(", isActiveRewardAd=");
        sb.append(this.isActiveRewardAd);
        sb.append(", openAppAdId=");
        sb.append(this.openAppAdId);
        sb.append(", bannerAdId=");
        sb.append(this.bannerAdId);
        sb.append(", interstitialAdId=");
        sb.append(this.interstitialAdId);
        sb.append(", nativeAdId=");
        sb.append(this.nativeAdId);
        sb.append(", rewardAdId=");
        sb.append(this.rewardAdId);
        sb.append(", interstitialAdInterval=");
        sb.append(this.interstitialAdInterval);
        sb.append(", timeoutOpenAppAd=");
        sb.append(this.timeoutOpenAppAd);
        sb.append(", listTestDevice=");
        sb.append(this.listTestDevice);
        sb.append(")");
        return sb.toString();
    }
}
