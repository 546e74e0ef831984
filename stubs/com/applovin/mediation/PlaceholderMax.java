// Part of the AppLovin MAX stand-in: how its ads fill and show here. A load is answered a moment
// later on the main thread, with an ad (network "AppLovin", revenue 0.0015 USD, estimated) or,
// for an ad unit id that contains "nofill", with MAX's no-fill error 204; a fullscreen ad shows a
// dialog with the word "Ad" that closes itself after two seconds (or on back), with the callbacks
// MAX makes (displayed, revenue paid, reward, hidden).
package com.applovin.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdkUtils;

public final class PlaceholderMax {
    public static final long SHOW_MILLIS = 2000L;
    static final Handler main = new Handler(Looper.getMainLooper());

    private PlaceholderMax() {
    }

    public static boolean hasFill(String adUnitId) {
        return adUnitId == null || !adUnitId.contains("nofill");
    }

    public static void post(Runnable runnable) {
        main.post(runnable);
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

    public static TextView adText(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Shows a fullscreen ad; rewarded ads reward the user once it is up. */
    public static void show(Activity activity, MaxAd ad, MaxAdListener listener, MaxAdRevenueListener revenueListener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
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
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adText(activity));
        dialog.setOnDismissListener(closed -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
        dialog.show();
        // a fullscreen ad covers the screen
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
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
        main.postDelayed(() -> {
            if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, SHOW_MILLIS);
    }
}
