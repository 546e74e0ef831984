// Part of the AppLovin MAX stand-in: how its ads fill and show here, as placeholder.PlaceholderAd
// does, with an ad of network "AppLovin", revenue 0.0015 USD, estimated (a "nofill" ad unit id
// gets MAX's no-fill error 204), and the callbacks MAX makes for a fullscreen ad (displayed,
// revenue paid, reward, hidden).
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

import placeholder.PlaceholderAd;

public final class PlaceholderMax {
    private PlaceholderMax() {
    }

    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return 204;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }
        };
    }

    public static MaxAd ad(String adUnitId, MaxAdFormat format) {
        return new MaxAd() {
            @Override
            public String getNetworkName() {
                return "AppLovin";
            }

            @Override
            public String getNetworkPlacement() {
                return adUnitId;
            }

            @Override
            public double getRevenue() {
                return 0.0015d;
            }

            @Override
            public String getRevenuePrecision() {
                return "estimated";
            }

            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public MaxAdFormat getFormat() {
                return format;
            }

            @Override
            public String getDspName() {
                return null;
            }

            @Override
            public AppLovinSdkUtils.Size getSize() {
                return format == MaxAdFormat.BANNER ? new AppLovinSdkUtils.Size(320, 50) : new AppLovinSdkUtils.Size(-1, -1);
            }
        };
    }

    /** Shows a fullscreen ad; rewarded ads reward the user once it is up. */
    public static void show(Activity activity, MaxAd ad, MaxAdListener listener, MaxAdRevenueListener revenueListener) {
        boolean up = PlaceholderAd.show(activity, () -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {
                    @Override
                    public String getLabel() {
                        return "reward";
                    }

                    @Override
                    public int getAmount() {
                        return 1;
                    }
                });
            }
        }, () -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
        if (!up && listener != null) {
            listener.onAdDisplayFailed(ad, new MaxError() {
                @Override
                public int getCode() {
                    return -23;
                }

                @Override
                public String getMessage() {
                    return "No activity to show the ad on";
                }
            });
        }
    }
}
