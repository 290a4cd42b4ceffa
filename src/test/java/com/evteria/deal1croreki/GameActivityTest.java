/*
 * Drives GameActivity through whole games: start() builds a fresh activity, order() rewrites its
 * nums list to fix which amount each opened case reveals, tap() clicks, and pass() moves the
 * paused looper's clock so the game's delayed steps run. Results are read from view text,
 * visibility and enabled state, where a disabled board label means a struck amount. controller and
 * game always point at the activity from the latest start(), so a test that starts twice checks
 * only the second. The waits in the helpers (2000, 4000 and 1500 ms) are what each step needs
 * before the next tap.
 */
package com.evteria.deal1croreki;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays GameActivity under Robolectric as the launcher starts it: its layout, its sounds and the
 * stand-ins in stubs/, with time moved on through the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Cases to open in rounds 1 to 8; they sum to 24, so with your own case that leaves exactly
     * one other closed case for the final round (1 + 24 + 1 = 26).
     */
    private static final int[] QUOTAS = {6, 5, 4, 3, 2, 2, 1, 1};
    /**
     * The panels that must all be hidden while the case grid is first shown.
     */
    private static final int[] PANELS = {R.id.clNextRound, R.id.clBankerOffer, R.id.clCaseOpening,
            R.id.clFinalRound, R.id.clResult};

    /**
     * Both are replaced by every start(), so helpers always act on the newest activity.
     */
    private ActivityController<GameActivity> controller;
    private GameActivity game;

    @Before
    public void describeMediaAndSignOut() {
        // Each sound lasts a minute, so one that was started still plays when a test looks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // GoogleSignIn keeps the account in a static field, so without this reset one test's
        // sign-in would reach the next.
        GoogleSignIn.setLastSignedInAccount(null);
    }

    // ---- What the player does ----

    @Test
    public void startShowsTheGridAndPlaysOnlyWithSoundStored() {
        start();
        assertEquals("Please choose your case", text(R.id.tvAnchorMessage));
        assertTrue(shows(R.id.clCases));
        for (int panel : PANELS) {
            assertFalse(shows(panel));
        }
        assertFalse(shows(R.id.bMyCase));
        // No sound flag is stored yet, so neither player may have started.
        assertFalse(game.mpBGMcase.isPlaying() || game.mpChooseYourCase.isPlaying());

        storeSound();
        // Built after the flag is stored; game now points at this second activity.
        start();
        assertTrue(game.mpBGMcase.isPlaying());
        assertTrue(game.mpChooseYourCase.isPlaying());
    }

    @Test
    public void firstTapPicksYourCase() {
        start();
        tap(caseId(7));
        assertEquals("Alright! You have chosen case number 7.", text(R.id.tvAnchorMessage));
        assertFalse(shows(caseId(7)));
        assertTrue(shows(R.id.bMyCase));
        assertEquals("7", text(R.id.bMyCase));
        assertTrue(shows(R.id.clNextRound));
        assertEquals("Round 1", text(R.id.tvLevelNumber));
        assertEquals("Cases to open: 6", text(R.id.tvCasesToOpen));

        // The round panel shows for 2000 ms before the grid returns with the countdown.
        pass(2000);
        assertTrue(shows(R.id.clCases));
        assertFalse(shows(R.id.clNextRound));
        assertEquals("You need to open 6 more cases in this round.", text(R.id.tvAnchorMessage));
    }

    @Test
    public void openingACaseRevealsAndStrikesItsAmount() {
        start();
        pick(1);
        tap(caseId(2));
        assertTrue(shows(R.id.clCaseOpening));
        assertEquals("2", text(R.id.bCaseClosed));
        assertFalse(shows(R.id.bCaseOpen));

        // The case is shown closed first; its amount appears only after 2000 ms.
        pass(2000);
        assertTrue(shows(R.id.bCaseOpen));
        String amount = text(R.id.bCaseOpen);
        TextView struck = amountLabel(amount);
        assertFalse(struck.isEnabled());
        // A revealed amount is struck on the board by disabling its label and halving its alpha.
        assertEquals(0.5f, struck.getAlpha(), 0f);
        assertEquals(1, disabledAmounts());

        pass(2000);
        // A prompt shows only for some amounts, and answerPrompt does nothing when none is up.
        answerPrompt(R.id.bNoDialog);
        assertTrue(shows(R.id.clCases));
        assertFalse(shows(R.id.clCaseOpening));
        assertFalse(game.findViewById(caseId(2)).isEnabled());
        // The opened case button stays disabled and the count drops from 6 to 5.
        assertEquals("You need to open 5 more cases in this round.", text(R.id.tvAnchorMessage));
    }

    @Test
    public void bankerOffersTheRoundsFigureAndKeepsEarlierOffers() {
        start();
        pick(26);
        openCases(6);
        assertTrue(shows(R.id.clBankerOffer));
        assertFalse(shows(R.id.clCases));
        // Only labels still enabled count: labels 20 to 26 weigh 0.0077, labels 2 to 19 weigh
        // 0.07, label 1 is in neither sum, and the cast drops the fraction.
        int offer1 = (int) (boardSum(20, 26) * 0.0077 + boardSum(2, 19) * 0.07);
        assertEquals("₹ " + offer1, text(R.id.tvAmountBanker));
        // tvOffer1 stays empty until an offer has been declined.
        assertEquals("", text(R.id.tvOffer1));

        noDeal();
        openCases(5);
        // After No Deal the round 1 offer moves into tvOffer1 while round 2 shows its own.
        assertEquals("₹ " + offer1, text(R.id.tvOffer1));
        assertEquals("", text(R.id.tvOffer2));
    }

    @Test
    public void noDealPlaysEveryRoundAtItsWeightsToTheFinal() {
        start();
        // Every big amount is opened first, so from round 2 on calculateBig falls back to the
        // largest small amount left (₹ 6,00,000), and the smalls go in board order after them.
        order(19, 20, 21, 22, 23, 24, 25, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18);
        pick(1);
        // Weights for rounds 1 to 7 as {big, small}; rounds 6 and 7 share theirs.
        double[][] weights = {{0.0077, 0.07}, {0.0144, 0.09}, {0.0273, 0.13}, {0.0442, 0.17},
                {0.062, 0.2}, {0.1025, 0.25}, {0.1025, 0.25}};
        int[] big = {10000000, 600000, 600000, 600000, 600000, 600000, 600000, 600000};
        int[] small = {2334110, 2333500, 2315000, 2225000, 2100000, 1800000, 1500000, 1100000};
        for (int round = 1; round <= 8; round++) {
            int quota = QUOTAS[round - 1];
            // Opening one short of the quota first lets the countdown be checked before the last
            // case brings the banker.
            openCases(quota - 1);
            assertEquals("You need to open 1 more cases in this round.", text(R.id.tvAnchorMessage));
            openCases(1);
            assertTrue(shows(R.id.clBankerOffer));
            // Round 1: (int)(10000000 × 0.0077 + 2334110 × 0.07) = (int)(77000 + 163387.7) =
            // 240387; round 8 uses no weights: (600000 + 1100000) / 3 = 566666 in integer
            // division.
            int offer = round < 8
                    ? (int) (big[round - 1] * weights[round - 1][0] + small[round - 1] * weights[round - 1][1])
                    : (big[7] + small[7]) / 3;
            assertEquals("Round " + round, "₹ " + offer, text(R.id.tvAmountBanker));

            tap(R.id.bNoDeal);
            assertTrue(shows(R.id.clNextRound));
            assertFalse(shows(R.id.clBankerOffer));
            if (round < 8) {
                assertEquals("Round " + (round + 1), text(R.id.tvLevelNumber));
                assertEquals("Cases to open: " + QUOTAS[round], text(R.id.tvCasesToOpen));
                // The round panel shows first, then after 4000 ms the grid with the new quota.
                pass(4000);
                assertTrue(shows(R.id.clCases));
                assertEquals("You need to open " + QUOTAS[round] + " more cases in this round.",
                        text(R.id.tvAnchorMessage));
            } else {
                assertEquals("Final Round", text(R.id.tvLevelNumber));
                assertEquals("Choose a case", text(R.id.tvCasesToOpen));
                pass(4000);
            }
        }
        assertTrue(shows(R.id.clFinalRound));
        assertEquals("Final Round! Which case will you choose?", text(R.id.tvAnchorMessage));
        assertEquals("1", text(R.id.bFinalMyCase));
        // One picked case plus 24 opened leaves one other case closed, so your own case is not
        // counted among the enabled buttons.
        assertEquals(1, closedCases());
        assertEquals(24, disabledAmounts());
    }

    @Test
    public void dealOpensYourCaseThenShowsTheOffer() {
        start();
        pick(5);
        openCases(6);
        String offer = text(R.id.tvAmountBanker);
        // Deal opens your own case in the same panel that opening any case uses.
        tap(R.id.bDeal);
        assertTrue(shows(R.id.clCaseOpening));
        assertEquals("5", text(R.id.bCaseClosed));
        assertEquals("Let's see what was in your case.", text(R.id.tvAnchorMessage));

        pass(2000);
        assertTrue(shows(R.id.bCaseOpen));
        int mine = amount(text(R.id.bCaseOpen));
        assertFalse(amountLabel(text(R.id.bCaseOpen)).isEnabled());

        pass(2000);
        assertTrue(shows(R.id.clResult));
        assertEquals(offer, text(R.id.tvResultAmount));
        // You Won only when the offer is strictly greater than your case; an equal amount gives
        // Banker Won.
        assertEquals(amount(offer) > mine ? "You Won" : "Banker Won", text(R.id.tvResultMessage));
        assertEquals("Thanks for playing!", text(R.id.tvAnchorMessage));
    }

    @Test
    public void finalRoundRevealsTheTappedCaseThenTheOther() {
        start();
        playToFinalRound();
        // The tapped case opens at once; the other waits 2000 ms.
        tap(R.id.bFinalMyCase);
        assertTrue(shows(R.id.bFinalMyCaseOpen));
        assertFalse(shows(R.id.bFinalOtherCaseOpen));
        int tapped = amount(text(R.id.bFinalMyCaseOpen));

        pass(2000);
        assertTrue(shows(R.id.bFinalOtherCaseOpen));
        int other = amount(text(R.id.bFinalOtherCaseOpen));
        // By now all 26 amounts are struck.
        assertEquals(26, disabledAmounts());

        pass(2000);
        assertTrue(shows(R.id.clResult));
        assertFalse(shows(R.id.clFinalRound));
        // The final round writes "Rs. " where the deal path writes "₹ "; amount() reads both by
        // keeping only digits.
        assertEquals("Rs. " + tapped, text(R.id.tvResultAmount));
        // The tapped case is the prize, compared with the one left; a tie gives Banker Won.
        assertEquals(tapped > other ? "You Won" : "Banker Won", text(R.id.tvResultMessage));

        // The final round's result asks to sign in and stays on the screen.
        tap(R.id.bUpload);
        assertEquals("Please sign in to upload score!", ShadowToast.getTextOfLatestToast());
        // Unlike the deal result in uploadWithoutAccountAsksToSignInAndLeaves, this screen stays.
        assertFalse(game.isFinishing());
    }

    @Test
    public void finalRoundTakesTheOtherCaseWhenItIsTapped() {
        start();
        playToFinalRound();
        tap(R.id.bFinalOtherCase);
        assertTrue(shows(R.id.bFinalOtherCaseOpen));
        assertFalse(shows(R.id.bFinalMyCaseOpen));
        // Here the other case is the prize and your own is the one compared against it.
        int tapped = amount(text(R.id.bFinalOtherCaseOpen));

        pass(2000);
        assertTrue(shows(R.id.bFinalMyCaseOpen));
        int given = amount(text(R.id.bFinalMyCaseOpen));

        pass(2000);
        assertEquals("Rs. " + tapped, text(R.id.tvResultAmount));
        assertEquals(tapped > given ? "You Won" : "Banker Won", text(R.id.tvResultMessage));
    }

    @Test
    public void finalRoundIgnoresTheOtherCaseOnceOneIsTapped() {
        start();
        playToFinalRound();
        tap(R.id.bFinalMyCase);
        int tapped = amount(text(R.id.bFinalMyCaseOpen));
        // This second tap must change neither the prize nor the timing.
        tap(R.id.bFinalOtherCase);

        pass(4000);
        assertTrue(shows(R.id.clResult));
        assertEquals("Rs. " + tapped, text(R.id.tvResultAmount));
        assertEquals(26, disabledAmounts());
    }

    @Test
    public void uploadWithoutAccountAsksToSignInAndLeaves() {
        start();
        dealInRoundOne();
        tap(R.id.bUpload);
        assertEquals("Please sign in to upload score!", ShadowToast.getTextOfLatestToast());
        // Without an account the game still finishes after the toast.
        assertTrue(game.isFinishing());
    }

    @Test
    public void uploadWithAccountSubmitsTheScoreAndOpensTheLeaderboard() {
        GoogleSignInAccount account = new GoogleSignInAccount();
        GoogleSignIn.setLastSignedInAccount(account);
        start();
        dealInRoundOne();
        int score = amount(text(R.id.tvResultAmount));
        tap(R.id.bUpload);
        // The tasks' listeners run on the main looper.
        shadowOf(getMainLooper()).idle();

        String board = game.getString(R.string.leaderboard_deal_1_crore_i);
        // bestScore reads the board that submitScoreImmediate filled, and the stored score must
        // equal the shown result amount.
        assertEquals(Long.valueOf(score), Games.getLeaderboardsClient(game, account).bestScore(board));
        // The leaderboard is opened for a result, so its request code and board id are checked.
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(9004, started.requestCode);
        assertEquals(board, started.intent.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
        assertTrue(game.isFinishing());
    }

    @Test
    public void menuOnTheResultLeavesTheGame() {
        start();
        dealInRoundOne();
        tap(R.id.bMenuResult);
        assertTrue(game.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        start();
        game.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to leave the game?",
                ((TextView) dialog.findViewById(R.id.tvMessageDialog)).getText().toString());
        dialog.findViewById(R.id.bNoDialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        // Each back press builds a new dialog, so the latest one is the second.
        ShadowDialog.getLatestDialog().findViewById(R.id.bYesLLDialog).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void oneCroreCaseIsOfferedBackOnce() {
        TextView crore = openOneCrore();
        // Yes puts the ₹ 1 crore amount back in play: its label is enabled again at full alpha.
        answerPrompt(R.id.bYesLLDialog);
        assertTrue(crore.isEnabled());
        assertEquals(1f, crore.getAlpha(), 0f);
        // The opened case still counts toward the round, whichever answer is given.
        assertEquals("You need to open 5 more cases in this round.", text(R.id.tvAnchorMessage));
        openCases(1);
        // The next case opened brings no second prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("You need to open 4 more cases in this round.", text(R.id.tvAnchorMessage));

        // A fresh game, where the prompt is answered No this time.
        crore = openOneCrore();
        answerPrompt(R.id.bNoDialog);
        // No leaves the label struck.
        assertFalse(crore.isEnabled());
        assertEquals("You need to open 5 more cases in this round.", text(R.id.tvAnchorMessage));
    }

    @Test
    public void leavingTheScreenPausesTheCaseMusic() {
        storeSound();
        start();
        assertTrue(game.mpBGMcase.isPlaying());
        controller.pause();
        assertFalse(game.mpBGMcase.isPlaying());
    }

    @Test
    public void everyBankerOfferPlaysTheBankerMusic() {
        storeSound();
        start();
        // As on a device, a stopped player that is started again without preparing plays nothing.
        shadowOf(game.mpBGMBanker).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        pick(1);
        for (int round = 1; round <= 3; round++) {
            // With EMULATE this holds in rounds 2 and 3 only if the banker player can start again
            // after the earlier offer.
            openCases(QUOTAS[round - 1]);
            assertTrue("Round " + round, game.mpBGMBanker.isPlaying());
            noDeal();
        }
    }

    @Test
    public void leavingReleasesEveryPlayerAndSilencesTheStepsStillDue() throws Exception {
        storeSound();
        start();
        // Tapping a case posts the delayed round start that the final pass() runs after release.
        tap(caseId(1));
        List<MediaPlayer> players = new ArrayList<>();
        // field.get works without setAccessible only while these fields are not private; a private
        // player field would throw IllegalAccessException.
        for (Field field : GameActivity.class.getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                MediaPlayer player = (MediaPlayer) field.get(game);
                // As on a device, a released player throws when it is started.
                shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
                players.add(player);
            }
        }
        // Runs the activity's pause, stop and destroy callbacks in that order, as leaving the
        // screen does.
        controller.pause().stop().destroy();
        // Exactly 15 MediaPlayer fields are expected, so adding or removing one changes this
        // count.
        assertEquals(15, players.size());
        for (MediaPlayer player : players) {
            // END is the state of a released player.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        // The round starts 2000 ms after the pick, and starts no released music.
        pass(2000);
    }

    // ---- Rules ----

    @Test
    public void smallFallsBackToTheSmallestBigAmountOnceNoSmallIsLeft() {
        start();
        // Indices 1 to 18 are revealed first, so the 18 cases opened over rounds 1 to 4 (6 + 5 + 4
        // + 3) reveal them all, leaving index 0 and the seven big amounts.
        order(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 0, 19, 20, 21, 22, 23, 24, 25);
        pick(1);
        for (int round = 1; round <= 3; round++) {
            openCases(QUOTAS[round - 1]);
            noDeal();
        }
        openCases(QUOTAS[3]);
        // Every small amount is struck: calculateSmall gives ₹ 7,50,000, calculateBig the sum of
        // the seven big amounts.
        assertEquals("₹ " + (int) (22750000 * 0.0442 + 750000 * 0.17), text(R.id.tvAmountBanker));
    }

    // ---- Playing ----

    private void start() {
        // setup() runs create, start, postCreate and resume and makes the activity visible, so
        // views can be tapped right away.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
    }

    private void storeSound() {
        // commit() writes synchronously, so the flag is stored before the next start() builds an
        // activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("sound", true).commit();
    }

    /** Sets the order in which opened cases reveal the board's amounts (0 is ₹ 1). */
    private void order(Integer... amounts) {
        // Needs game, so call it after start() and before any case is opened; the list replaces
        // the activity's own.
        game.nums = new ArrayList<>(Arrays.asList(amounts));
    }

    private void pass(long millis) {
        // Runs every task due in the window, also ones posted during it, so a chain of delayed
        // steps advances as far as the time allows.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap(int id) {
        // performClick runs the click listener now; anything it posts waits for pass().
        game.findViewById(id).performClick();
    }

    private void pick(int number) {
        tap(caseId(number));
        // 2000 ms lets the round panel give way to the grid.
        pass(2000);
    }

    /** Opens the next closed cases in number order; a ₹ 1 crore prompt is answered No. */
    private void openCases(int count) {
        // Each open takes the lowest-numbered enabled case; if none of 1 to 26 is enabled,
        // caseId(27) finds no view and the loop throws NullPointerException.
        for (int opened = 0; opened < count; opened++) {
            for (int number = 1; ; number++) {
                View button = game.findViewById(caseId(number));
                if (button.isEnabled()) {
                    button.performClick();
                    break;
                }
            }
            // 4000 ms covers the 2000 ms reveal and the 2000 ms after it, when a prompt may come
            // up.
            pass(4000);
            answerPrompt(R.id.bNoDialog);
        }
        // Lets whatever follows the last case, such as the banker panel, come up before the caller
        // looks.
        pass(1500);
    }

    private void noDeal() {
        tap(R.id.bNoDeal);
        // 4000 ms takes the round panel away again, so the grid or the final round is showing.
        pass(4000);
    }

    private void dealInRoundOne() {
        pick(1);
        openCases(6);
        tap(R.id.bDeal);
        // 2000 ms to reveal your case and 2000 ms more to reach the result panel.
        pass(4000);
    }

    private void playToFinalRound() {
        pick(1);
        // All eight quotas, with No Deal each time, end on the final-round screen.
        for (int quota : QUOTAS) {
            openCases(quota);
            noDeal();
        }
    }

    /** Picks case 1 in a new game, and the next case opened holds ₹ 1,00,00,000. */
    private TextView openOneCrore() {
        start();
        // Index 25 is revealed first, and it shows on tvMoney26.
        order(25, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24);
        pick(1);
        tap(caseId(2));
        // After the reveal and its following 2000 ms the crore prompt is up.
        pass(4000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Watch a small video?",
                ((TextView) prompt.findViewById(R.id.tvMessageDialog)).getText().toString());
        TextView crore = game.findViewById(R.id.tvMoney26);
        assertFalse(crore.isEnabled());
        return crore;
    }

    private void answerPrompt(int answer) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        // getLatestDialog can be an earlier dialog already dismissed, or null before any, so only
        // a showing dialog is answered.
        if (prompt != null && prompt.isShowing()) {
            prompt.findViewById(answer).performClick();
            // 1500 ms lets the game go on after the answer.
            pass(1500);
        }
    }

    // ---- Reading the screen ----

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private boolean shows(int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int caseId(int number) {
        // getIdentifier gives 0 for a name with no such id, and findViewById then finds no view.
        return game.getResources().getIdentifier("bCase" + number, "id", game.getPackageName());
    }

    private TextView board(int number) {
        return game.findViewById(game.getResources().getIdentifier("tvMoney" + number, "id", game.getPackageName()));
    }

    private static int amount(String shown) {
        // Keeps only digits: "₹ 2,40,387" gives 240387 and "Rs. 500" gives 500; text with no digit
        // or above Integer.MAX_VALUE throws NumberFormatException.
        return Integer.parseInt(shown.replaceAll("[^0-9]", ""));
    }

    /** The board label that shows this amount. */
    private TextView amountLabel(String shown) {
        for (int number = 1; number <= 26; number++) {
            // Matches the exact text, so a case's shown amount must be formatted as on the board.
            if (board(number).getText().toString().equals(shown)) {
                return board(number);
            }
        }
        throw new AssertionError("No board label shows " + shown);
    }

    /** The sum of the amounts still in play on board labels from..to. */
    private int boardSum(int from, int to) {
        int sum = 0;
        for (int number = from; number <= to; number++) {
            // Struck labels are disabled, so only amounts still in play are summed.
            if (board(number).isEnabled()) {
                sum += amount(board(number).getText().toString());
            }
        }
        return sum;
    }

    private int disabledAmounts() {
        int struck = 0;
        for (int number = 1; number <= 26; number++) {
            if (!board(number).isEnabled()) {
                struck++;
            }
        }
        return struck;
    }

    private int closedCases() {
        int closed = 0;
        for (int number = 1; number <= 26; number++) {
            // Your own case is not counted, as the final-round test's expected 1 shows.
            if (game.findViewById(caseId(number)).isEnabled()) {
                closed++;
            }
        }
        return closed;
    }
}
