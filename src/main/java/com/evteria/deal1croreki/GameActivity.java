/*
 * Runs one game of a case-opening game with a banker on a single Android screen: the player picks
 * a case, opens cases in rounds, sees a banker offer after each round, and then either takes the
 * offer or plays on to a two-case finale. A case tap goes from onClick to removeAmount, which
 * reveals the amount at the next index of the shuffled nums list, greys out its tvMoney label and,
 * 4000 ms later, calls levelManager. levelManager counts casesToOpen down and hands over to
 * bankersOfferNew. Its No Deal handlers raise currentLevel and call levelManager again, until
 * round 9 builds the final reveal or dealPressed ends the game early. Both endings show a result
 * panel with a Google Play Games leaderboard upload, and each way out of the screen goes through
 * displayInterstitial, which finishes the activity. Steps are spaced by Handler delays on the main
 * thread, so the order of the posted runnables is part of the game flow.
 */
package com.evteria.deal1croreki;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import com.applovin.adview.AppLovinInterstitialAd;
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
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Game screen. It sets each round's case quota, calls bankersOfferNew when a round is done,
 * and runs the final two-case reveal. Amounts are read back from the tvMoney labels, so their text
 * format is part of the game logic.
 * <p>
 * Each of the 26 board amounts tvMoney1..tvMoney26 is read back from
 * its text when a case is revealed, so the board text is also the source of the amounts.
 * <p>
 * The first case click picks the player's case, and every later click opens
 * another case. The calculate* methods treat an enabled tvMoney view as an amount still in play.
 * <p>
 * It steps through the banker rounds: currentLevel selects the offer formula, which
 * history rows are shown and the heading of the next round.
 * <p>
 * It opens cases, strikes the revealed amounts from the board and shows ads when the
 * player leaves.
 */
public class GameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult when showLeaderboard opens the Play Games
     * leaderboard screen.
     */
    private static final int RC_LEADERBOARD_UI = 9004;
    /**
     * The text of bMyCase is copied onto the final-round "my case" button, so it must already
     * hold the player's case number when round 9 starts.
     */
    Button bCase1, bCase2, bCase3, bCase4, bCase5, bCase6, bCase7, bCase8, bCase9, bCase10, bCase11, bCase12, bCase13,
            bCase14, bCase15, bCase16, bCase17, bCase18, bCase19, bCase20, bCase21, bCase22, bCase23, bCase24, bCase25,
            bCase26, bMyCase;
    /**
     * tvMoneyN is the board label for index N-1 of nums. calculateBig, calculateSmall and
     * calculateRMS know each label's amount from its number, not its text, while the reveal code
     * in removeAmount, dealPressed and the final round shows and parses the label's text. The two
     * must therefore agree for offers and results to match.
     */
    TextView tvMoney1, tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvMoney6, tvMoney7, tvMoney8, tvMoney9, tvMoney10,
            tvMoney11, tvMoney12, tvMoney13, tvMoney14, tvMoney15, tvMoney16, tvMoney17, tvMoney18, tvMoney19, tvMoney20,
            tvMoney21, tvMoney22, tvMoney23, tvMoney24, tvMoney25, tvMoney26;
    /**
     * Headline text above the board. levelManager writes the remaining quota here, bankersOfferNew
     * and dealPressed replace it with prompts, and the result screens make it pulse through
     * pulsateMessage.
     */
    TextView tvAnchorMessage;
    /**
     * Each player is created once in loadSounds and reused for the whole game. Calling start again
     * on a player that has finished playing restarts it from the beginning.
     */
    MediaPlayer mpChooseYourCase, mpBigAmount, mpSmallAmount;
    /**
     * mpBGMcase and mpBGMBanker loop. The rest are one-shot effects started at fixed points in the
     * flow. A MediaPlayer that has been stopped cannot be started again without being prepared, so
     * mpBGMBanker is only paused between banker screens and stopped once the last one is over.
     */
    MediaPlayer mpBGMcase, mpBGMBanker, mpDND, mpBankerEffect, mpSmallAmountEffect, mpBigAmountEffect, mpFinalChoose,
            mpResult, mpNextRound, mpNoDeal, mpNoDeal1, mpCasePop;
    /**
     * One shared animAmount instance is started on whichever tvMoney label is revealed.
     */
    Animation animCase, animAmount;
    /**
     * currentCasenum counts opened cases and is the next index into nums. The final round reads it,
     * adds one, then reads it again 2000 ms later, and a deal reads it for the player's own case.
     */
    int currentCasenum = 0;
    /**
     * Round number from 1 to 9. bankersOfferNew switches on it to pick the offer formula and the
     * history rows, and levelManager switches on it to pick the next quota. The No Deal handlers
     * raise it by one before they call levelManager, and reaching 9 selects the final reveal.
     */
    int currentLevel = 1;
    /**
     * The first round opens 6 cases.
     * Cases still to open in the current round. The quotas are 6, 5, 4, 3, 2, 2, 1, 1 for rounds 1
     * to 8, which total 24. With 26 board amounts, that leaves the player's case and one other for
     * round 9.
     */
    int casesToOpen = 6;
    /**
     * Starts at 25, which is every case except the player's own, and drops by one with each opened
     * case. After the 24 openings of rounds 1 to 8 it is 1. Its only reader is calculateRMS, which
     * uses it as the divisor.
     */
    int casesLeft = 25;
    /**
     * False until the first case tap. onClick tests it twice on that tap: before its switch, to
     * show the round 1 card, and inside the tapped case's branch, to mark the button as the
     * player's own instead of opening it.
     */
    boolean caseChosen = false;
    /**
     * Set by removeAmount's reveal step when index 25 (tvMoney26) comes up. The step 2000 ms later
     * reads it and clears it to decide whether to show the dialog before play continues.
     */
    boolean opened1Crore = false;
    /**
     * History of banker offers as display strings. Round N's banker screen writes offerN only
     * after it has filled the history rows, so each screen shows earlier rounds only. For example,
     * on round 3 tvOffer1 and tvOffer2 show rounds 1 and 2, and tvOffer3 to tvOffer6 still show
     * empty text.
     */
    String offer1 = "", offer2 = "", offer3 = "", offer4 = "", offer5 = "", offer6 = "", offer7 = "";
    /**
     * The numbers 0 to 25 in shuffled order. The k-th case the game reveals, counting the
     * final-round and deal reveals, shows the label at nums.get(k), whichever button was tapped.
     * So the amount inside a case is decided by the order of opening, not by the button.
     */
    ArrayList<Integer> nums;
    /**
     * Holds the animator from the latest pulsateMessage call.
     */
    ObjectAnimator scaleDown;
    /**
     * Google Mobile Ads interstitial. It is loaded once in loadAds, and displayInterstitial shows
     * it only when isLoaded reports true.
     */
    private InterstitialAd interstitial;
    /**
     * Rewarded video instance. Its listener in loadAds reloads it after a rewarded close and
     * starts Unity Ads when a load fails.
     */
    private RewardedVideoAd mAd;
    /**
     * Log tag for the Log.d calls in levelManager and the interstitial listener.
     */
    private String TAG = "DND";
    /**
     * The amount the player leaves with. After a deal it holds the banker offer; in the final
     * round it is the amount of the case the player taps first, handed to showResult.
     */
    private int myAmount = 0;
    /**
     * Amount found in the player's case after a deal, or of the case revealed second in the final
     * round.
     */
    private int otherAmount = 0;
    /**
     * Offer on the current banker screen, written at the top of each round's branch in
     * bankersOfferNew. dealPressed copies it into myAmount, so it must still hold this round's
     * value when Deal is tapped.
     */
    int bankerOffer = 0;
    /**
     * Set true by onRewarded. It is read and cleared when the rewarded ad closes or a Unity ad
     * finishes, and a new rewarded ad is requested only when it was true.
     */
    private boolean watchedFullAd = false;
    /**
     * Gates every MediaPlayer call; when false, cases open silently.
     */
    boolean sound;
    /**
     * Interstitial received from AppLovin by loadBackup. It stays null until adReceived runs, and
     * loadBackup runs only after the Google interstitial fails to load. displayInterstitial passes
     * it to AppLovin when no Google interstitial is ready.
     */
    private AppLovinAd loadedAd;
    /**
     * Created in onCreate before loadSounds reads the "sound" key from it.
     */
    TinyDB tinyDB;
    /**
     * The single listener instance handed to UnityAds.initialize each time loadUnityAd runs.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible, so the display
        // stays on through the timed reveals even when the player does not touch the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The order of the next calls matters. tinyDB must exist before loadSounds reads the sound
        // setting, and loadSounds must run before initVars, because initVars starts mpBGMcase and
        // mpChooseYourCase when sound is true and both players are created in loadSounds.
        tinyDB = new TinyDB(this);
        loadSounds();
        initVars();
        // Ads are requested at the start of the game, so an interstitial can be loaded by the time
        // any exit path calls displayInterstitial.
        loadAds();
    }


    /**
     * Sets up two ad chains. A rewarded video whose load failure starts Unity Ads, and a Google
     * interstitial whose load failure asks AppLovin for a backup through loadBackup. Both are
     * requested at the end, after their listeners are attached, so even an immediate callback
     * finds a listener in place.
     */
    private void loadAds() {
        // Google Ads
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // Of these callbacks, only the load failure, the reward and the close change any state.
        // The others only log or do nothing.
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

            // A new rewarded ad is requested only if onRewarded ran before the close. The flag is
            // then cleared, so the next close without a reward requests nothing.
            @Override
            public void onRewardedVideoAdClosed() {
                if(watchedFullAd){
                    loadRewardedVideoAd();
                    watchedFullAd = false;
                }

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.d("Reward Video", "Rewarded Item:");
                watchedFullAd = true;

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            // A failed rewarded load hands over to Unity Ads. Every failure calls loadUnityAd, and
            // so UnityAds.initialize, again.
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.d("Reward Video", "Failed to load:");
                loadUnityAd();

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
        // The ad unit id comes from the inter_id string resource. A single request is built and
        // used for one load. Nothing in this file retries the Google interstitial after it fails.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.inter_id));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        // This listener stays in force until displayInterstitial replaces it at show time.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                loadBackup();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "onAdLoaded: yay");
            }

            // Closing the interstitial ends the game screen. Every path that shows it is an exit,
            // so finish here is where those exits complete.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
        interstitial.loadAd(adRequest);
        // The rewarded ad is requested here after the interstitial.
        loadRewardedVideoAd();
    }

    /**
     * Asks the AppLovin ad service for the next interstitial-sized ad and stores it in loadedAd. A
     * failed request leaves loadedAd as it was, which is null unless an earlier request succeeded.
     */
    private void loadBackup() {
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
     * Requests a rewarded ad for the reward_id unit with a new AdRequest. It is called once from
     * loadAds and again after a rewarded close or a completed Unity ad.
     */
    private void loadRewardedVideoAd() {
        mAd.loadAd(getString(R.string.reward_id), new AdRequest.Builder().build());
    }


    /**
     * Only onUnityAdsFinish acts. The other Unity callbacks are empty.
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
            // A Unity ad watched to completion requests a fresh Google rewarded ad and clears
            // watchedFullAd. Skipped or errored finishes do neither.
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
     * Creates every MediaPlayer from its raw resource before any of them is used, and reads the
     * sound setting. onDestroy releases all fifteen players made here.
     */
    private void loadSounds() {

        // The two background tracks loop until paused or stopped: mpBGMcase plays over the case
        // board and mpBGMBanker over the banker screens.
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

        // The setting is read only here, at creation, so a change to the stored "sound" value
        // takes effect from the next GameActivity. Every later MediaPlayer call in this class
        // checks this field first.
        if (tinyDB.getBoolean("sound")) {
            sound = true;
        } else {
            sound = false;
        }
    }

    /**
     * Pauses the case-board loop if it is playing. levelManager starts it again on its next call
     * when sound is on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mpBGMcase.isPlaying()) {
            mpBGMcase.pause();
        }
    }

    /**
     * Releases the fifteen players made by loadSounds. Steps still due on the main looper start
     * players only when sound is true, so clearing it keeps them off the released players.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sound = false;
        for (MediaPlayer player : new MediaPlayer[]{mpBGMcase, mpBGMBanker, mpChooseYourCase, mpCasePop,
                mpSmallAmountEffect, mpBigAmountEffect, mpSmallAmount, mpBigAmount, mpBankerEffect, mpDND,
                mpNoDeal, mpNoDeal1, mpNextRound, mpFinalChoose, mpResult}) {
            player.release();
        }
    }

    /**
     * Looks up every board view, wires the 26 case buttons, starts the opening sounds and shuffles
     * nums. This must finish before any tap, because onClick, removeAmount and the calculate
     * methods all use the fields set here.
     */
    private void initVars() {
        bCase1 = findViewById(R.id.bCase1);
        bCase2 = findViewById(R.id.bCase2);
        bCase3 = findViewById(R.id.bCase3);
        bCase4 = findViewById(R.id.bCase4);
        bCase5 = findViewById(R.id.bCase5);
        bCase6 = findViewById(R.id.bCase6);
        bCase7 = findViewById(R.id.bCase7);
        bCase8 = findViewById(R.id.bCase8);
        bCase9 = findViewById(R.id.bCase9);
        bCase10 = findViewById(R.id.bCase10);
        bCase11 = findViewById(R.id.bCase11);
        bCase12 = findViewById(R.id.bCase12);
        bCase13 = findViewById(R.id.bCase13);
        bCase14 = findViewById(R.id.bCase14);
        bCase15 = findViewById(R.id.bCase15);
        bCase16 = findViewById(R.id.bCase16);
        bCase17 = findViewById(R.id.bCase17);
        bCase18 = findViewById(R.id.bCase18);
        bCase19 = findViewById(R.id.bCase19);
        bCase20 = findViewById(R.id.bCase20);
        bCase21 = findViewById(R.id.bCase21);
        bCase22 = findViewById(R.id.bCase22);
        bCase23 = findViewById(R.id.bCase23);
        bCase24 = findViewById(R.id.bCase24);
        bCase25 = findViewById(R.id.bCase25);
        bCase26 = findViewById(R.id.bCase26);
        // bMyCase gets no click listener. onClick copies the chosen case's number onto it, and
        // dealPressed and the final round read that text back.
        bMyCase = findViewById(R.id.bMyCase);

        // Every case button uses this activity as its listener, so all 26 taps arrive in onClick,
        // which tells them apart by view id.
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


        tvMoney1 = findViewById(R.id.tvMoney1);
        tvMoney2 = findViewById(R.id.tvMoney2);
        tvMoney3 = findViewById(R.id.tvMoney3);
        tvMoney4 = findViewById(R.id.tvMoney4);
        tvMoney5 = findViewById(R.id.tvMoney5);
        tvMoney6 = findViewById(R.id.tvMoney6);
        tvMoney7 = findViewById(R.id.tvMoney7);
        tvMoney8 = findViewById(R.id.tvMoney8);
        tvMoney9 = findViewById(R.id.tvMoney9);
        tvMoney10 = findViewById(R.id.tvMoney10);
        tvMoney11 = findViewById(R.id.tvMoney11);
        tvMoney12 = findViewById(R.id.tvMoney12);
        tvMoney13 = findViewById(R.id.tvMoney13);
        tvMoney14 = findViewById(R.id.tvMoney14);
        tvMoney15 = findViewById(R.id.tvMoney15);
        tvMoney16 = findViewById(R.id.tvMoney16);
        tvMoney17 = findViewById(R.id.tvMoney17);
        tvMoney18 = findViewById(R.id.tvMoney18);
        tvMoney19 = findViewById(R.id.tvMoney19);
        tvMoney20 = findViewById(R.id.tvMoney20);
        tvMoney21 = findViewById(R.id.tvMoney21);
        tvMoney22 = findViewById(R.id.tvMoney22);
        tvMoney23 = findViewById(R.id.tvMoney23);
        tvMoney24 = findViewById(R.id.tvMoney24);
        tvMoney25 = findViewById(R.id.tvMoney25);
        tvMoney26 = findViewById(R.id.tvMoney26);


        // When sound is on, the case-board loop and the "choose your case" voice start together as
        // the board appears.
        if (sound) {
            mpBGMcase.start();
        }
        tvAnchorMessage = findViewById(R.id.tvAnchorMessage);
        // The prompt stays until the first tap, when onClick replaces it with the chosen case's
        // number.
        tvAnchorMessage.setText("Please choose your case");
        if (sound) {
            mpChooseYourCase.start();
        }
        // animAmount is the flash played on a revealed tvMoney label. Because a single instance is
        // shared, starting it on one label restarts it from the beginning.
        animAmount = AnimationUtils.loadAnimation(this, R.anim.anim_title);
        animCase = AnimationUtils.loadAnimation(this, R.anim.anim_float);
        // Fills nums with 0 to 25 and shuffles it. For example, if the shuffle starts [17, 3,
        // ...], the first opened case shows tvMoney18's text and the second shows tvMoney4's.
        nums = new ArrayList<>();
        for (int i = 0; i < 26; i++) {
            nums.add(i);
        }
        //shuffle numbers now
        Collections.shuffle(nums);
        // One full turn every 5000 ms at constant speed, repeated forever, around the view's
        // centre. The same Animation object drives both views below, so they turn in step.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        findViewById(R.id.ivBurstOpenCase).startAnimation(rotateAnimation);
        findViewById(R.id.ivBurstResult).startAnimation(rotateAnimation);
    }

    /**
     * Makes the headline pulse. The single-value holders animate from the current scale to 1.1,
     * and REVERSE brings it back, each leg taking 1000 ms, with no end. It is called from both
     * result screens.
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
     * Plays one YoYo Pulse over 1000 ms on the given view. onClick uses it on the tapped case and
     * on bMyCase when the player's case is chosen.
     */
    private void pop(View view) {
        YoYo.with(Techniques.Pulse)
                .repeat(0)
                .duration(1000)
                .playOn(view);
    }



    /**
     * Runs after every case reveal, after each No Deal and once after the first tap. In rounds 1
     * to 8 it either shows how many cases remain or, when casesToOpen is 0, sets the next round's
     * quota and opens the banker screen. Round 9 builds the final two-case reveal instead. It
     * reads casesToOpen and currentLevel but changes currentLevel nowhere, so rounds move on only
     * through bankersOfferNew's No Deal handlers.
     */
    private void levelManager() {

        // Restarts the case-board loop on every call. When the quota is used up, bankersOfferNew
        // pauses it again straight away and starts the banker loop.
        if (sound) mpBGMcase.start();

        switch (currentLevel) {
            case 1:

                // casesToOpen was already lowered in onClick when the case was tapped. For
                // example, the third opening in round 1 leaves 6 - 3 = 3, and the headline asks
                // for 3 more cases.
                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // The next round's quota is set before bankersOfferNew runs. Its No Deal path
                    // calls levelManager later and expects the new count, and the "Cases to open:
                    // 5" header set there must match this value.
                    casesToOpen = 5;
                    bankersOfferNew();
                }

                break;

            case 2:

                // Round 2 works like round 1. When all 5 cases are opened, round 3's quota of 4 is
                // set and the banker screen opens.
                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    casesToOpen = 4;
                    bankersOfferNew();
                }

                break;

            case 3:

                // At the end of round 3, the quota for round 4 becomes 3.
                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    casesToOpen = 3;
                    bankersOfferNew();
                }

                break;

            case 4:

                // At the end of round 4, the quota for round 5 becomes 2.
                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    casesToOpen = 2;
                    bankersOfferNew();
                }

                break;

            case 5:

                // Round 5 ends with round 6's quota at 2 as well, so rounds 5 and 6 each open two
                // cases.
                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    casesToOpen = 2;
                    bankersOfferNew();
                }

                break;

            case 6:

                Log.d(TAG, "levelManager: level 6");

                // After round 6, the quota drops to 1 case for round 7.
                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    casesToOpen = 1;
                    bankersOfferNew();
                }

                break;

            case 7:

                Log.d(TAG, "levelManager: level 7");

                // After round 7, round 8 also gets a single case.
                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    casesToOpen = 1;
                    bankersOfferNew();
                }

                break;

            case 8:

                // After round 8's single case, 24 cases are open. The 1 stored here is not read
                // again, because the round 9 branch below does not use casesToOpen.
                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    casesToOpen = 1;
                    bankersOfferNew();
                }

                break;

            // Reached through the No Deal handler of round 8, which sets currentLevel to 9. Both
            // final buttons are wired here, and each is set up to reveal both remaining amounts
            // and then call showResult.
            case 9:

                Log.d(TAG, "levelManager: level 8");
                // final round: only my case and one other case remain
                tvAnchorMessage.setText("Final Round! Which case will you choose?");

                // Swaps the case grid for the final-round layout. The result panel later replaces
                // this layout in showResult.
                findViewById(R.id.clCases).setVisibility(View.INVISIBLE);
                findViewById(R.id.clFinalRound).setVisibility(View.VISIBLE);

                // The two closed buttons take taps. Their "Open" partners stay hidden until each
                // amount is revealed on them.
                final Button bMyFinalCase = findViewById(R.id.bFinalMyCase);
                final Button bOtherCase = findViewById(R.id.bFinalOtherCase);
                final Button bMyFinalCaseOpen = findViewById(R.id.bFinalMyCaseOpen);
                final Button bOtherCaseOpen = findViewById(R.id.bFinalOtherCaseOpen);

                // Half a turn per 5000 ms around the centre, restarting from 0 each time, on both
                // burst images behind the final cases.
                RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(5000);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                findViewById(R.id.ivBurstFinalMy).startAnimation(rotate);
                findViewById(R.id.ivBurstFinalOther).startAnimation(rotate);

                // Shows the player's case number on the final "my case" button. This depends on
                // onClick having copied it onto bMyCase during the first tap.
                bMyFinalCase.setText(bMyCase.getText().toString());   // show my case number

                // Path where the player opens their own case first. It reveals
                // nums[currentCasenum] as the player's amount, then 2000 ms later the next entry
                // as the other case, and 2000 ms after that shows the result.
                bMyFinalCase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Hiding the closed button right away stops a second tap on it from
                        // running this listener again, and the other case's listener goes too, so
                        // a tap on it before its reveal cannot open a third entry.
                        bMyFinalCase.setVisibility(View.INVISIBLE);
                        bMyFinalCaseOpen.setVisibility(View.VISIBLE);
                        bOtherCase.setOnClickListener(null);

                        // After the 24 openings of rounds 1 to 8, currentCasenum is 24. So this
                        // reveal uses nums[24], and the delayed one below uses nums[25], the last
                        // entry. Each branch writes the label's text onto the opened button,
                        // flashes and greys the label, disables it, and parses its text into
                        // myAmount.
                        switch (nums.get(currentCasenum)) {
                            case 0:
                                // Index 0 is tvMoney1, which none of the calculate methods adds,
                                // although its text is shown and parsed like any other.
                                bMyFinalCaseOpen.setText(tvMoney1.getText().toString());
                                tvMoney1.startAnimation(animAmount);
                                tvMoney1.setAlpha(0.5f);
                                tvMoney1.setEnabled(false);
                                // Strips the rupee sign, spaces and commas before parsing. For
                                // example, a label reading "₹ 75,000" becomes "75000" and parses
                                // to 75000. Any other character left in the text makes
                                // Integer.parseInt throw NumberFormatException.
                                String s1 = tvMoney1.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s1);
                                break;

                            case 1:
                                bMyFinalCaseOpen.setText(tvMoney2.getText().toString());
                                tvMoney2.startAnimation(animAmount);
                                tvMoney2.setAlpha(0.5f);
                                tvMoney2.setEnabled(false);
                                String s2 = tvMoney2.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s2);
                                break;

                            case 2:
                                bMyFinalCaseOpen.setText(tvMoney3.getText().toString());
                                tvMoney3.startAnimation(animAmount);
                                tvMoney3.setAlpha(0.5f);
                                tvMoney3.setEnabled(false);
                                String s3 = tvMoney3.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s3);
                                break;

                            case 3:
                                bMyFinalCaseOpen.setText(tvMoney4.getText().toString());
                                tvMoney4.startAnimation(animAmount);
                                tvMoney4.setAlpha(0.5f);
                                tvMoney4.setEnabled(false);
                                String s4 = tvMoney4.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s4);
                                break;

                            case 4:
                                bMyFinalCaseOpen.setText(tvMoney5.getText().toString());
                                tvMoney5.startAnimation(animAmount);
                                tvMoney5.setAlpha(0.5f);
                                tvMoney5.setEnabled(false);
                                String s5 = tvMoney5.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s5);
                                break;

                            case 5:
                                bMyFinalCaseOpen.setText(tvMoney6.getText().toString());
                                tvMoney6.startAnimation(animAmount);
                                tvMoney6.setAlpha(0.5f);
                                tvMoney6.setEnabled(false);
                                String s6 = tvMoney6.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s6);
                                break;

                            case 6:
                                bMyFinalCaseOpen.setText(tvMoney7.getText().toString());
                                tvMoney7.startAnimation(animAmount);
                                tvMoney7.setAlpha(0.5f);
                                tvMoney7.setEnabled(false);
                                String s7 = tvMoney7.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s7);
                                break;

                            case 7:
                                bMyFinalCaseOpen.setText(tvMoney8.getText().toString());
                                tvMoney8.startAnimation(animAmount);
                                tvMoney8.setAlpha(0.5f);
                                tvMoney8.setEnabled(false);
                                String s8 = tvMoney8.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s8);
                                break;

                            case 8:
                                bMyFinalCaseOpen.setText(tvMoney9.getText().toString());
                                tvMoney9.startAnimation(animAmount);
                                tvMoney9.setAlpha(0.5f);
                                tvMoney9.setEnabled(false);
                                String s9 = tvMoney9.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s9);
                                break;

                            case 9:
                                bMyFinalCaseOpen.setText(tvMoney10.getText().toString());
                                tvMoney10.startAnimation(animAmount);
                                tvMoney10.setAlpha(0.5f);
                                tvMoney10.setEnabled(false);
                                String s10 = tvMoney10.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s10);
                                break;

                            case 10:
                                bMyFinalCaseOpen.setText(tvMoney11.getText().toString());
                                tvMoney11.startAnimation(animAmount);
                                tvMoney11.setAlpha(0.5f);
                                tvMoney11.setEnabled(false);
                                String s11 = tvMoney11.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s11);
                                break;

                            case 11:
                                bMyFinalCaseOpen.setText(tvMoney12.getText().toString());
                                tvMoney12.startAnimation(animAmount);
                                tvMoney12.setAlpha(0.5f);
                                tvMoney12.setEnabled(false);
                                String s12 = tvMoney12.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s12);
                                break;

                            case 12:
                                bMyFinalCaseOpen.setText(tvMoney13.getText().toString());
                                tvMoney13.startAnimation(animAmount);
                                tvMoney13.setAlpha(0.5f);
                                tvMoney13.setEnabled(false);
                                String s13 = tvMoney13.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s13);
                                break;

                            case 13:
                                bMyFinalCaseOpen.setText(tvMoney14.getText().toString());
                                tvMoney14.startAnimation(animAmount);
                                tvMoney14.setAlpha(0.5f);
                                tvMoney14.setEnabled(false);
                                String s14 = tvMoney14.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s14);
                                break;

                            case 14:
                                bMyFinalCaseOpen.setText(tvMoney15.getText().toString());
                                tvMoney15.startAnimation(animAmount);
                                tvMoney15.setAlpha(0.5f);
                                tvMoney15.setEnabled(false);
                                String s15 = tvMoney15.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s15);
                                break;

                            case 15:
                                bMyFinalCaseOpen.setText(tvMoney16.getText().toString());
                                tvMoney16.startAnimation(animAmount);
                                tvMoney16.setAlpha(0.5f);
                                tvMoney16.setEnabled(false);
                                String s16 = tvMoney16.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s16);
                                break;

                            case 16:
                                bMyFinalCaseOpen.setText(tvMoney17.getText().toString());
                                tvMoney17.startAnimation(animAmount);
                                tvMoney17.setAlpha(0.5f);
                                tvMoney17.setEnabled(false);
                                String s17 = tvMoney17.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s17);
                                break;

                            case 17:
                                bMyFinalCaseOpen.setText(tvMoney18.getText().toString());
                                tvMoney18.startAnimation(animAmount);
                                tvMoney18.setAlpha(0.5f);
                                tvMoney18.setEnabled(false);
                                String s18 = tvMoney18.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s18);
                                break;

                            case 18:
                                bMyFinalCaseOpen.setText(tvMoney19.getText().toString());
                                tvMoney19.startAnimation(animAmount);
                                tvMoney19.setAlpha(0.5f);
                                tvMoney19.setEnabled(false);
                                String s19 = tvMoney19.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s19);
                                break;

                            case 19:
                                bMyFinalCaseOpen.setText(tvMoney20.getText().toString());
                                tvMoney20.startAnimation(animAmount);
                                tvMoney20.setAlpha(0.5f);
                                tvMoney20.setEnabled(false);
                                String s20 = tvMoney20.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s20);
                                break;

                            case 20:
                                bMyFinalCaseOpen.setText(tvMoney21.getText().toString());
                                tvMoney21.startAnimation(animAmount);
                                tvMoney21.setAlpha(0.5f);
                                tvMoney21.setEnabled(false);
                                String s21 = tvMoney21.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s21);
                                break;

                            case 21:
                                bMyFinalCaseOpen.setText(tvMoney22.getText().toString());
                                tvMoney22.startAnimation(animAmount);
                                tvMoney22.setAlpha(0.5f);
                                tvMoney22.setEnabled(false);
                                String s22 = tvMoney22.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s22);
                                break;

                            case 22:
                                bMyFinalCaseOpen.setText(tvMoney23.getText().toString());
                                tvMoney23.startAnimation(animAmount);
                                tvMoney23.setAlpha(0.5f);
                                tvMoney23.setEnabled(false);
                                String s23 = tvMoney23.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s23);
                                break;

                            case 23:
                                bMyFinalCaseOpen.setText(tvMoney24.getText().toString());
                                tvMoney24.startAnimation(animAmount);
                                tvMoney24.setAlpha(0.5f);
                                tvMoney24.setEnabled(false);
                                String s24 = tvMoney24.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s24);
                                break;

                            case 24:
                                bMyFinalCaseOpen.setText(tvMoney25.getText().toString());
                                tvMoney25.startAnimation(animAmount);
                                tvMoney25.setAlpha(0.5f);
                                tvMoney25.setEnabled(false);
                                String s25 = tvMoney25.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s25);
                                break;

                            case 25:
                                bMyFinalCaseOpen.setText(tvMoney26.getText().toString());
                                tvMoney26.startAnimation(animAmount);
                                tvMoney26.setAlpha(0.5f);
                                tvMoney26.setEnabled(false);
                                String s26 = tvMoney26.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s26);
                                break;
                        }
                        // This must come before the runnable below runs. The runnable reads
                        // currentCasenum when it fires, not when it is posted, so raising it here,
                        // from 24 to 25, points the second reveal at the last entry of nums.
                        currentCasenum++;

                        // show the other case result after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // 2000 ms after the first reveal, the other case opens in the same
                                // way, except that the parsed value goes into otherAmount.
                                bOtherCase.setVisibility(View.INVISIBLE);
                                bOtherCaseOpen.setVisibility(View.VISIBLE);

                                // currentCasenum is now 25, so this reads nums[25]. Nothing else
                                // may change currentCasenum during the 2000 ms wait, or this would
                                // reveal a different label.
                                switch (nums.get(currentCasenum)) {
                                    case 0:
                                        bOtherCaseOpen.setText(tvMoney1.getText().toString());
                                        tvMoney1.startAnimation(animAmount);
                                        tvMoney1.setAlpha(0.5f);
                                        tvMoney1.setEnabled(false);
                                        String s1 = tvMoney1.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s1);
                                        break;

                                    case 1:
                                        bOtherCaseOpen.setText(tvMoney2.getText().toString());
                                        tvMoney2.startAnimation(animAmount);
                                        tvMoney2.setAlpha(0.5f);
                                        tvMoney2.setEnabled(false);
                                        String s2 = tvMoney2.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s2);
                                        break;

                                    case 2:
                                        bOtherCaseOpen.setText(tvMoney3.getText().toString());
                                        tvMoney3.startAnimation(animAmount);
                                        tvMoney3.setAlpha(0.5f);
                                        tvMoney3.setEnabled(false);
                                        String s3 = tvMoney3.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s3);
                                        break;

                                    case 3:
                                        bOtherCaseOpen.setText(tvMoney4.getText().toString());
                                        tvMoney4.startAnimation(animAmount);
                                        tvMoney4.setAlpha(0.5f);
                                        tvMoney4.setEnabled(false);
                                        String s4 = tvMoney4.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s4);
                                        break;

                                    case 4:
                                        bOtherCaseOpen.setText(tvMoney5.getText().toString());
                                        tvMoney5.startAnimation(animAmount);
                                        tvMoney5.setAlpha(0.5f);
                                        tvMoney5.setEnabled(false);
                                        String s5 = tvMoney5.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s5);
                                        break;

                                    case 5:
                                        bOtherCaseOpen.setText(tvMoney6.getText().toString());
                                        tvMoney6.startAnimation(animAmount);
                                        tvMoney6.setAlpha(0.5f);
                                        tvMoney6.setEnabled(false);
                                        String s6 = tvMoney6.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s6);
                                        break;

                                    case 6:
                                        bOtherCaseOpen.setText(tvMoney7.getText().toString());
                                        tvMoney7.startAnimation(animAmount);
                                        tvMoney7.setAlpha(0.5f);
                                        tvMoney7.setEnabled(false);
                                        String s7 = tvMoney7.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s7);
                                        break;

                                    case 7:
                                        bOtherCaseOpen.setText(tvMoney8.getText().toString());
                                        tvMoney8.startAnimation(animAmount);
                                        tvMoney8.setAlpha(0.5f);
                                        tvMoney8.setEnabled(false);
                                        String s8 = tvMoney8.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s8);
                                        break;

                                    case 8:
                                        bOtherCaseOpen.setText(tvMoney9.getText().toString());
                                        tvMoney9.startAnimation(animAmount);
                                        tvMoney9.setAlpha(0.5f);
                                        tvMoney9.setEnabled(false);
                                        String s9 = tvMoney9.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s9);
                                        break;

                                    case 9:
                                        bOtherCaseOpen.setText(tvMoney10.getText().toString());
                                        tvMoney10.startAnimation(animAmount);
                                        tvMoney10.setAlpha(0.5f);
                                        tvMoney10.setEnabled(false);
                                        String s10 = tvMoney10.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s10);
                                        break;

                                    case 10:
                                        bOtherCaseOpen.setText(tvMoney11.getText().toString());
                                        tvMoney11.startAnimation(animAmount);
                                        tvMoney11.setAlpha(0.5f);
                                        tvMoney11.setEnabled(false);
                                        String s11 = tvMoney11.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s11);
                                        break;

                                    case 11:
                                        bOtherCaseOpen.setText(tvMoney12.getText().toString());
                                        tvMoney12.startAnimation(animAmount);
                                        tvMoney12.setAlpha(0.5f);
                                        tvMoney12.setEnabled(false);
                                        String s12 = tvMoney12.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s12);
                                        break;

                                    case 12:
                                        bOtherCaseOpen.setText(tvMoney13.getText().toString());
                                        tvMoney13.startAnimation(animAmount);
                                        tvMoney13.setAlpha(0.5f);
                                        tvMoney13.setEnabled(false);
                                        String s13 = tvMoney13.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s13);
                                        break;

                                    case 13:
                                        bOtherCaseOpen.setText(tvMoney14.getText().toString());
                                        tvMoney14.startAnimation(animAmount);
                                        tvMoney14.setAlpha(0.5f);
                                        tvMoney14.setEnabled(false);
                                        String s14 = tvMoney14.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s14);
                                        break;

                                    case 14:
                                        bOtherCaseOpen.setText(tvMoney15.getText().toString());
                                        tvMoney15.startAnimation(animAmount);
                                        tvMoney15.setAlpha(0.5f);
                                        tvMoney15.setEnabled(false);
                                        String s15 = tvMoney15.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s15);
                                        break;

                                    case 15:
                                        bOtherCaseOpen.setText(tvMoney16.getText().toString());
                                        tvMoney16.startAnimation(animAmount);
                                        tvMoney16.setAlpha(0.5f);
                                        tvMoney16.setEnabled(false);
                                        String s16 = tvMoney16.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s16);
                                        break;

                                    case 16:
                                        bOtherCaseOpen.setText(tvMoney17.getText().toString());
                                        tvMoney17.startAnimation(animAmount);
                                        tvMoney17.setAlpha(0.5f);
                                        tvMoney17.setEnabled(false);
                                        String s17 = tvMoney17.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s17);
                                        break;

                                    case 17:
                                        bOtherCaseOpen.setText(tvMoney18.getText().toString());
                                        tvMoney18.startAnimation(animAmount);
                                        tvMoney18.setAlpha(0.5f);
                                        tvMoney18.setEnabled(false);
                                        String s18 = tvMoney18.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s18);
                                        break;

                                    case 18:
                                        bOtherCaseOpen.setText(tvMoney19.getText().toString());
                                        tvMoney19.startAnimation(animAmount);
                                        tvMoney19.setAlpha(0.5f);
                                        tvMoney19.setEnabled(false);
                                        String s19 = tvMoney19.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s19);
                                        break;

                                    case 19:
                                        bOtherCaseOpen.setText(tvMoney20.getText().toString());
                                        tvMoney20.startAnimation(animAmount);
                                        tvMoney20.setAlpha(0.5f);
                                        tvMoney20.setEnabled(false);
                                        String s20 = tvMoney20.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s20);
                                        break;

                                    case 20:
                                        bOtherCaseOpen.setText(tvMoney21.getText().toString());
                                        tvMoney21.startAnimation(animAmount);
                                        tvMoney21.setAlpha(0.5f);
                                        tvMoney21.setEnabled(false);
                                        String s21 = tvMoney21.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s21);
                                        break;

                                    case 21:
                                        bOtherCaseOpen.setText(tvMoney22.getText().toString());
                                        tvMoney22.startAnimation(animAmount);
                                        tvMoney22.setAlpha(0.5f);
                                        tvMoney22.setEnabled(false);
                                        String s22 = tvMoney22.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s22);
                                        break;

                                    case 22:
                                        bOtherCaseOpen.setText(tvMoney23.getText().toString());
                                        tvMoney23.startAnimation(animAmount);
                                        tvMoney23.setAlpha(0.5f);
                                        tvMoney23.setEnabled(false);
                                        String s23 = tvMoney23.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s23);
                                        break;

                                    case 23:
                                        bOtherCaseOpen.setText(tvMoney24.getText().toString());
                                        tvMoney24.startAnimation(animAmount);
                                        tvMoney24.setAlpha(0.5f);
                                        tvMoney24.setEnabled(false);
                                        String s24 = tvMoney24.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s24);
                                        break;

                                    case 24:
                                        bOtherCaseOpen.setText(tvMoney25.getText().toString());
                                        tvMoney25.startAnimation(animAmount);
                                        tvMoney25.setAlpha(0.5f);
                                        tvMoney25.setEnabled(false);
                                        String s25 = tvMoney25.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s25);
                                        break;

                                    case 25:
                                        bOtherCaseOpen.setText(tvMoney26.getText().toString());
                                        tvMoney26.startAnimation(animAmount);
                                        tvMoney26.setAlpha(0.5f);
                                        tvMoney26.setEnabled(false);
                                        String s26 = tvMoney26.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s26);
                                        break;

                                }
                            }
                        }, 2000);

                        // Fires 4000 ms after the tap, which is 2000 ms after the second reveal.
                        // By then myAmount and otherAmount both hold parsed amounts. showResult
                        // receives the field's value at that moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // show the results
                                showResult(myAmount);
                            }
                        }, 2000 + 2000);
                    }
                });

                // Path where the player taps the other case first. The amount still lands on
                // bOtherCaseOpen, but it is stored in myAmount, so the player leaves with
                // whichever case they tap first. The "my case" button is revealed second and goes
                // into otherAmount.
                bOtherCase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // As in the other path, the tapped button is hidden right away so it
                        // cannot fire twice, and "my case" no longer answers a tap.
                        bOtherCase.setVisibility(View.INVISIBLE);
                        bOtherCaseOpen.setVisibility(View.VISIBLE);
                        bMyFinalCase.setOnClickListener(null);

                        // Reads nums[currentCasenum], which is 24 after the regular rounds, as in
                        // the other path. Only the target button differs: the text goes onto
                        // bOtherCaseOpen.
                        switch (nums.get(currentCasenum)) {
                            case 0:
                                // As in the other path, the label's text is shown, the label is
                                // greyed and disabled, and the stripped text becomes myAmount.
                                bOtherCaseOpen.setText(tvMoney1.getText().toString());
                                tvMoney1.startAnimation(animAmount);
                                tvMoney1.setAlpha(0.5f);
                                tvMoney1.setEnabled(false);
                                String s1 = tvMoney1.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s1);
                                break;

                            case 1:
                                bOtherCaseOpen.setText(tvMoney2.getText().toString());
                                tvMoney2.startAnimation(animAmount);
                                tvMoney2.setAlpha(0.5f);
                                tvMoney2.setEnabled(false);
                                String s2 = tvMoney2.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s2);
                                break;

                            case 2:
                                bOtherCaseOpen.setText(tvMoney3.getText().toString());
                                tvMoney3.startAnimation(animAmount);
                                tvMoney3.setAlpha(0.5f);
                                tvMoney3.setEnabled(false);
                                String s3 = tvMoney3.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s3);
                                break;

                            case 3:
                                bOtherCaseOpen.setText(tvMoney4.getText().toString());
                                tvMoney4.startAnimation(animAmount);
                                tvMoney4.setAlpha(0.5f);
                                tvMoney4.setEnabled(false);
                                String s4 = tvMoney4.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s4);
                                break;

                            case 4:
                                bOtherCaseOpen.setText(tvMoney5.getText().toString());
                                tvMoney5.startAnimation(animAmount);
                                tvMoney5.setAlpha(0.5f);
                                tvMoney5.setEnabled(false);
                                String s5 = tvMoney5.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s5);
                                break;

                            case 5:
                                bOtherCaseOpen.setText(tvMoney6.getText().toString());
                                tvMoney6.startAnimation(animAmount);
                                tvMoney6.setAlpha(0.5f);
                                tvMoney6.setEnabled(false);
                                String s6 = tvMoney6.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s6);
                                break;

                            case 6:
                                bOtherCaseOpen.setText(tvMoney7.getText().toString());
                                tvMoney7.startAnimation(animAmount);
                                tvMoney7.setAlpha(0.5f);
                                tvMoney7.setEnabled(false);
                                String s7 = tvMoney7.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s7);
                                break;

                            case 7:
                                bOtherCaseOpen.setText(tvMoney8.getText().toString());
                                tvMoney8.startAnimation(animAmount);
                                tvMoney8.setAlpha(0.5f);
                                tvMoney8.setEnabled(false);
                                String s8 = tvMoney8.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s8);
                                break;

                            case 8:
                                bOtherCaseOpen.setText(tvMoney9.getText().toString());
                                tvMoney9.startAnimation(animAmount);
                                tvMoney9.setAlpha(0.5f);
                                tvMoney9.setEnabled(false);
                                String s9 = tvMoney9.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s9);
                                break;

                            case 9:
                                bOtherCaseOpen.setText(tvMoney10.getText().toString());
                                tvMoney10.startAnimation(animAmount);
                                tvMoney10.setAlpha(0.5f);
                                tvMoney10.setEnabled(false);
                                String s10 = tvMoney10.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s10);
                                break;

                            case 10:
                                bOtherCaseOpen.setText(tvMoney11.getText().toString());
                                tvMoney11.startAnimation(animAmount);
                                tvMoney11.setAlpha(0.5f);
                                tvMoney11.setEnabled(false);
                                String s11 = tvMoney11.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s11);
                                break;

                            case 11:
                                bOtherCaseOpen.setText(tvMoney12.getText().toString());
                                tvMoney12.startAnimation(animAmount);
                                tvMoney12.setAlpha(0.5f);
                                tvMoney12.setEnabled(false);
                                String s12 = tvMoney12.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s12);
                                break;

                            case 12:
                                bOtherCaseOpen.setText(tvMoney13.getText().toString());
                                tvMoney13.startAnimation(animAmount);
                                tvMoney13.setAlpha(0.5f);
                                tvMoney13.setEnabled(false);
                                String s13 = tvMoney13.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s13);
                                break;

                            case 13:
                                bOtherCaseOpen.setText(tvMoney14.getText().toString());
                                tvMoney14.startAnimation(animAmount);
                                tvMoney14.setAlpha(0.5f);
                                tvMoney14.setEnabled(false);
                                String s14 = tvMoney14.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s14);
                                break;

                            case 14:
                                bOtherCaseOpen.setText(tvMoney15.getText().toString());
                                tvMoney15.startAnimation(animAmount);
                                tvMoney15.setAlpha(0.5f);
                                tvMoney15.setEnabled(false);
                                String s15 = tvMoney15.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s15);
                                break;

                            case 15:
                                bOtherCaseOpen.setText(tvMoney16.getText().toString());
                                tvMoney16.startAnimation(animAmount);
                                tvMoney16.setAlpha(0.5f);
                                tvMoney16.setEnabled(false);
                                String s16 = tvMoney16.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s16);
                                break;

                            case 16:
                                bOtherCaseOpen.setText(tvMoney17.getText().toString());
                                tvMoney17.startAnimation(animAmount);
                                tvMoney17.setAlpha(0.5f);
                                tvMoney17.setEnabled(false);
                                String s17 = tvMoney17.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s17);
                                break;

                            case 17:
                                bOtherCaseOpen.setText(tvMoney18.getText().toString());
                                tvMoney18.startAnimation(animAmount);
                                tvMoney18.setAlpha(0.5f);
                                tvMoney18.setEnabled(false);
                                String s18 = tvMoney18.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s18);
                                break;

                            case 18:
                                bOtherCaseOpen.setText(tvMoney19.getText().toString());
                                tvMoney19.startAnimation(animAmount);
                                tvMoney19.setAlpha(0.5f);
                                tvMoney19.setEnabled(false);
                                String s19 = tvMoney19.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s19);
                                break;

                            case 19:
                                bOtherCaseOpen.setText(tvMoney20.getText().toString());
                                tvMoney20.startAnimation(animAmount);
                                tvMoney20.setAlpha(0.5f);
                                tvMoney20.setEnabled(false);
                                String s20 = tvMoney20.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s20);
                                break;

                            case 20:
                                bOtherCaseOpen.setText(tvMoney21.getText().toString());
                                tvMoney21.startAnimation(animAmount);
                                tvMoney21.setAlpha(0.5f);
                                tvMoney21.setEnabled(false);
                                String s21 = tvMoney21.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s21);
                                break;

                            case 21:
                                bOtherCaseOpen.setText(tvMoney22.getText().toString());
                                tvMoney22.startAnimation(animAmount);
                                tvMoney22.setAlpha(0.5f);
                                tvMoney22.setEnabled(false);
                                String s22 = tvMoney22.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s22);
                                break;

                            case 22:
                                bOtherCaseOpen.setText(tvMoney23.getText().toString());
                                tvMoney23.startAnimation(animAmount);
                                tvMoney23.setAlpha(0.5f);
                                tvMoney23.setEnabled(false);
                                String s23 = tvMoney23.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s23);
                                break;

                            case 23:
                                bOtherCaseOpen.setText(tvMoney24.getText().toString());
                                tvMoney24.startAnimation(animAmount);
                                tvMoney24.setAlpha(0.5f);
                                tvMoney24.setEnabled(false);
                                String s24 = tvMoney24.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s24);
                                break;

                            case 24:
                                bOtherCaseOpen.setText(tvMoney25.getText().toString());
                                tvMoney25.startAnimation(animAmount);
                                tvMoney25.setAlpha(0.5f);
                                tvMoney25.setEnabled(false);
                                String s25 = tvMoney25.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s25);
                                break;

                            case 25:
                                bOtherCaseOpen.setText(tvMoney26.getText().toString());
                                tvMoney26.startAnimation(animAmount);
                                tvMoney26.setAlpha(0.5f);
                                tvMoney26.setEnabled(false);
                                String s26 = tvMoney26.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                myAmount = Integer.parseInt(s26);
                                break;

                        }
                        // Raised before the delayed reveal reads it, so the player's own case
                        // shows nums[25].
                        currentCasenum++;

                        // show the remaining case result after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // The player's own case opens last in this path and takes the
                                // amount that goes into otherAmount.
                                bMyFinalCase.setVisibility(View.INVISIBLE);
                                bMyFinalCaseOpen.setVisibility(View.VISIBLE);

                                // Reads nums[25] by the same rule as the second reveal in the
                                // other path.
                                switch (nums.get(currentCasenum)) {
                                    case 0:
                                        bMyFinalCaseOpen.setText(tvMoney1.getText().toString());
                                        tvMoney1.startAnimation(animAmount);
                                        tvMoney1.setAlpha(0.5f);
                                        tvMoney1.setEnabled(false);
                                        String s1 = tvMoney1.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s1);
                                        break;

                                    case 1:
                                        bMyFinalCaseOpen.setText(tvMoney2.getText().toString());
                                        tvMoney2.startAnimation(animAmount);
                                        tvMoney2.setAlpha(0.5f);
                                        tvMoney2.setEnabled(false);
                                        String s2 = tvMoney2.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s2);
                                        break;

                                    case 2:
                                        bMyFinalCaseOpen.setText(tvMoney3.getText().toString());
                                        tvMoney3.startAnimation(animAmount);
                                        tvMoney3.setAlpha(0.5f);
                                        tvMoney3.setEnabled(false);
                                        String s3 = tvMoney3.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s3);
                                        break;

                                    case 3:
                                        bMyFinalCaseOpen.setText(tvMoney4.getText().toString());
                                        tvMoney4.startAnimation(animAmount);
                                        tvMoney4.setAlpha(0.5f);
                                        tvMoney4.setEnabled(false);
                                        String s4 = tvMoney4.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s4);
                                        break;

                                    case 4:
                                        bMyFinalCaseOpen.setText(tvMoney5.getText().toString());
                                        tvMoney5.startAnimation(animAmount);
                                        tvMoney5.setAlpha(0.5f);
                                        tvMoney5.setEnabled(false);
                                        String s5 = tvMoney5.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s5);
                                        break;

                                    case 5:
                                        bMyFinalCaseOpen.setText(tvMoney6.getText().toString());
                                        tvMoney6.startAnimation(animAmount);
                                        tvMoney6.setAlpha(0.5f);
                                        tvMoney6.setEnabled(false);
                                        String s6 = tvMoney6.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s6);
                                        break;

                                    case 6:
                                        bMyFinalCaseOpen.setText(tvMoney7.getText().toString());
                                        tvMoney7.startAnimation(animAmount);
                                        tvMoney7.setAlpha(0.5f);
                                        tvMoney7.setEnabled(false);
                                        String s7 = tvMoney7.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s7);
                                        break;

                                    case 7:
                                        bMyFinalCaseOpen.setText(tvMoney8.getText().toString());
                                        tvMoney8.startAnimation(animAmount);
                                        tvMoney8.setAlpha(0.5f);
                                        tvMoney8.setEnabled(false);
                                        String s8 = tvMoney8.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s8);
                                        break;

                                    case 8:
                                        bMyFinalCaseOpen.setText(tvMoney9.getText().toString());
                                        tvMoney9.startAnimation(animAmount);
                                        tvMoney9.setAlpha(0.5f);
                                        tvMoney9.setEnabled(false);
                                        String s9 = tvMoney9.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s9);
                                        break;

                                    case 9:
                                        bMyFinalCaseOpen.setText(tvMoney10.getText().toString());
                                        tvMoney10.startAnimation(animAmount);
                                        tvMoney10.setAlpha(0.5f);
                                        tvMoney10.setEnabled(false);
                                        String s10 = tvMoney10.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s10);
                                        break;

                                    case 10:
                                        bMyFinalCaseOpen.setText(tvMoney11.getText().toString());
                                        tvMoney11.startAnimation(animAmount);
                                        tvMoney11.setAlpha(0.5f);
                                        tvMoney11.setEnabled(false);
                                        String s11 = tvMoney11.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s11);
                                        break;

                                    case 11:
                                        bMyFinalCaseOpen.setText(tvMoney12.getText().toString());
                                        tvMoney12.startAnimation(animAmount);
                                        tvMoney12.setAlpha(0.5f);
                                        tvMoney12.setEnabled(false);
                                        String s12 = tvMoney12.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s12);
                                        break;

                                    case 12:
                                        bMyFinalCaseOpen.setText(tvMoney13.getText().toString());
                                        tvMoney13.startAnimation(animAmount);
                                        tvMoney13.setAlpha(0.5f);
                                        tvMoney13.setEnabled(false);
                                        String s13 = tvMoney13.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s13);
                                        break;

                                    case 13:
                                        bMyFinalCaseOpen.setText(tvMoney14.getText().toString());
                                        tvMoney14.startAnimation(animAmount);
                                        tvMoney14.setAlpha(0.5f);
                                        tvMoney14.setEnabled(false);
                                        String s14 = tvMoney14.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s14);
                                        break;

                                    case 14:
                                        bMyFinalCaseOpen.setText(tvMoney15.getText().toString());
                                        tvMoney15.startAnimation(animAmount);
                                        tvMoney15.setAlpha(0.5f);
                                        tvMoney15.setEnabled(false);
                                        String s15 = tvMoney15.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s15);
                                        break;

                                    case 15:
                                        bMyFinalCaseOpen.setText(tvMoney16.getText().toString());
                                        tvMoney16.startAnimation(animAmount);
                                        tvMoney16.setAlpha(0.5f);
                                        tvMoney16.setEnabled(false);
                                        String s16 = tvMoney16.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s16);
                                        break;

                                    case 16:
                                        bMyFinalCaseOpen.setText(tvMoney17.getText().toString());
                                        tvMoney17.startAnimation(animAmount);
                                        tvMoney17.setAlpha(0.5f);
                                        tvMoney17.setEnabled(false);
                                        String s17 = tvMoney17.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s17);
                                        break;

                                    case 17:
                                        bMyFinalCaseOpen.setText(tvMoney18.getText().toString());
                                        tvMoney18.startAnimation(animAmount);
                                        tvMoney18.setAlpha(0.5f);
                                        tvMoney18.setEnabled(false);
                                        String s18 = tvMoney18.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s18);
                                        break;

                                    case 18:
                                        bMyFinalCaseOpen.setText(tvMoney19.getText().toString());
                                        tvMoney19.startAnimation(animAmount);
                                        tvMoney19.setAlpha(0.5f);
                                        tvMoney19.setEnabled(false);
                                        String s19 = tvMoney19.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s19);
                                        break;

                                    case 19:
                                        bMyFinalCaseOpen.setText(tvMoney20.getText().toString());
                                        tvMoney20.startAnimation(animAmount);
                                        tvMoney20.setAlpha(0.5f);
                                        tvMoney20.setEnabled(false);
                                        String s20 = tvMoney20.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s20);
                                        break;

                                    case 20:
                                        bMyFinalCaseOpen.setText(tvMoney21.getText().toString());
                                        tvMoney21.startAnimation(animAmount);
                                        tvMoney21.setAlpha(0.5f);
                                        tvMoney21.setEnabled(false);
                                        String s21 = tvMoney21.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s21);
                                        break;

                                    case 21:
                                        bMyFinalCaseOpen.setText(tvMoney22.getText().toString());
                                        tvMoney22.startAnimation(animAmount);
                                        tvMoney22.setAlpha(0.5f);
                                        tvMoney22.setEnabled(false);
                                        String s22 = tvMoney22.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s22);
                                        break;

                                    case 22:
                                        bMyFinalCaseOpen.setText(tvMoney23.getText().toString());
                                        tvMoney23.startAnimation(animAmount);
                                        tvMoney23.setAlpha(0.5f);
                                        tvMoney23.setEnabled(false);
                                        String s23 = tvMoney23.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s23);
                                        break;

                                    case 23:
                                        bMyFinalCaseOpen.setText(tvMoney24.getText().toString());
                                        tvMoney24.startAnimation(animAmount);
                                        tvMoney24.setAlpha(0.5f);
                                        tvMoney24.setEnabled(false);
                                        String s24 = tvMoney24.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s24);
                                        break;

                                    case 24:
                                        bMyFinalCaseOpen.setText(tvMoney25.getText().toString());
                                        tvMoney25.startAnimation(animAmount);
                                        tvMoney25.setAlpha(0.5f);
                                        tvMoney25.setEnabled(false);
                                        String s25 = tvMoney25.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s25);
                                        break;

                                    case 25:
                                        bMyFinalCaseOpen.setText(tvMoney26.getText().toString());
                                        tvMoney26.startAnimation(animAmount);
                                        tvMoney26.setAlpha(0.5f);
                                        tvMoney26.setEnabled(false);
                                        String s26 = tvMoney26.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        otherAmount = Integer.parseInt(s26);
                                        break;

                                }
                            }
                        }, 2000);

                        // Same timing as the other path: the result shows 2000 ms after the second
                        // reveal, with myAmount holding the case tapped first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // show the results
                                showResult(myAmount);
                            }
                        }, 2000 + 2000);
                    }
                });
                break;
        }
    }

    /**
     * Ends a game that reached the final round. It swaps the final layout for the result panel,
     * writes the verdict and the amount, and wires the upload and menu buttons. The parameter
     * hides the field of the same name, and the upload listener captures the parameter.
     */
    private void showResult(final int myAmount){

        // The result theme replaces the banker loop. Round 8's No Deal has already stopped that
        // loop when sound is on.
        if(sound){
            mpBGMBanker.stop();
            mpResult.start();
        }

        findViewById(R.id.clFinalRound).setVisibility(View.INVISIBLE);
        // The verdict below reads "You Won" only when the kept amount is strictly larger, so equal
        // amounts count as a win for the banker. For example, myAmount 50000 against otherAmount
        // 75000 gives "Banker Won".
        findViewById(R.id.clResult).setVisibility(View.VISIBLE);


        //display the right message
        if(myAmount > otherAmount){
            // WIN
            ((TextView)findViewById(R.id.tvResultMessage)).setText("You Won");
        }else {
            // lost
            ((TextView)findViewById(R.id.tvResultMessage)).setText("Banker Won");
        }

        // The small "my case" badge from the board is removed from the layout, since the result
        // panel now shows the outcome.
        findViewById(R.id.bMyCase).setVisibility(View.GONE);

        ((TextView)findViewById(R.id.tvResultAmount)).setText("Rs. "+String.valueOf(myAmount));
        ((TextView)findViewById(R.id.tvAnchorMessage)).setText("Thanks for playing!");

        // The headline pulses from here until the activity ends, since the animator repeats with
        // no end.
        pulsateMessage();

        // Upload submits myAmount as the score to the leaderboard named by the
        // leaderboard_deal_1_crore_i string, and opens that leaderboard on success.
        findViewById(R.id.bUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A short toast confirms the tap before the sign-in check.
                Toast.makeText(GameActivity.this, "Clicked!!!", Toast.LENGTH_SHORT).show();


                // isSignedIn only checks that a last signed-in Google account exists. Without one,
                // the else branch asks the player to sign in and nothing is submitted.
                if(isSignedIn()){


                    /********************
                     *DECIDE THE LB ID HERE
                     **********/
                    final String finalLeaderboard = getString(R.string.leaderboard_deal_1_crore_i);

                    // submitScoreImmediate sends the score without batching, and the listener runs
                    // when the task completes. On success the leaderboard screen opens. On failure
                    // a toast appears and the result panel stays.
                    Games.getLeaderboardsClient(getApplicationContext(), GoogleSignIn.getLastSignedInAccount(getApplicationContext())).submitScoreImmediate(getString(R.string.leaderboard_deal_1_crore_i),myAmount).addOnCompleteListener(new OnCompleteListener<ScoreSubmissionData>() {
                        @Override
                        public void onComplete(Task<ScoreSubmissionData>  task) {
                            if(task.isSuccessful()){
                                //######## display Leaderboard if uploaded
                               showLeaderboard(finalLeaderboard);
                            }else {
                                Toast.makeText(getApplicationContext(), "Error uploading score!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }else {
                    Toast.makeText(GameActivity.this, "Please sign in to upload score!", Toast.LENGTH_SHORT).show();
                }

            }
        });


        //clickListener for menu button
        findViewById(R.id.bMenuResult).setOnClickListener(new View.OnClickListener() {
            // Menu leaves through displayInterstitial, which finishes the activity either after
            // the ad closes or straight away when it falls back to AppLovin.
            @Override
            public void onClick(View view) {
                displayInterstitial();
            }
        });
    }

    /**
     * Opens the given leaderboard in the Play Games UI once its intent arrives, then goes to the
     * exit interstitial. If the intent task fails, no listener handles it and nothing happens.
     */
    private void showLeaderboard(String idLeaderboard){

        // The intent comes back asynchronously. The activity is started from the success callback,
        // so no further work happens here after the request is made.
        Games.getLeaderboardsClient(this,GoogleSignIn.getLastSignedInAccount(this)).getLeaderboardIntent(idLeaderboard).addOnSuccessListener(
                new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        // The leaderboard result comes back to this activity with request code
                        // RC_LEADERBOARD_UI.
                        startActivityForResult(intent, RC_LEADERBOARD_UI);

                        //###### Display ad here
                        displayInterstitial();
                    }
                }
        );
    }

    /**
     * Computes the root-mean-square figure from calculateRMS and shows it in a toast. calculateRMS
     * shows its own toast of the raw sum first, so two toasts appear.
     */
    private void bankersOfferRMS(){

        double RMS = calculateRMS();
        Toast.makeText(getApplicationContext(), "RMS banker would give offer : "+String.valueOf(RMS), Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds the banker screen for currentLevel. It switches the music, computes the offer from
     * calculateBig and calculateSmall, fills the history rows, counts the offer up on screen and
     * installs fresh Deal and No Deal listeners. Deal goes to dealPressed. No Deal raises
     * currentLevel, shows the next round's card and, 4000 ms later, calls levelManager again.
     */
    private void bankersOfferNew() {

        // levelManager started the case loop moments earlier, and it is paused here so only the
        // banker loop plays on this screen.
        if (sound) {
            mpBGMcase.pause();
            mpBGMBanker.start();
        }

        // Both values are read from the labels' enabled state at this moment, so each offer
        // reflects every case opened so far. For example, with only tvMoney17, tvMoney19,
        // tvMoney23 and tvMoney26 enabled, big is 12000000 and small is 1000000.
        int big = calculateBig();
        int small = calculateSmall();

        // The grid is hidden for the offer. The No Deal handlers and dealPressed each decide which
        // panel comes next.
        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

        findViewById(R.id.clBankerOffer).setVisibility(View.VISIBLE);
        final TextView tvScore = findViewById(R.id.tvAmountBanker);

        final Button bDeal = findViewById(R.id.bDeal);
        final Button bNoDeal = findViewById(R.id.bNoDeal);

        // With a single value, the animator runs from the button's current scale to 1.0, and the
        // overshoot swells past 1.0 before settling. After an earlier No Deal has set the scale to
        // 0, the button grows from nothing.
        final ObjectAnimator dealGrow = ObjectAnimator.ofPropertyValuesHolder(bDeal,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f));
        dealGrow.setDuration(750);

        dealGrow.setInterpolator(new OvershootInterpolator());
        dealGrow.setRepeatCount(0);
        dealGrow.setRepeatMode(ObjectAnimator.RESTART);

        final ObjectAnimator noDealGrow = ObjectAnimator.ofPropertyValuesHolder(bNoDeal,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f));
        noDealGrow.setDuration(750);

        noDealGrow.setInterpolator(new OvershootInterpolator());
        noDealGrow.setRepeatCount(0);
        noDealGrow.setRepeatMode(ObjectAnimator.RESTART);

        // The buttons grow and the voice line plays 2500 ms after the screen opens. Until then the
        // buttons keep their current scale, which is zero on every banker screen after the first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dealGrow.start();
                noDealGrow.start();
                if (sound) {

                    mpDND.start();
                }
            }
        }, 2500);

        // The banker sting starts as the screen opens, ahead of the delayed button growth.
        if (sound) {
            mpBankerEffect.start();
        }


        // Each round weights the two totals differently, and the weights rise from round to round,
        // so the offer grows as the rounds go on. The (int) cast drops the fraction of the double
        // sum.
        switch (currentLevel) {
            case 1:
                // Round 1 takes 0.77% of the big total and 7% of the small one. With big 12000000
                // and small 1000000 that is about 92400 + 70000 = 162400.
                bankerOffer = (int) (big* 0.0077  + small*0.07);

                // Before the history rows are filled, all offer strings are still empty here, so
                // in round 1 every row shows empty text.
                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                // Stored only after the rows above were written, so this offer first appears in
                // tvOffer1 on round 2's banker screen.
                offer1 = "₹ " + bankerOffer;

                // Counts the displayed offer up from 0 to bankerOffer over 1000 ms. The text is
                // rewritten on every animation frame.
                ValueAnimator animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                // The evaluator returns (end - start) × fraction, rounded. That is the current
                // value only because start is 0. For example, with an offer of 162400, a quarter
                // of the way through it shows "₹ 40600".
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();

                // setOnClickListener replaces whatever listener an earlier round installed, so a
                // tap always reaches this round's handler.
                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The banker music is paused, not stopped, up to round 7, so the next
                        // banker screen can start it again. Round 8's No Deal stops it for good.
                        if (sound){
                            mpNoDeal.start();
                            mpBGMBanker.pause();
                        }

                        // Zero scale hides both buttons. It also makes 0 the start point for
                        // dealGrow and noDealGrow on the next banker screen, so the buttons grow
                        // back to 1.0 with overshoot.
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

                        // Raised from 1 to 2 before the delayed levelManager call. levelManager,
                        // and the next bankersOfferNew, switch on the new value.
                        currentLevel++;

                        // The grid is shown and then hidden again on the next lines, so it ends up
                        // invisible behind the next-round card until the 4000 ms step shows it.
                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);


                        // The next-round sound plays halfway through the 4000 ms card.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sound){
                                    mpNextRound.start();
                                }
                            }
                        }, 2000);
                        ((TextView) findViewById(R.id.tvLevelNumber)).setText("Round 2");
                        ((TextView) findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 5");

                        // After the card, the grid comes back and levelManager shows "5 more
                        // cases". The "Cases to open: 5" header above must stay equal to the quota
                        // levelManager set for round 2.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                                findViewById(R.id.clCases).setVisibility(View.VISIBLE);

                                levelManager();
                            }
                        }, 4000);//wait for end round animation to end

                    }
                });

                break;

            case 2:
                // Round 2 takes 1.44% of the big total and 9% of the small one. With big 12000000
                // and small 1000000 that is about 172800 + 90000 = 262800.
                bankerOffer = (int) (big* 0.0144  + small*0.09);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                // tvOffer2 will show this from round 3 onward. On this screen, only tvOffer1 holds
                // an earlier offer.
                offer2 = "₹ " + bankerOffer;

                // animatorCU was declared in case 1. All cases of a switch share one scope, so the
                // name is visible here, but this case must assign it a new animator before using
                // it.
                animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();

                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                // Same flow as round 1's No Deal: music paused, buttons shrunk, round raised, then
                // the card for round 3.
                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(sound) {
                            mpNoDeal.start();
                            mpBGMBanker.pause();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

                        // Goes from 2 to 3 before the delayed levelManager call reads it.
                        currentLevel++;

                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sound){
                                    mpNextRound.start();
                                }
                            }
                        }, 2000);
                        ((TextView) findViewById(R.id.tvLevelNumber)).setText("Round 3");
                        ((TextView) findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 4");

                        // levelManager then reports 4 cases, matching the "Cases to open: 4"
                        // header set just above.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                                findViewById(R.id.clCases).setVisibility(View.VISIBLE);

                                levelManager();
                            }
                        }, 4000);//wait for end round animation to end
                    }
                });


                break;

            case 3:
                // Round 3 takes 2.73% of the big total and 13% of the small one. With big 12000000
                // and small 1000000 that is about 327600 + 130000 = 457600.
                bankerOffer = (int) (big* 0.0273  + small*0.13);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                // Kept for the history row tvOffer3 on later banker screens.
                offer3 = "₹ " + bankerOffer;

                animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();

                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                // Same sequence as the earlier No Deal handlers, leading to round 4 with a quota
                // of 3.
                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(sound){

                            mpNoDeal.start();
                            mpBGMBanker.pause();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

                        // Goes from 3 to 4.
                        currentLevel++;

                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sound){
                                    mpNextRound.start();
                                }
                            }
                        }, 2000);

                        ((TextView) findViewById(R.id.tvLevelNumber)).setText("Round 4");
                        ((TextView) findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 3");

                        // The header set above says 3, which must match the quota levelManager set
                        // for round 4.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                                findViewById(R.id.clCases).setVisibility(View.VISIBLE);

                                levelManager();
                            }
                        }, 4000);//wait for end round animation to end
                    }
                });


                break;

            case 4:
                // Round 4 takes 4.42% of the big total and 17% of the small one. With big 12000000
                // and small 1000000 that is about 530400 + 170000 = 700400.
                bankerOffer = (int) (big* 0.0442  + small*0.17);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                // Kept for the history row tvOffer4.
                offer4 = "₹ " + bankerOffer;

                animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();

                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                // No Deal in round 4 moves to round 5, whose quota is 2.
                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound){
                            mpNoDeal.start();
                            mpBGMBanker.pause();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

                        // Goes from 4 to 5.
                        currentLevel++;

                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sound){
                                    mpNextRound.start();
                                }
                            }
                        }, 2000);

                        ((TextView) findViewById(R.id.tvLevelNumber)).setText("Round 5");
                        ((TextView) findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 2");

                        // After the card, levelManager reports the 2 cases of round 5.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                                findViewById(R.id.clCases).setVisibility(View.VISIBLE);

                                levelManager();
                            }
                        }, 4000);//wait for end round animation to end
                    }
                });


                break;

            case 5:
                // Round 5 takes 6.2% of the big total and 20% of the small one. With big 12000000
                // and small 1000000 that is about 744000 + 200000 = 944000.
                bankerOffer = (int) (big* 0.062  + small*0.2);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                // Kept for the history row tvOffer5.
                offer5 = "₹ " + bankerOffer;

                animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();

                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                // From round 5 on, the No Deal sound is mpNoDeal1 instead of mpNoDeal. The rest
                // matches the earlier handlers.
                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound) {

                            mpNoDeal1.start();
                            mpBGMBanker.pause();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);


                        // Goes from 5 to 6.
                        currentLevel++;

                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sound){
                                    mpNextRound.start();
                                }
                            }
                        }, 2000);

                        ((TextView) findViewById(R.id.tvLevelNumber)).setText("Round 6");
                        ((TextView) findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 2");

                        // Round 6 also opens 2 cases, matching the quota levelManager set when
                        // round 5 ended.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                                findViewById(R.id.clCases).setVisibility(View.VISIBLE);

                                levelManager();
                            }
                        }, 4000);//wait for end round animation to end
                    }
                });


                break;

            case 6:
                // Round 6 takes 10.25% of the big total and 25% of the small one. With big
                // 12000000 and small 1000000 that is about 1230000 + 250000 = 1480000.
                bankerOffer = (int) (big* 0.1025  + small*0.25);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                // Kept for tvOffer6, which is the last history row this method fills until round
                // 8.
                offer6 = "₹ " + bankerOffer;

                animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();

                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                // No Deal in round 6 leads to round 7, which opens a single case.
                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound) {

                            mpNoDeal1.start();
                            mpBGMBanker.pause();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

                        // Goes from 6 to 7.
                        currentLevel++;

                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sound){
                                    mpNextRound.start();
                                }
                            }
                        }, 2000);

                        ((TextView) findViewById(R.id.tvLevelNumber)).setText("Round 7");
                        ((TextView) findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 1");

                        // levelManager then reports the single case of round 7.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                                findViewById(R.id.clCases).setVisibility(View.VISIBLE);

                                levelManager();
                            }
                        }, 4000);//wait for end round animation to end
                    }
                });


                break;
            case 7:
                // Round 7 uses the same weights as round 6. Its offer differs only because one
                // more case has been opened since, which changes big or small.
                bankerOffer = (int) (big* 0.1025  + small*0.25);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                // Stored in offer7, which only round 8's screen displays, through tvOffer7.
                offer7 = "₹ " + bankerOffer;

                animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();

                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                // No Deal in round 7 leads to round 8, again with one case to open.
                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound) {

                            mpNoDeal1.start();
                            mpBGMBanker.pause();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

                        // Goes from 7 to 8.
                        currentLevel++;

                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sound){
                                    mpNextRound.start();
                                }
                            }
                        }, 2000);

                        ((TextView) findViewById(R.id.tvLevelNumber)).setText("Round 8");
                        ((TextView) findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 1");

                        // levelManager then reports the single case of round 8.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                                findViewById(R.id.clCases).setVisibility(View.VISIBLE);

                                levelManager();
                            }
                        }, 4000);//wait for end round animation to end


                    }
                });

                break;
            case 8:
                // Integer division, so the remainder is dropped. With big 12000000 and small
                // 1000000, (12000000 + 1000000) / 3 = 4333333.
                bankerOffer = (big+small)/3;

                // Round 8 is the only screen that fills tvOffer7, and it stores no offer of its
                // own, since no banker screen follows.
                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");
                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);
                ((TextView) findViewById(R.id.tvOffer7)).setText(offer7);

                // Counts up to the round 8 offer in the same way as the earlier rounds.
                animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();


                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                // No Deal here leads to the final round instead of another set of case openings.
                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (sound) {

                            mpNoDeal1.start();
                            mpBGMBanker.stop();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);


                        // Goes from 8 to 9, so the levelManager call below builds the final
                        // two-case reveal.
                        currentLevel++;

                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

                        // The final-choice voice comes at 3000 ms instead of the 2000 ms used for
                        // the next-round sound.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sound){
                                    mpFinalChoose.start();
                                }
                            }
                        }, 3000);

                        ((TextView) findViewById(R.id.tvLevelNumber)).setText("Final Round" );
                        ((TextView) findViewById(R.id.tvCasesToOpen)).setText("Choose a case");

                        // After 4000 ms, the card gives way and levelManager, now on level 9,
                        // hides the grid again and shows the final-round layout.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                                findViewById(R.id.clCases).setVisibility(View.VISIBLE);

                                levelManager();
                            }
                        }, 4000);//wait for end round animation to end
                    }
                });

                break;

        }
    }

    /**
     * Ends the game on the banker's offer. The offer becomes the player's amount, the player's
     * case is opened to show what they gave up, and after 4000 ms the result panel appears with
     * its own upload and menu buttons.
     */
    private void dealPressed(){

        // Copies the offer on screen. Every round's Deal listener calls this while bankerOffer
        // still holds that round's value.
        myAmount=bankerOffer;

        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);

        findViewById(R.id.clCaseOpening).setVisibility(View.VISIBLE);

        tvAnchorMessage.setText("Let's see what was in your case.");

        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

        findViewById(R.id.clCaseOpening).setVisibility(View.VISIBLE);

        // The closed case shows the player's case number, copied from bMyCase.
        final Button bCaseClose= findViewById(R.id.bCaseClosed);
        bCaseClose.setVisibility(View.VISIBLE);
        bCaseClose.setText(bMyCase.getText().toString());

        final Button tvAmount = findViewById(R.id.bCaseOpen);

        tvAmount.setVisibility(View.INVISIBLE);

        // The reveal happens 2000 ms later, the same delay removeAmount uses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvAmount.setVisibility(View.VISIBLE);

                bCaseClose.setVisibility(View.INVISIBLE);

                // The next unused entry of nums stands for the player's case. For example, a deal
                // after round 1 has opened 6 cases, so currentCasenum is 6 and the case shows
                // nums.get(6)'s label.
                switch (nums.get(currentCasenum))
                {
                    case 0:
                        // Parsed as in the final round: the rupee sign, spaces and commas are
                        // stripped before Integer.parseInt. The value goes into otherAmount for
                        // comparison with the offer.
                        otherAmount=Integer.parseInt(tvMoney1.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney1.getText().toString());
                        tvMoney1.startAnimation(animAmount);
                        tvMoney1.setAlpha(0.5f);
                        tvMoney1.setEnabled(false);
                        break;

                    case 1:
                        otherAmount=Integer.parseInt(tvMoney2.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney2.getText().toString());
                        tvMoney2.startAnimation(animAmount);
                        tvMoney2.setAlpha(0.5f);
                        tvMoney2.setEnabled(false);
                        break;
                    case 2:
                        otherAmount=Integer.parseInt(tvMoney3.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney3.getText().toString());
                        tvMoney3.startAnimation(animAmount);
                        tvMoney3.setAlpha(0.5f);
                        tvMoney3.setEnabled(false);
                        break;
                    case 3:
                        otherAmount=Integer.parseInt(tvMoney4.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney4.getText().toString());
                        tvMoney4.startAnimation(animAmount);
                        tvMoney4.setAlpha(0.5f);
                        tvMoney4.setEnabled(false);
                        break;
                    case 4:
                        otherAmount=Integer.parseInt(tvMoney5.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney5.getText().toString());
                        tvMoney5.startAnimation(animAmount);
                        tvMoney5.setAlpha(0.5f);
                        tvMoney5.setEnabled(false);
                        break;
                    case 5:
                        otherAmount=Integer.parseInt(tvMoney6.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney6.getText().toString());
                        tvMoney6.startAnimation(animAmount);
                        tvMoney6.setAlpha(0.5f);
                        tvMoney6.setEnabled(false);
                        break;
                    case 6:
                        otherAmount=Integer.parseInt(tvMoney7.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney7.getText().toString());
                        tvMoney7.startAnimation(animAmount);
                        tvMoney7.setAlpha(0.5f);
                        tvMoney7.setEnabled(false);
                        break;
                    case 7:
                        otherAmount=Integer.parseInt(tvMoney8.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney8.getText().toString());
                        tvMoney8.startAnimation(animAmount);
                        tvMoney8.setAlpha(0.5f);
                        tvMoney8.setEnabled(false);
                        break;
                    case 8:
                        otherAmount=Integer.parseInt(tvMoney9.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney9.getText().toString());
                        tvMoney9.startAnimation(animAmount);
                        tvMoney9.setAlpha(0.5f);
                        tvMoney9.setEnabled(false);
                        break;
                    case 9:
                        otherAmount=Integer.parseInt(tvMoney10.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney10.getText().toString());
                        tvMoney10.startAnimation(animAmount);
                        tvMoney10.setAlpha(0.5f);
                        tvMoney10.setEnabled(false);
                        break;
                    case 10:
                        otherAmount=Integer.parseInt(tvMoney11.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney11.getText().toString());
                        tvMoney11.startAnimation(animAmount);
                        tvMoney11.setAlpha(0.5f);
                        tvMoney11.setEnabled(false);
                        break;
                    case 11:
                        otherAmount=Integer.parseInt(tvMoney12.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney12.getText().toString());
                        tvMoney12.startAnimation(animAmount);
                        tvMoney12.setAlpha(0.5f);
                        tvMoney12.setEnabled(false);
                        break;
                    case 12:
                        otherAmount=Integer.parseInt(tvMoney13.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney13.getText().toString());
                        tvMoney13.startAnimation(animAmount);
                        tvMoney13.setAlpha(0.5f);
                        tvMoney13.setEnabled(false);
                        break;
                    case 13:
                        otherAmount=Integer.parseInt(tvMoney14.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney14.getText().toString());
                        tvMoney14.startAnimation(animAmount);
                        tvMoney14.setAlpha(0.5f);
                        tvMoney14.setEnabled(false);
                        break;
                    case 14:
                        otherAmount=Integer.parseInt(tvMoney15.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney15.getText().toString());
                        tvMoney15.startAnimation(animAmount);
                        tvMoney15.setAlpha(0.5f);
                        tvMoney15.setEnabled(false);
                        break;
                    case 15:
                        otherAmount=Integer.parseInt(tvMoney16.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney16.getText().toString());
                        tvMoney16.startAnimation(animAmount);
                        tvMoney16.setAlpha(0.5f);
                        tvMoney16.setEnabled(false);
                        break;
                    case 16:
                        otherAmount=Integer.parseInt(tvMoney17.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney17.getText().toString());
                        tvMoney17.startAnimation(animAmount);
                        tvMoney17.setAlpha(0.5f);
                        tvMoney17.setEnabled(false);
                        break;
                    case 17:
                        otherAmount=Integer.parseInt(tvMoney18.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney18.getText().toString());
                        tvMoney18.startAnimation(animAmount);
                        tvMoney18.setAlpha(0.5f);
                        tvMoney18.setEnabled(false);
                        break;
                    case 18:
                        otherAmount=Integer.parseInt(tvMoney19.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney19.getText().toString());
                        tvMoney19.startAnimation(animAmount);
                        tvMoney19.setAlpha(0.5f);
                        tvMoney19.setEnabled(false);
                        break;
                    case 19:
                        otherAmount=Integer.parseInt(tvMoney20.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney20.getText().toString());
                        tvMoney20.startAnimation(animAmount);
                        tvMoney20.setAlpha(0.5f);
                        tvMoney20.setEnabled(false);
                        break;
                    case 20:
                        otherAmount=Integer.parseInt(tvMoney21.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney21.getText().toString());
                        tvMoney21.startAnimation(animAmount);
                        tvMoney21.setAlpha(0.5f);
                        tvMoney21.setEnabled(false);
                        break;
                    case 21:
                        otherAmount=Integer.parseInt(tvMoney22.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney22.getText().toString());
                        tvMoney22.startAnimation(animAmount);
                        tvMoney22.setAlpha(0.5f);
                        tvMoney22.setEnabled(false);
                        break;
                    case 22:
                        otherAmount=Integer.parseInt(tvMoney23.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney23.getText().toString());
                        tvMoney23.startAnimation(animAmount);
                        tvMoney23.setAlpha(0.5f);
                        tvMoney23.setEnabled(false);

                        break;
                    case 23:
                        otherAmount=Integer.parseInt(tvMoney24.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney24.getText().toString());
                        tvMoney24.startAnimation(animAmount);
                        tvMoney24.setAlpha(0.5f);
                        tvMoney24.setEnabled(false);
                        break;
                    case 24:
                        otherAmount=Integer.parseInt(tvMoney25.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney25.getText().toString());
                        tvMoney25.startAnimation(animAmount);
                        tvMoney25.setAlpha(0.5f);
                        tvMoney25.setEnabled(false);
                        break;
                    case 25:
                        otherAmount=Integer.parseInt(tvMoney26.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney26.getText().toString());
                        tvMoney26.startAnimation(animAmount);
                        tvMoney26.setAlpha(0.5f);
                        tvMoney26.setEnabled(false);
                        break;

                }

                // When the offer beat the case, the small-amount sounds play. Otherwise the
                // big-amount sounds play. Equal values take the second branch.
                if(myAmount>otherAmount){


                    //Won Amount

                    if(sound){

                        mpSmallAmountEffect.start();
                        mpSmallAmount.start();

                    }


                }
                else{

                    //Bad Amount


                    if (sound) {

                        mpBigAmountEffect.start();
                        mpBigAmount.start();

                    }




                }
            }
        },2000);

        // Posted together with the reveal, so it fires 2000 ms after it, once otherAmount is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                // The banker loop, which was only paused until now, is stopped, and the result
                // theme starts.
                if(sound) {
                    mpBGMBanker.stop();
                    mpResult.start();
                }

                findViewById(R.id.clCaseOpening).setVisibility(View.INVISIBLE);
                    findViewById(R.id.clResult).setVisibility(View.VISIBLE);

                    // Strictly greater wins, so an offer equal to the case counts as "Banker Won",
                    // as in showResult.
                    if(myAmount>otherAmount)
                        ((TextView)findViewById(R.id.tvResultMessage)).setText("You Won");
                    else
                        ((TextView)findViewById(R.id.tvResultMessage)).setText("Banker Won");

                    ((TextView) findViewById(R.id.tvResultAmount)).setText("₹ "+myAmount);
                    ((TextView)findViewById(R.id.tvAnchorMessage)).setText("Thanks for playing!");

                    // The headline starts its endless pulse for the rest of the screen's life.
                    pulsateMessage();

                // The menu leaves through displayInterstitial, the same as on the final-round
                // result panel.
                findViewById(R.id.bMenuResult).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        displayInterstitial();
                    }
                });

                // Uploads the deal amount as the score. Unlike the final-round panel, this
                // listener shows no "Clicked!!!" toast.
                findViewById(R.id.bUpload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(isSignedIn())
                        {

                            // The submission is started as soon as the player is found signed in.
                            // The listener is attached afterwards, and a Task still calls
                            // listeners added after it has completed.
                            Task<ScoreSubmissionData> uploadTask =Games.getLeaderboardsClient(getApplicationContext(),GoogleSignIn.getLastSignedInAccount(getApplicationContext()))
                                    .submitScoreImmediate(getString(R.string.leaderboard_deal_1_crore_i), myAmount );

                            final String finalLeaderboard = getString(R.string.leaderboard_deal_1_crore_i);

                            uploadTask.addOnCompleteListener(new OnCompleteListener<ScoreSubmissionData>() {
                                @Override
                                public void onComplete(Task<ScoreSubmissionData> task) {

                                    // Success opens the leaderboard. Failure leaves the result
                                    // panel up with an error toast.
                                    if (task.isSuccessful()) {
                                        showLeaderboard(finalLeaderboard);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Error uploading score!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        }
                        else {
                            // Without a signed-in account, this panel toasts and then leaves
                            // through displayInterstitial, which ends the activity. The
                            // final-round panel only toasts in this case.
                            Toast.makeText(GameActivity.this, "Please sign in to upload score!", Toast.LENGTH_SHORT).show();
                            displayInterstitial();
                        }

                    }
                });
            }
        },4000);

    }

    // Sum of the big amounts still in play, or the largest small amount left if none remain
    private int calculateBig()
    {
        // Amounts 20 to 26 are summed, and the first one assigns rather than adds, since sum
        // starts at 0. For example, with only 20 and 26 enabled the result is 750000 + 10000000 =
        // 10750000. All seven together give 22750000, which fits in an int.
        int sum = 0;
        if(tvMoney20.isEnabled()) sum = 750000;
        if(tvMoney21.isEnabled()) sum += 1000000;
        if(tvMoney22.isEnabled()) sum += 1500000;
        if(tvMoney23.isEnabled()) sum += 2000000;
        if(tvMoney24.isEnabled()) sum += 2500000;
        if(tvMoney25.isEnabled()) sum += 5000000;
        if(tvMoney26.isEnabled()) sum += 10000000;
        // Once no big amount remains, the result is no longer a sum. It is the single largest
        // small amount still enabled, checked from 19 down to 2. For example, with only 19 and 5
        // left it returns 600000. Here sum is 0, so sum+ adds nothing.
        if(sum>0)return sum;
        if(tvMoney19.isEnabled()) return sum+600000;
        if(tvMoney18.isEnabled()) return sum+500000;
        if(tvMoney17.isEnabled()) return sum+400000;
        if(tvMoney16.isEnabled()) return sum+300000;
        if(tvMoney15.isEnabled()) return sum+200000;
        if(tvMoney14.isEnabled()) return sum+100000;
        if(tvMoney13.isEnabled()) return sum+75000;
        if(tvMoney12.isEnabled()) return sum+50000;
        if(tvMoney11.isEnabled()) return sum+40000;
        if(tvMoney10.isEnabled()) return sum+30000;
        if(tvMoney9.isEnabled()) return sum+20000;
        if(tvMoney8.isEnabled()) return sum+10000;
        if(tvMoney7.isEnabled()) return sum+5000;
        if(tvMoney6.isEnabled()) return sum+2500;
        if(tvMoney5.isEnabled()) return sum+1000;
        if(tvMoney4.isEnabled()) return sum+500;
        if(tvMoney3.isEnabled()) return sum+100;
        if(tvMoney2.isEnabled()) return sum+10;
        // Reached only when every label from tvMoney2 to tvMoney26 is disabled, and then it
        // returns 0.
        return sum;
    }

    // Sum of the small amounts still in play, or the smallest big amount left if none remain
    private int calculateSmall()
    {
        // Mirrors calculateBig for labels 2 to 19. For example, with only tvMoney2 and tvMoney10
        // enabled among them, sum is 10 + 30000 = 30010. The full set gives 2334110, well inside
        // an int.
        int sum = 0;
        if(tvMoney2.isEnabled()) sum = 10;
        if(tvMoney3.isEnabled()) sum += 100;
        if(tvMoney4.isEnabled()) sum += 500;
        if(tvMoney5.isEnabled()) sum += 1000;
        if(tvMoney6.isEnabled()) sum += 2500;
        if(tvMoney7.isEnabled()) sum += 5000;
        if(tvMoney8.isEnabled()) sum += 10000;
        if(tvMoney9.isEnabled()) sum += 20000;
        if(tvMoney10.isEnabled()) sum += 30000;
        if(tvMoney11.isEnabled()) sum += 40000;
        if(tvMoney12.isEnabled()) sum += 50000;
        if(tvMoney13.isEnabled()) sum += 75000;
        if(tvMoney14.isEnabled()) sum += 100000;
        if(tvMoney15.isEnabled()) sum += 200000;
        if(tvMoney16.isEnabled()) sum += 300000;
        if(tvMoney17.isEnabled()) sum += 400000;
        if(tvMoney18.isEnabled()) sum += 500000;
        if(tvMoney19.isEnabled()) sum += 600000;
        // If no small amount remains, the result is the smallest big amount still enabled, checked
        // upward from tvMoney20. For example, with only tvMoney21 and tvMoney25 left it returns
        // 1000000.
        if(sum>0)return sum;
        if(tvMoney20.isEnabled()) return sum+750000;
        if(tvMoney21.isEnabled()) return sum+1000000;
        if(tvMoney22.isEnabled()) return sum+1500000;
        if(tvMoney23.isEnabled()) return sum+2000000;
        if(tvMoney24.isEnabled()) return sum+2500000;
        if(tvMoney25.isEnabled()) return sum+5000000;
        if(tvMoney26.isEnabled()) return sum+10000000;
        // Returns 0 only when labels 2 to 26 are all disabled.
        return sum;
    }

    /**
     * Adds the square of a fixed figure for each enabled label from tvMoney2 to tvMoney26, divides
     * by casesLeft, and takes the square root. For example, with only tvMoney2 and tvMoney26
     * enabled and casesLeft at 2, it gives sqrt((1 + 1e12) / 2), about 707107.
     */
    private double calculateRMS()
    {
        double meanval = 0;
        // tvMoney2 counts as 1 squared. Up to tvMoney17 the products are int arithmetic, and 25000
        // × 25000 = 625000000 still fits below the int maximum.
        if (tvMoney2.isEnabled()) meanval += 1;
        if (tvMoney3.isEnabled()) meanval += 5*5;
        if (tvMoney4.isEnabled()) meanval += 10*10;
        if (tvMoney5.isEnabled()) meanval += 25*25;
        if (tvMoney6.isEnabled()) meanval += 50*50;
        if (tvMoney7.isEnabled()) meanval += 75*75;
        if (tvMoney8.isEnabled()) meanval += 100*100;
        if (tvMoney9.isEnabled()) meanval += 200*200;
        if (tvMoney10.isEnabled()) meanval += 300*300;
        if (tvMoney11.isEnabled()) meanval += 400*400;
        if (tvMoney12.isEnabled()) meanval += 500*500;
        if (tvMoney13.isEnabled()) meanval += 750*750;
        if (tvMoney14.isEnabled()) meanval += 1000*1000;
        if (tvMoney15.isEnabled()) meanval += 5000*5000;
        if (tvMoney16.isEnabled()) meanval += 10000*10000;
        if (tvMoney17.isEnabled()) meanval += 25000*25000;
        // From 50000 on, a square no longer fits in an int, so these are multiplied as doubles.
        if(tvMoney18.isEnabled()) meanval += 50000.0*50000;
        if(tvMoney19.isEnabled()) meanval += 75000.0*75000;
        if(tvMoney20.isEnabled()) meanval += 100000.0*100000;
        if(tvMoney21.isEnabled()) meanval += 200000.0*200000;
        if(tvMoney22.isEnabled()) meanval += 300000.0*300000;
        if(tvMoney23.isEnabled()) meanval += 400000.0*400000;
        if(tvMoney24.isEnabled()) meanval += 500000.0*500000;
        if(tvMoney25.isEnabled()) meanval += 750000.0*750000;
        if(tvMoney26.isEnabled()) meanval += 1000000.0*1000000;
        // The toast shows the sum of squares before the division.
        Toast.makeText(getApplicationContext(), "Mean val: : " + meanval, Toast.LENGTH_SHORT).show();
        // This is double division, so a casesLeft of 0 throws nothing. It gives Infinity when
        // meanval is positive and NaN when meanval is 0.
        return Math.sqrt(meanval/casesLeft);
    }

    /**
     * Handles every case-button tap. The first tap picks the player's case and schedules round 1.
     * Each later tap opens a case through removeAmount, disables its button, and lowers the three
     * counters. Each tapped button is disabled, so it cannot arrive here again.
     */
    @Override
    public void onClick(View view)
    {
        // The pop sound plays on every tap, including the one that picks the player's case.
        if(sound) mpCasePop.start();
        // This block runs before the switch, which is where caseChosen becomes true. So on the
        // first tap both this block and the "chosen" branch of the tapped case run.
        if(!caseChosen)
        {
            // The tapped button's label becomes the player's case number. dealPressed and the
            // final round later read this text back.
            bMyCase.setText(((Button)view).getText());
            pop(view);
            bMyCase.setVisibility(View.VISIBLE);
            pop(bMyCase);
            // The round 1 card covers the grid. Its header text must match the starting
            // casesToOpen of 6.
            findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
            findViewById(R.id.clCases).setVisibility(View.INVISIBLE);
            ((TextView)findViewById(R.id.tvLevelNumber)).setText("Round 1");
            ((TextView)findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 6");
            // After 2000 ms the grid returns and levelManager runs before any case is opened, so
            // its first message asks for 6 more cases.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    findViewById(R.id.clNextRound).setVisibility(View.INVISIBLE);
                    findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                    levelManager();
                }
            }, 2000);
        }
        // Each branch picks out its own button field by view id. All 26 branches have the same two
        // paths.
        switch (view.getId())
        {
            // The first tap only disables and hides this button. The break leaves the switch, so
            // the player's case never reaches removeAmount and the counters stay as they are.
            case R.id.bCase1:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 1.");
                    caseChosen = true;
                    bCase1.setEnabled(false);
                    bCase1.setVisibility(View.INVISIBLE);
                    break;
                }
                // The index is read before currentCasenum is raised below, so this case shows the
                // label at nums.get(currentCasenum). The button text passed in is the case number
                // shown on the closed case.
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                // Disabling the button keeps a second tap from opening this case again. The half
                // alpha marks it as opened on the grid.
                bCase1.setEnabled(false);
                bCase1.setAlpha(0.5f);
                // Each opening raises currentCasenum by one, and lowers casesToOpen and casesLeft
                // by one. levelManager is not called here. removeAmount calls it 4000 ms later,
                // once the reveal is over.
                currentCasenum++;casesToOpen--;casesLeft--;break;
            // Same two paths as bCase1: claiming the case on the first tap, and opening it through
            // removeAmount afterwards.
            case R.id.bCase2:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 2.");
                    caseChosen = true;
                    bCase2.setEnabled(false);
                    bCase2.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase2.setEnabled(false);
                bCase2.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase3:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 3.");
                    caseChosen = true;
                    bCase3.setEnabled(false);
                    bCase3.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase3.setEnabled(false);
                bCase3.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase4:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 4.");
                    caseChosen = true;
                    bCase4.setEnabled(false);
                    bCase4.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase4.setEnabled(false);
                bCase4.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase5:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 5.");
                    caseChosen = true;
                    bCase5.setEnabled(false);
                    bCase5.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase5.setEnabled(false);
                bCase5.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase6:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 6.");
                    caseChosen = true;
                    bCase6.setEnabled(false);
                    bCase6.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase6.setEnabled(false);
                bCase6.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase7:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 7.");
                    caseChosen = true;
                    bCase7.setEnabled(false);
                    bCase7.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase7.setEnabled(false);
                bCase7.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase8:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 8.");
                    caseChosen = true;
                    bCase8.setEnabled(false);
                    bCase8.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase8.setEnabled(false);
                bCase8.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase9:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 9.");
                    caseChosen = true;
                    bCase9.setEnabled(false);
                    bCase9.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase9.setEnabled(false);
                bCase9.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase10:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 10.");
                    caseChosen = true;
                    bCase10.setEnabled(false);
                    bCase10.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase10.setEnabled(false);
                bCase10.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase11:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 11.");
                    caseChosen = true;
                    bCase11.setEnabled(false);
                    bCase11.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase11.setEnabled(false);
                bCase11.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase12:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 12.");
                    caseChosen = true;
                    bCase12.setEnabled(false);
                    bCase12.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase12.setEnabled(false);
                bCase12.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase13:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 13.");
                    caseChosen = true;
                    bCase13.setEnabled(false);
                    bCase13.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase13.setEnabled(false);
                bCase13.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase14:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 14.");
                    caseChosen = true;
                    bCase14.setEnabled(false);
                    bCase14.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase14.setEnabled(false);
                bCase14.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase15:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 15.");
                    caseChosen = true;
                    bCase15.setEnabled(false);
                    bCase15.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase15.setEnabled(false);
                bCase15.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase16:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 16.");
                    caseChosen = true;
                    bCase16.setEnabled(false);
                    bCase16.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase16.setEnabled(false);
                bCase16.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase17:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 17.");
                    caseChosen = true;
                    bCase17.setEnabled(false);
                    bCase17.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase17.setEnabled(false);
                bCase17.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase18:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 18.");
                    caseChosen = true;
                    bCase18.setEnabled(false);
                    bCase18.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase18.setEnabled(false);
                bCase18.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase19:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 19.");
                    caseChosen = true;
                    bCase19.setEnabled(false);
                    bCase19.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase19.setEnabled(false);
                bCase19.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase20:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 20.");
                    caseChosen = true;
                    bCase20.setEnabled(false);
                    bCase20.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase20.setEnabled(false);
                bCase20.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase21:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 21.");
                    caseChosen = true;
                    bCase21.setEnabled(false);
                    bCase21.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase21.setEnabled(false);
                bCase21.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase22:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 22.");
                    caseChosen = true;
                    bCase22.setEnabled(false);
                    bCase22.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase22.setEnabled(false);
                bCase22.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase23:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 23.");
                    caseChosen = true;
                    bCase23.setEnabled(false);
                    bCase23.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase23.setEnabled(false);
                bCase23.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase24:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 24.");
                    caseChosen = true;
                    bCase24.setEnabled(false);
                    bCase24.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase24.setEnabled(false);
                bCase24.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            case R.id.bCase25:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 25.");
                    caseChosen = true;
                    bCase25.setEnabled(false);
                    bCase25.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase25.setEnabled(false);
                bCase25.setAlpha(0.5f);
                currentCasenum++;casesToOpen--;casesLeft--;break;
            // The last button follows the same rule as the others. Which amount it reveals depends
            // only on how many cases were opened before it.
            case R.id.bCase26:
                if(!caseChosen)
                {
                    tvAnchorMessage.setText("Alright! You have chosen case number 26.");
                    caseChosen = true;
                    bCase26.setEnabled(false);
                    bCase26.setVisibility(View.INVISIBLE);
                    break;
                }
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                bCase26.setEnabled(false);
                bCase26.setAlpha(0.5f);
                // When this brings casesToOpen to 0, the banker screen appears only after
                // removeAmount's 4000 ms step calls levelManager.
                currentCasenum++;casesToOpen--;casesLeft--;break;
        }
    }


    /**
     * Shows the closed case, reveals the label for the given index after 2000 ms, and returns to
     * the grid after 4000 ms. At that point it either calls levelManager or first asks about the
     * tvMoney26 case in a dialog. Both delays count from the same call, so the amount is visible
     * for 2000 ms.
     */
    private void removeAmount(final Integer index, final String text) {

        // Hiding the grid while the case opens means the grid's buttons are not on screen until
        // the 4000 ms step brings them back.
        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);
        findViewById(R.id.clCaseOpening).setVisibility(View.VISIBLE);
        final Button bCaseClose = findViewById(R.id.bCaseClosed);
        bCaseClose.setVisibility(View.VISIBLE);
        // The closed case shows the number of the tapped button.
        bCaseClose.setText(text);
        final Button tvAmount = findViewById(R.id.bCaseOpen);
        tvAmount.setVisibility(View.INVISIBLE);
        // Reveal the amount inside the case after a short delay
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // This runs 2000 ms after the tap. The opened case replaces the closed one, and
                // then the sound and the label are chosen from the index.
                tvAmount.setVisibility(View.VISIBLE);
                bCaseClose.setVisibility(View.INVISIBLE);
                // Indices 20 to 25, which are labels tvMoney21 to tvMoney26, play the big-amount
                // sounds. Every lower index plays the small-amount ones.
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
                // Disabling the label here is what takes its amount out of calculateBig,
                // calculateSmall and calculateRMS at the next banker screen.
                switch (index) {
                    // Index 0 is tvMoney1. It is shown and greyed like the others, but none of the
                    // calculate methods reads its enabled state.
                    case 0:
                        tvAmount.setText(tvMoney1.getText().toString());
                        tvMoney1.startAnimation(animAmount);
                        tvMoney1.setAlpha(0.5f);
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
                    // Index 19 is tvMoney20, the lowest label that calculateBig adds to its sum.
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
                    // Index 25 is tvMoney26. Besides the usual greying, it sets the flag that the
                    // 4000 ms step checks.
                    case 25:
                        tvAmount.setText(tvMoney26.getText().toString());
                        tvMoney26.startAnimation(animAmount);
                        tvMoney26.setAlpha(0.5f);
                        tvMoney26.setEnabled(false);
                        opened1Crore = true;
                        break;
                }
            }
        }, 2000);
        // Return to the case grid and continue with the next step
        new Handler().postDelayed(new Runnable() {
            // This runs 4000 ms after the tap: the grid returns and play moves on through
            // levelManager, either now or once the dialog is answered.
            public void run() {

                findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                findViewById(R.id.clCaseOpening).setVisibility(View.INVISIBLE);
                // The flag is cleared before the dialog opens, so later reveals of other labels do
                // not bring it up again.
                if (opened1Crore) {
                    opened1Crore = false;
                    // Uses the PauseDialog style with no title and a transparent window
                    // background, the same setup as the leave-game dialog in onBackPressed.
                    final Dialog dialog = new Dialog(GameActivity.this, R.style.PauseDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.dialog);
                    TextView tvMessage = dialog.findViewById(R.id.tvMessageDialog);
                    tvMessage.setText("Watch a small video?");
                    Button yesButton = dialog.findViewById(R.id.bYesLLDialog);
                    Button noButton = dialog.findViewById(R.id.bNoDialog);
                    // Yes puts tvMoney26 back in play: full alpha, and enabled again. So
                    // calculateBig adds 10000000 for it again at the next banker screen, and the
                    // final reveals can still parse its label.
                    yesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            tvMoney26.setAlpha(1f);
                            tvMoney26.setEnabled(true);
                            // Play continues only after a button is pressed, because both buttons
                            // are the ones that call levelManager here.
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
     * Counts the player as signed in when GoogleSignIn has a last signed-in account. It does not
     * check that the account still has the games permissions.
     */
    private boolean isSignedIn() {
        return (GoogleSignIn.getLastSignedInAccount(this) != null);
    }

    /**
     * Back does not close the screen directly. It asks first, and Yes leaves through
     * displayInterstitial. Handlers that are already posted keep running while the dialog is open.
     */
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
                // The dialog is dismissed before the ad so that it does not stay over the
                // interstitial.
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
     * Every exit from the game goes through here. A loaded Google interstitial is shown, and the
     * activity finishes when it closes. Otherwise the AppLovin ad in loadedAd is passed to
     * showAndRender and the activity finishes at once, without waiting for that ad.
     */
    private void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
            // The listener is replaced after show is called. Its close handler finishes the
            // activity, as the one set in loadAds did.
            interstitial.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            // loadedAd is whatever loadBackup last received, and is null if no AppLovin ad has
            // arrived.
            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), GameActivity.this).showAndRender(loadedAd);
            finish();
        }
    }

    /**
     * Initializes Unity Ads with the game id string and the shared listener. It runs each time a
     * Google rewarded ad fails to load.
     */
    private void loadUnityAd() {

        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
    }
}
