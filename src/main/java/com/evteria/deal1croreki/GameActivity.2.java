package com.evteria.deal1croreki;

import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.app.d;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Game screen. This part sets each round's case quota, calls bankersOfferNew when a round is done,
 * and runs the final two-case reveal. Amounts are read back from the tvMoney labels, so their text
 * format is part of the game logic.
 */
public class GameActivity extends d implements View.OnClickListener {

    /**
     * The text of this button is copied onto the final-round "my case" button, so it must already
     * hold the player's case number when round 9 starts.
     */
    Button bMyCase;
    TextView tvAnchorMessage;

    /**
     * When true, levelManager starts mpBGMcase on every call, including mid-round calls that only
     * update the message.
     */
    boolean sound;
    /**
     * One shared animation instance is started on whichever tvMoney label is revealed.
     */
    Animation animAmount;
    MediaPlayer mpBGMcase;

    /**
     * Each entry picks a board label by offset: 0 selects tvMoney1 and 25 selects tvMoney26. The
     * final round reads it at currentCasenum and at the next index. Entries outside 0..25 match no
     * switch case and change nothing.
     */
    ArrayList<Integer> nums;
    /**
     * Index into nums for the next reveal. The final round reads it, adds one, then reads it again
     * 2000 ms later. So nums must have at least currentCasenum + 2 entries at that point, or get()
     * throws IndexOutOfBoundsException.
     */
    int currentCasenum = 0;
    /**
     * levelManager handles values 1 to 9. Any other value only starts the music.
     */
    int currentLevel = 1;

    /**
     * Cases still to open in the current round. The quotas are 6, 5, 4, 3, 2, 2, 1, 1 for rounds 1
     * to 8, which total 24. With 26 board amounts, that leaves the player's case and one other for
     * round 9.
     */
    int casesToOpen = 6;

    private String TAG = "DND";
    /**
     * Amount of the case the player taps first in the final round, whichever button that is. This
     * is the value handed to showResult.
     */
    private int myAmount = 0;
    /**
     * Amount of the case revealed second in the final round. showResult is not given this value
     * here.
     */
    private int otherAmount = 0;

    /**
     * Board labels tvMoney1 to tvMoney26, selected by nums entries 0 to 25. Their text must parse
     * as a whole number once "₹", spaces and commas are removed.
     */
    TextView tvMoney1, tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvMoney6, tvMoney7, tvMoney8, tvMoney9, tvMoney10,
            tvMoney11, tvMoney12, tvMoney13, tvMoney14, tvMoney15, tvMoney16, tvMoney17, tvMoney18, tvMoney19, tvMoney20,
            tvMoney21, tvMoney22, tvMoney23, tvMoney24, tvMoney25, tvMoney26;

    /**
     * Called to move the game along. In rounds 1 to 8, a positive casesToOpen only refreshes the
     * prompt. Zero loads the next round's quota and calls bankersOfferNew. Round 9 builds the
     * final reveal and wires its two buttons.
     */
    private void levelManager() {

        // Gated by sound, and run before the level switch so music starts even when currentLevel
        // matches no case.
        if (sound) mpBGMcase.start();

        // Each case 1 to 8 differs only in the quota it loads for the next round.
        switch (currentLevel) {
            case 1:

                // Zero means the round's quota is used up. A negative value also takes the else
                // branch, because the test is > 0.
                if (casesToOpen > 0) {
                    // Prompt reads e.g. "You need to open 6 more cases in this round." for the
                    // first round's quota.
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // The quota is set before bankersOfferNew runs, so anything that call reads
                    // already sees round 2's count of 5, not 0.
                    casesToOpen = 5;
                    bankersOfferNew();
                }

                break;

            case 2:

                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // Round 3 asks for 4 cases. Running total after three rounds: 6 + 5 + 4 = 15.
                    casesToOpen = 4;
                    bankersOfferNew();
                }

                break;

            case 3:

                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // Round 4 asks for 3 cases, bringing the total to 18.
                    casesToOpen = 3;
                    bankersOfferNew();
                }

                break;

            case 4:

                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // Round 5 asks for 2 cases, bringing the total to 20.
                    casesToOpen = 2;
                    bankersOfferNew();
                }

                break;

            case 5:

                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // Round 6 repeats the quota of 2, bringing the total to 22.
                    casesToOpen = 2;
                    bankersOfferNew();
                }

                break;

            case 6:

                Log.d(TAG, "levelManager: level 6");

                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // From round 7 on, one case per round, bringing the total to 23.
                    casesToOpen = 1;
                    bankersOfferNew();
                }

                break;

            case 7:

                Log.d(TAG, "levelManager: level 7");

                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // Round 8 asks for 1 case, bringing the total to 24, which leaves two unopened
                    // cases on a 26-amount board.
                    casesToOpen = 1;
                    bankersOfferNew();
                }

                break;

            case 8:

                if (casesToOpen > 0) {
                    tvAnchorMessage.setText("You need to open " + casesToOpen + " more cases in this round.");
                } else {
                    // This value is for a round 9 that does not read casesToOpen in this method.
                    // The final round takes its own path below.
                    casesToOpen = 1;
                    bankersOfferNew();
                }

                break;

            case 9:

                Log.d(TAG, "levelManager: level 8");
                // final round: only my case and one other case remain
                tvAnchorMessage.setText("Final Round! Which case will you choose?");

                // Swap the case grid for the two-button final layout. The grid is only hidden, so
                // its views and their state stay in place.
                findViewById(R.id.clCases).setVisibility(View.INVISIBLE);
                findViewById(R.id.clFinalRound).setVisibility(View.VISIBLE);

                // These four are final so the click listeners and delayed runnables below can
                // capture them.
                final Button bMyFinalCase = (Button) findViewById(R.id.bFinalMyCase);
                final Button bOtherCase = (Button) findViewById(R.id.bFinalOtherCase);
                final Button bMyFinalCaseOpen = (Button) findViewById(R.id.bFinalMyCaseOpen);
                final Button bOtherCaseOpen = (Button) findViewById(R.id.bFinalOtherCaseOpen);

                // Half-turn spin around the view's centre. With 180 degrees over 5000 ms, that is
                // 36 degrees per second.
                RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(5000);
                // Repeats with no end, and nothing in this method stops it.
                rotate.setRepeatCount(Animation.INFINITE);
                // A linear rate keeps the speed even across the repeat, so each loop does not ease
                // in and out.
                rotate.setInterpolator(new LinearInterpolator());
                findViewById(R.id.ivBurstFinalMy).startAnimation(rotate);
                // One animation instance drives both burst images, so they turn together.
                findViewById(R.id.ivBurstFinalOther).startAnimation(rotate);

                // The final "my case" button shows the number from bMyCase. The amounts behind
                // both buttons come only from nums, not from this label.
                bMyFinalCase.setText(bMyCase.getText().toString());   // show my case number

                // Tapping "my case" keeps it. Its amount is revealed now, the other case 2000 ms
                // later, and showResult runs at 4000 ms.
                bMyFinalCase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Hiding the closed button right away stops a second tap on it from
                        // running this listener again.
                        bMyFinalCase.setVisibility(View.INVISIBLE);
                        bMyFinalCaseOpen.setVisibility(View.VISIBLE);

                        // The first reveal always takes nums[currentCasenum], whichever final
                        // button is tapped.
                        switch (nums.get(currentCasenum)) {
                            // Entry 0 maps to tvMoney1. Each case below is the same code with the
                            // label shifted by one.
                            case 0:
                                bMyFinalCaseOpen.setText(tvMoney1.getText().toString());
                                tvMoney1.startAnimation(animAmount);
                                // Half alpha and disabled mark the amount on the board as out of
                                // play.
                                tvMoney1.setAlpha(0.5f);
                                tvMoney1.setEnabled(false);
                                // The label text is reduced to digits. For example, "₹ 1,00,000"
                                // becomes "100000", which parses to 100000.
                                String s1 = tvMoney1.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                // Throws NumberFormatException if anything else is left in the
                                // text (a decimal point, a letter, an empty string) or if the
                                // value exceeds 2,147,483,647.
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
                                // Entry 25 is the last mapped value. An entry above 25 or below 0
                                // leaves myAmount and the open button's text as they were.
                                myAmount = Integer.parseInt(s26);
                                break;
                        }
                        // Advanced before the delayed runnable runs. The runnable reads
                        // currentCasenum when it fires, not when it is posted, so it sees the next
                        // entry.
                        currentCasenum++;

                        // show the other case result after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // new Handler() binds to the looper of the click's thread, which
                                // is the main thread, so these view updates run there after 2000
                                // ms.
                                bOtherCase.setVisibility(View.INVISIBLE);
                                bOtherCaseOpen.setVisibility(View.VISIBLE);

                                // The second reveal takes the entry after the one used for the
                                // tapped case.
                                switch (nums.get(currentCasenum)) {
                                    case 0:
                                        bOtherCaseOpen.setText(tvMoney1.getText().toString());
                                        tvMoney1.startAnimation(animAmount);
                                        tvMoney1.setAlpha(0.5f);
                                        tvMoney1.setEnabled(false);
                                        String s1 = tvMoney1.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        // Only otherAmount is set here. myAmount keeps the tapped
                                        // case's value for showResult.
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
                                        // Same mapping as the first reveal. An unmapped entry
                                        // leaves otherAmount and the button text unchanged.
                                        break;

                                }
                            }
                        }, 2000);

                        // Both delays count from the tap, so the result comes 2000 ms after the
                        // second reveal. myAmount is read when this fires, and this handler's own
                        // reveal wrote it 2000 ms earlier.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // show the results
                                showResult(myAmount);
                            }
                        }, 2000 + 2000);
                    }
                });

                // Tapping the other case takes that case instead. Its amount still goes into
                // myAmount, so showResult always gets the tapped case.
                bOtherCase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // As in the other path, the tapped button is hidden right away so it
                        // cannot fire twice.
                        bOtherCase.setVisibility(View.INVISIBLE);
                        bOtherCaseOpen.setVisibility(View.VISIBLE);

                        // The same nums index as the "my case" path. The tapped button gets the
                        // first entry whichever one it is.
                        switch (nums.get(currentCasenum)) {
                            case 0:
                                bOtherCaseOpen.setText(tvMoney1.getText().toString());
                                tvMoney1.startAnimation(animAmount);
                                tvMoney1.setAlpha(0.5f);
                                tvMoney1.setEnabled(false);
                                // Same stripping and parsing rule as above: "₹", spaces and commas
                                // are removed, and any other character makes parseInt throw.
                                String s1 = tvMoney1.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                // Written to myAmount, not otherAmount, because this is the case
                                // the player chose.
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
                                // An unmapped entry leaves myAmount unchanged, so showResult would
                                // then get whatever value it held before this tap.
                                break;

                        }
                        // Same ordering as the other path: the delayed reveal below reads the
                        // incremented index when it runs.
                        currentCasenum++;

                        // show the remaining case result after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // The untapped "my case" button opens second, on the main thread
                                // after 2000 ms.
                                bMyFinalCase.setVisibility(View.INVISIBLE);
                                bMyFinalCaseOpen.setVisibility(View.VISIBLE);

                                // The next entry belongs to the case the player gave up, shown on
                                // bMyFinalCaseOpen.
                                switch (nums.get(currentCasenum)) {
                                    case 0:
                                        bMyFinalCaseOpen.setText(tvMoney1.getText().toString());
                                        tvMoney1.startAnimation(animAmount);
                                        tvMoney1.setAlpha(0.5f);
                                        tvMoney1.setEnabled(false);
                                        String s1 = tvMoney1.getText().toString().replace("₹", "").replace(" ", "").replace(",", "");
                                        // The case the player gave up goes into otherAmount,
                                        // mirroring the first path.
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

                        // Fires 4000 ms after the tap, 2000 ms after the second reveal. It passes
                        // the tapped case's amount, read when it runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // show the results
                                showResult(myAmount);
                            }
                        }, 2000 + 2000);
                    }
                });
                // Round 9 sets up listeners and the spin on every call with currentLevel 9. A
                // repeat call replaces both listeners and restarts the animation.
                break;
        }
    }
}
