package com.evteria.deal1croreki;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.d;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.TextView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Collections;

public class GameActivity extends d implements View.OnClickListener {

    private static final int RC_LEADERBOARD_UI = 9004;
    Button bCase1, bCase2, bCase3, bCase4, bCase5, bCase6, bCase7, bCase8, bCase9, bCase10, bCase11, bCase12, bCase13,
            bCase14, bCase15, bCase16, bCase17, bCase18, bCase19, bCase20, bCase21, bCase22, bCase23, bCase24, bCase25,
            bCase26, bMyCase;
    TextView tvMoney1, tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvMoney6, tvMoney7, tvMoney8, tvMoney9, tvMoney10,
            tvMoney11, tvMoney12, tvMoney13, tvMoney14, tvMoney15, tvMoney16, tvMoney17, tvMoney18, tvMoney19, tvMoney20,
            tvMoney21, tvMoney22, tvMoney23, tvMoney24, tvMoney25, tvMoney26;
    TextView tvAnchorMessage;
    MediaPlayer mpChooseYourCase, mpBigAmount, mpSmallAmount;
    MediaPlayer mpBGMcase, mpBGMBanker, mpDND, mpBankerEffect, mpSmallAmountEffect, mpBigAmountEffect, mpFinalChoose,
            mpResult, mpNextRound, mpNoDeal, mpNoDeal1, mpCasePop;
    Animation animCase, animAmount;
    int currentCasenum = 0;
    int currentLevel = 1;
    /**
     * The first round opens 6 cases.
     */
    int casesToOpen = 6;
    /**
     * 26 cases minus the player's own gives 25 left to open.
     */
    int casesLeft = 25;
    boolean caseChosen = false;
    boolean opened1Crore = false;
    String offer1 = "", offer2 = "", offer3 = "", offer4 = "", offer5 = "", offer6 = "", offer7 = "";
    ArrayList<Integer> nums;
    ObjectAnimator scaleDown;
    private InterstitialAd interstitial;
    private RewardedVideoAd mAd;
    private String TAG = "DND";
    private int myAmount = 0;
    private int otherAmount = 0;
    int bankerOffer = 0;
    private boolean watchedFullAd = false;
    boolean sound;
    private AppLovinAd loadedAd;
    TinyDB tinyDB;
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Keeps the display awake for the whole game screen, so play is not cut off by the screen
        // timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        tinyDB = new TinyDB(this);
        loadSounds();
        // loadSounds must run before initVars, because initVars reads the sound flag and starts
        // mpBGMcase and mpChooseYourCase.
        initVars();
        loadAds();
    }


    private void loadAds() {
        // Google Ads
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.d("Reward Video", "onRewardedVideoAdLoaded:");
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // A new rewarded video is requested only when a reward was granted; closing early
                // leaves the flag false and requests nothing. The flag is cleared so the next
                // close starts from no reward.
                if(watchedFullAd){
                    loadRewardedVideoAd();
                    watchedFullAd = false;
                }

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.d("Reward Video", "Rewarded Item:");
                // Read by onRewardedVideoAdClosed to decide whether to request the next rewarded
                // video.
                watchedFullAd = true;

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.d("Reward Video", "Failed to load:");
                // When the rewarded video fails to load, play falls back to loadUnityAd; the
                // Google video is not retried here.
                loadUnityAd();

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.inter_id));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // When the interstitial fails, play falls back to AppLovin.
                loadBackup();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "onAdLoaded: yay");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the interstitial finishes this activity, so showing it always ends the
                // game screen; it can only be used as the exit step.
                finish();
            }
        });
        interstitial.loadAd(adRequest);
    }

    private void loadBackup() {
        // A received ad is only stored in loadedAd, not shown. A failure is ignored, so loadedAd
        // stays as it was, or null if nothing was ever received.
        AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
    }

    /**
     * Results arrive at the listener set in loadAds, so mAd must be created and given its listener
     * before this runs.
     */
    private void loadRewardedVideoAd() {
        mAd.loadAd(getString(R.string.reward_id), new AdRequest.Builder().build());
    }


    /**
     * Only a COMPLETED finish acts: it requests a fresh Google rewarded video and clears the
     * reward flag. Skipped or errored Unity ads change nothing.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState == UnityAds.FinishState.COMPLETED) {
               loadRewardedVideoAd();
               watchedFullAd = false;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Every player is created whatever the sound setting is; the setting only decides whether
     * start() is called later.
     */
    private void loadSounds() {

        mpBGMcase = MediaPlayer.create(this, R.raw.dnd_bgm_case);
        mpBGMcase.setLooping(true);
        mpBGMBanker = MediaPlayer.create(this, R.raw.dnd_bgm_banker);
        mpBGMBanker.setLooping(true);
        mpChooseYourCase = MediaPlayer.create(this, R.raw.dnd_choose_breifcase);
        mpChooseYourCase.setVolume(2.0f, 2.0f);
        mpCasePop = MediaPlayer.create(this, R.raw.dnd_case_pop);
        mpSmallAmountEffect = MediaPlayer.create(this, R.raw.dnd_smallamount_effect);
        mpBigAmountEffect = MediaPlayer.create(this, R.raw.dnd_bigamount_effect);
        mpSmallAmount = MediaPlayer.create(this, R.raw.dnd_smallamount);
        mpBigAmount = MediaPlayer.create(this, R.raw.dnd_bigamount);
        mpBankerEffect = MediaPlayer.create(this, R.raw.dnd_banker_offer);
        mpDND = MediaPlayer.create(this, R.raw.dnd_dealornodeal);
        mpNoDeal = MediaPlayer.create(this, R.raw.dnd_nodeal);
        mpNoDeal1 = MediaPlayer.create(this, R.raw.dnd_nodeal1);
        mpNextRound = MediaPlayer.create(this, R.raw.dnd_next_round);
        mpFinalChoose = MediaPlayer.create(this, R.raw.dnd_final_choose);
        mpResult = MediaPlayer.create(this, R.raw.dnd_winner_theme);

        // Read once per activity; a change to the stored setting takes effect on the next launch
        // of this screen.
        if (tinyDB.getBoolean("sound")) {
            sound = true;
        } else {
            sound = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mpBGMcase.isPlaying()) {
            mpBGMcase.pause();
        }
    }

    private void initVars() {
        bCase1 = (Button) findViewById(R.id.bCase1);
        bCase2 = (Button) findViewById(R.id.bCase2);
        bCase3 = (Button) findViewById(R.id.bCase3);
        bCase4 = (Button) findViewById(R.id.bCase4);
        bCase5 = (Button) findViewById(R.id.bCase5);
        bCase6 = (Button) findViewById(R.id.bCase6);
        bCase7 = (Button) findViewById(R.id.bCase7);
        bCase8 = (Button) findViewById(R.id.bCase8);
        bCase9 = (Button) findViewById(R.id.bCase9);
        bCase10 = (Button) findViewById(R.id.bCase10);
        bCase11 = (Button) findViewById(R.id.bCase11);
        bCase12 = (Button) findViewById(R.id.bCase12);
        bCase13 = (Button) findViewById(R.id.bCase13);
        bCase14 = (Button) findViewById(R.id.bCase14);
        bCase15 = (Button) findViewById(R.id.bCase15);
        bCase16 = (Button) findViewById(R.id.bCase16);
        bCase17 = (Button) findViewById(R.id.bCase17);
        bCase18 = (Button) findViewById(R.id.bCase18);
        bCase19 = (Button) findViewById(R.id.bCase19);
        bCase20 = (Button) findViewById(R.id.bCase20);
        bCase21 = (Button) findViewById(R.id.bCase21);
        bCase22 = (Button) findViewById(R.id.bCase22);
        bCase23 = (Button) findViewById(R.id.bCase23);
        bCase24 = (Button) findViewById(R.id.bCase24);
        bCase25 = (Button) findViewById(R.id.bCase25);
        bCase26 = (Button) findViewById(R.id.bCase26);
        bMyCase = (Button) findViewById(R.id.bMyCase);

        bCase1.setOnClickListener(this);
        bCase2.setOnClickListener(this);
        bCase3.setOnClickListener(this);
        bCase4.setOnClickListener(this);
        bCase5.setOnClickListener(this);
        bCase6.setOnClickListener(this);
        bCase7.setOnClickListener(this);
        bCase8.setOnClickListener(this);
        bCase9.setOnClickListener(this);
        bCase10.setOnClickListener(this);
        bCase11.setOnClickListener(this);
        bCase12.setOnClickListener(this);
        bCase13.setOnClickListener(this);
        bCase14.setOnClickListener(this);
        bCase15.setOnClickListener(this);
        bCase16.setOnClickListener(this);
        bCase17.setOnClickListener(this);
        bCase18.setOnClickListener(this);
        bCase19.setOnClickListener(this);
        bCase20.setOnClickListener(this);
        bCase21.setOnClickListener(this);
        bCase22.setOnClickListener(this);
        bCase23.setOnClickListener(this);
        bCase24.setOnClickListener(this);
        bCase25.setOnClickListener(this);
        bCase26.setOnClickListener(this);


        tvMoney1 = (TextView) findViewById(R.id.tvMoney1);
        tvMoney2 = (TextView) findViewById(R.id.tvMoney2);
        tvMoney3 = (TextView) findViewById(R.id.tvMoney3);
        tvMoney4 = (TextView) findViewById(R.id.tvMoney4);
        tvMoney5 = (TextView) findViewById(R.id.tvMoney5);
        tvMoney6 = (TextView) findViewById(R.id.tvMoney6);
        tvMoney7 = (TextView) findViewById(R.id.tvMoney7);
        tvMoney8 = (TextView) findViewById(R.id.tvMoney8);
        tvMoney9 = (TextView) findViewById(R.id.tvMoney9);
        tvMoney10 = (TextView) findViewById(R.id.tvMoney10);
        tvMoney11 = (TextView) findViewById(R.id.tvMoney11);
        tvMoney12 = (TextView) findViewById(R.id.tvMoney12);
        tvMoney13 = (TextView) findViewById(R.id.tvMoney13);
        tvMoney14 = (TextView) findViewById(R.id.tvMoney14);
        tvMoney15 = (TextView) findViewById(R.id.tvMoney15);
        tvMoney16 = (TextView) findViewById(R.id.tvMoney16);
        tvMoney17 = (TextView) findViewById(R.id.tvMoney17);
        tvMoney18 = (TextView) findViewById(R.id.tvMoney18);
        tvMoney19 = (TextView) findViewById(R.id.tvMoney19);
        tvMoney20 = (TextView) findViewById(R.id.tvMoney20);
        tvMoney21 = (TextView) findViewById(R.id.tvMoney21);
        tvMoney22 = (TextView) findViewById(R.id.tvMoney22);
        tvMoney23 = (TextView) findViewById(R.id.tvMoney23);
        tvMoney24 = (TextView) findViewById(R.id.tvMoney24);
        tvMoney25 = (TextView) findViewById(R.id.tvMoney25);
        tvMoney26 = (TextView) findViewById(R.id.tvMoney26);


        if (sound) {
            mpBGMcase.start();
        }
        tvAnchorMessage = (TextView) findViewById(R.id.tvAnchorMessage);
        tvAnchorMessage.setText("Please choose your case");
        if (sound) {
            mpChooseYourCase.start();
        }
        animAmount = AnimationUtils.loadAnimation(this, R.anim.anim_title);
        animCase = AnimationUtils.loadAnimation(this, R.anim.anim_float);
        nums = new ArrayList<>();
        // Builds a permutation of 0..25, one entry per case button and money label, so each index
        // appears exactly once after the shuffle.
        for (int i = 0; i < 26; i++) {
            nums.add(i);
        }
        //shuffle numbers now
        Collections.shuffle(nums);
        // The same animation instance runs on both burst images, so they turn in step: one full
        // turn every 5000 ms, linear with no easing, repeating forever.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        findViewById(R.id.ivBurstOpenCase).startAnimation(rotateAnimation);
        findViewById(R.id.ivBurstResult).startAnimation(rotateAnimation);
    }

    /**
     * Scales the message to 1.1 and back, 1000 ms each way, forever. Each call creates a new
     * animator and overwrites scaleDown, so the earlier one can no longer be cancelled through
     * this field.
     */
    private void pulsateMessage() {
        scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                tvAnchorMessage,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f), PropertyValuesHolder.ofFloat("scaleY", 1.1f));
        scaleDown.setDuration(1000);
        scaleDown.setInterpolator(new LinearInterpolator());
        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);

        scaleDown.start();
    }


    /**
     * Plays one 1000 ms pulse; repeat(0) means no extra runs.
     */
    private void pop(View view) {
        YoYo.with(Techniques.Pulse)
                .repeat(0)
                .duration(1000)
                .playOn(view);
    }


}
