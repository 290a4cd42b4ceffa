package com.evteria.deal1croreki;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.app.d;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Game screen that opens cases, strikes the revealed amounts from the board and shows ads when the
 * player leaves.
 */
public class GameActivity extends d implements View.OnClickListener {

    /**
     * Amount labels in slot order, where slot index n is tvMoneyN+1 (0 → tvMoney1, 25 →
     * tvMoney26).
     */
    TextView tvMoney1, tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvMoney6, tvMoney7, tvMoney8, tvMoney9, tvMoney10, tvMoney11, tvMoney12, tvMoney13, tvMoney14, tvMoney15, tvMoney16, tvMoney17, tvMoney18, tvMoney19, tvMoney20, tvMoney21, tvMoney22, tvMoney23, tvMoney24, tvMoney25, tvMoney26;
    Animation animAmount;
    MediaPlayer mpSmallAmountEffect, mpSmallAmount, mpBigAmountEffect, mpBigAmount;
    /**
     * Gates all four media players; when false, cases open silently.
     */
    boolean sound;
    boolean opened1Crore = false;
    private InterstitialAd interstitial;

    /**
     * Opens a case. The index is the amount slot 0–25, mapping to tvMoney(index + 1), and the text
     * labels the closed case. The sequence runs: show the closed case, reveal and strike the
     * amount at 2000 ms, then return to the grid at 4000 ms.
     */
    private void removeAmount(final Integer index, final String text) {

        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);
        findViewById(R.id.clCaseOpening).setVisibility(View.VISIBLE);
        final Button bCaseClose = findViewById(R.id.bCaseClosed);
        bCaseClose.setVisibility(View.VISIBLE);
        bCaseClose.setText(text);
        // The bCaseOpen button shows the revealed amount. It stays hidden until the 2000 ms
        // runnable copies the label text into it.
        final Button tvAmount = findViewById(R.id.bCaseOpen);
        tvAmount.setVisibility(View.INVISIBLE);
        // Reveal the amount inside the case after a short delay
        new Handler().postDelayed(new Runnable() {
            public void run() {
                tvAmount.setVisibility(View.VISIBLE);
                bCaseClose.setVisibility(View.INVISIBLE);
                // Indexes 0–19 play the small-amount sounds and 20–25 the big ones. For example,
                // index 19 (tvMoney20) is small and index 20 (tvMoney21) is big. A null index
                // throws here when it is unboxed.
                if (index < 20) {
                    if (sound) {
                        mpSmallAmountEffect.start();
                        mpSmallAmount.start();
                    }
                } else {
                    if (sound) {
                        mpBigAmountEffect.start();
                        mpBigAmount.start();
                    }
                }
                // Each index strikes exactly one label. An index outside 0–25 matches no case, so
                // the sound still plays but the revealed button keeps its previous text.
                switch (index) {
                    case 0:
                        tvAmount.setText(tvMoney1.getText().toString());
                        tvMoney1.startAnimation(animAmount);
                        tvMoney1.setAlpha(0.5f);
                        // Dimmed and disabled so a removed amount stands out and no longer takes
                        // clicks.
                        tvMoney1.setEnabled(false);
                        break;
                    case 1:
                        tvAmount.setText(tvMoney2.getText().toString());
                        tvMoney2.startAnimation(animAmount);
                        tvMoney2.setAlpha(0.5f);
                        tvMoney2.setEnabled(false);
                        break;
                    case 2:
                        tvAmount.setText(tvMoney3.getText().toString());
                        tvMoney3.startAnimation(animAmount);
                        tvMoney3.setAlpha(0.5f);
                        tvMoney3.setEnabled(false);
                        break;
                    case 3:
                        tvAmount.setText(tvMoney4.getText().toString());
                        tvMoney4.startAnimation(animAmount);
                        tvMoney4.setAlpha(0.5f);
                        tvMoney4.setEnabled(false);
                        break;
                    case 4:
                        tvAmount.setText(tvMoney5.getText().toString());
                        tvMoney5.startAnimation(animAmount);
                        tvMoney5.setAlpha(0.5f);
                        tvMoney5.setEnabled(false);
                        break;
                    case 5:
                        tvAmount.setText(tvMoney6.getText().toString());
                        tvMoney6.startAnimation(animAmount);
                        tvMoney6.setAlpha(0.5f);
                        tvMoney6.setEnabled(false);
                        break;
                    case 6:
                        tvAmount.setText(tvMoney7.getText().toString());
                        tvMoney7.startAnimation(animAmount);
                        tvMoney7.setAlpha(0.5f);
                        tvMoney7.setEnabled(false);
                        break;
                    case 7:
                        tvAmount.setText(tvMoney8.getText().toString());
                        tvMoney8.startAnimation(animAmount);
                        tvMoney8.setAlpha(0.5f);
                        tvMoney8.setEnabled(false);
                        break;
                    case 8:
                        tvAmount.setText(tvMoney9.getText().toString());
                        tvMoney9.startAnimation(animAmount);
                        tvMoney9.setAlpha(0.5f);
                        tvMoney9.setEnabled(false);
                        break;
                    case 9:
                        tvAmount.setText(tvMoney10.getText().toString());
                        tvMoney10.startAnimation(animAmount);
                        tvMoney10.setAlpha(0.5f);
                        tvMoney10.setEnabled(false);
                        break;
                    case 10:
                        tvAmount.setText(tvMoney11.getText().toString());
                        tvMoney11.startAnimation(animAmount);
                        tvMoney11.setAlpha(0.5f);
                        tvMoney11.setEnabled(false);
                        break;
                    case 11:
                        tvAmount.setText(tvMoney12.getText().toString());
                        tvMoney12.startAnimation(animAmount);
                        tvMoney12.setAlpha(0.5f);
                        tvMoney12.setEnabled(false);
                        break;
                    case 12:
                        tvAmount.setText(tvMoney13.getText().toString());
                        tvMoney13.startAnimation(animAmount);
                        tvMoney13.setAlpha(0.5f);
                        tvMoney13.setEnabled(false);
                        break;
                    case 13:
                        tvAmount.setText(tvMoney14.getText().toString());
                        tvMoney14.startAnimation(animAmount);
                        tvMoney14.setAlpha(0.5f);
                        tvMoney14.setEnabled(false);
                        break;
                    case 14:
                        tvAmount.setText(tvMoney15.getText().toString());
                        tvMoney15.startAnimation(animAmount);
                        tvMoney15.setAlpha(0.5f);
                        tvMoney15.setEnabled(false);
                        break;
                    case 15:
                        tvAmount.setText(tvMoney16.getText().toString());
                        tvMoney16.startAnimation(animAmount);
                        tvMoney16.setAlpha(0.5f);
                        tvMoney16.setEnabled(false);
                        break;
                    case 16:
                        tvAmount.setText(tvMoney17.getText().toString());
                        tvMoney17.startAnimation(animAmount);
                        tvMoney17.setAlpha(0.5f);
                        tvMoney17.setEnabled(false);
                        break;
                    case 17:
                        tvAmount.setText(tvMoney18.getText().toString());
                        tvMoney18.startAnimation(animAmount);
                        tvMoney18.setAlpha(0.5f);
                        tvMoney18.setEnabled(false);
                        break;
                    case 18:
                        tvAmount.setText(tvMoney19.getText().toString());
                        tvMoney19.startAnimation(animAmount);
                        tvMoney19.setAlpha(0.5f);
                        tvMoney19.setEnabled(false);
                        break;
                    case 19:
                        tvAmount.setText(tvMoney20.getText().toString());
                        tvMoney20.startAnimation(animAmount);
                        tvMoney20.setAlpha(0.5f);
                        tvMoney20.setEnabled(false);
                        break;
                    case 20:
                        tvAmount.setText(tvMoney21.getText().toString());
                        tvMoney21.startAnimation(animAmount);
                        tvMoney21.setAlpha(0.5f);
                        tvMoney21.setEnabled(false);
                        break;
                    case 21:
                        tvAmount.setText(tvMoney22.getText().toString());
                        tvMoney22.startAnimation(animAmount);
                        tvMoney22.setAlpha(0.5f);
                        tvMoney22.setEnabled(false);
                        break;
                    case 22:
                        tvAmount.setText(tvMoney23.getText().toString());
                        tvMoney23.startAnimation(animAmount);
                        tvMoney23.setAlpha(0.5f);
                        tvMoney23.setEnabled(false);
                        break;
                    case 23:
                        tvAmount.setText(tvMoney24.getText().toString());
                        tvMoney24.startAnimation(animAmount);
                        tvMoney24.setAlpha(0.5f);
                        tvMoney24.setEnabled(false);
                        break;
                    case 24:
                        tvAmount.setText(tvMoney25.getText().toString());
                        tvMoney25.startAnimation(animAmount);
                        tvMoney25.setAlpha(0.5f);
                        tvMoney25.setEnabled(false);
                        break;
                    case 25:
                        tvAmount.setText(tvMoney26.getText().toString());
                        tvMoney26.startAnimation(animAmount);
                        tvMoney26.setAlpha(0.5f);
                        tvMoney26.setEnabled(false);
                        break;
                }
            }
        }, 2000);
        // Return to the case grid and continue with the next step
        new Handler().postDelayed(new Runnable() {
            public void run() {

                findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                findViewById(R.id.clCaseOpening).setVisibility(View.INVISIBLE);
                // Only when opened1Crore is true does a prompt appear, and either answer still
                // reaches levelManager. "Yes" undoes the removal of tvMoney26 (index 25) by
                // restoring full alpha and re-enabling it.
                if (opened1Crore) {
                    final Dialog dialog = new Dialog(GameActivity.this, R.style.PauseDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window background lets the dialog layout draw without the
                    // default window frame.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.dialog);
                    TextView tvMessage = dialog.findViewById(R.id.tvMessageDialog);
                    tvMessage.setText("Watch a small video?");
                    Button yesButton = dialog.findViewById(R.id.bYesLLDialog);
                    Button noButton = dialog.findViewById(R.id.bNoDialog);
                    yesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            tvMoney26.setAlpha(1f);
                            tvMoney26.setEnabled(true);
                            levelManager();
                        }
                    });
                    noButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            levelManager();
                        }
                    });
                    dialog.show();
                } else
                    levelManager();
            }
        }, 4000);
    }

    /**
     * True whenever a last signed-in Google account is available for this context.
     */
    private boolean isSignedIn() {
        return (GoogleSignIn.getLastSignedInAccount(this) != null);
    }

    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog);
        TextView tvMessage = dialog.findViewById(R.id.tvMessageDialog);
        tvMessage.setText("Do you want to leave the game?");
        Button yesButton = dialog.findViewById(R.id.bYesLLDialog);
        Button noButton = dialog.findViewById(R.id.bNoDialog);
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                displayInterstitial();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * With a loaded AdMob interstitial, finishing waits for the ad to close. Otherwise the
     * AppLovin ad for loadedAd is shown and the activity finishes right away, without waiting for
     * it.
     */
    private void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
            // finish is deferred to onAdClosed so the activity stays alive while the ad covers it.
            interstitial.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), GameActivity.this).showAndRender(loadedAd);
            finish();
        }
    }

    /**
     * Receives Unity Ads callbacks registered in loadUnityAd. Only a finish with COMPLETED has an
     * effect; skipped or errored plays change nothing.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            if (result == UnityAds.FinishState.COMPLETED) {
                // After a fully watched video, another one is requested and watchedFullAd is reset
                // to false.
                loadRewardedVideoAd();
                watchedFullAd = false;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    private void loadUnityAd() {

        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
    }

    /**
     * Created with the activity, so it exists before loadUnityAd passes it to UnityAds.initialize.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    private AppLovinAd loadedAd;
    private boolean watchedFullAd = false;
}
