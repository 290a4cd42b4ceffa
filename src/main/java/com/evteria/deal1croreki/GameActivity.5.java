package com.evteria.deal1croreki;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.app.d;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.d.c;
import com.google.android.gms.d.g;
import com.google.android.gms.games.c.k;
import com.google.android.gms.games.c_2;

import java.util.ArrayList;

/**
 * Game screen for one round. Each of the 26 board amounts tvMoney1..tvMoney26 is read back from
 * its text when a case is revealed, so the board text is also the source of the amounts.
 */
public class GameActivity extends d implements View.OnClickListener{


    TextView tvMoney1,tvMoney2,tvMoney3,tvMoney4,tvMoney5,tvMoney6,tvMoney7,tvMoney8,tvMoney9,tvMoney10,tvMoney11,tvMoney12,tvMoney13,tvMoney14,tvMoney15,tvMoney16,tvMoney17,tvMoney18,tvMoney19,tvMoney20,tvMoney21,tvMoney22,tvMoney23,tvMoney24,tvMoney25,tvMoney26,tvAnchorMessage;

    /**
     * Maps a case position to a board slot. A value of 0..25 selects tvMoney1..tvMoney26 in the
     * reveal switch.
     */
    ArrayList<Integer> nums;
     /**
      * Index into nums for the player's own case. It is read when the case is opened after a deal.
      */
     int currentCasenum=0;

    /**
     * The amount the player leaves with. After a deal it holds the banker offer, and it is the
     * value shown on the result screen and uploaded as the score.
     */
    private int myAmount=0;
    /**
     * Amount found in the player's case. It is only set by the 2 s reveal runnable in dealPressed.
     */
    private int otherAmount=0;

    int bankerOffer=0;

    MediaPlayer mpBGMBanker,mpSmallAmount,mpSmallAmountEffect,mpBigAmount,mpBigAmountEffect,mpResult;
    boolean sound;
    Button bMyCase;


    Animation animAmount;


    /**
     * Accepts the banker offer and plays out the ending on two timers. At 2 s the player's case is
     * opened and otherAmount is set. At 4 s the result screen is shown and its buttons are wired.
     * The 4 s step compares against otherAmount, so it must stay later than the reveal.
     */
    private void dealPressed(){

        // The offer becomes the final amount before the case is opened. The case contents only
        // decide the message, never the payout.
        myAmount=bankerOffer;

        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);

        findViewById(R.id.clCaseOpening).setVisibility(View.VISIBLE);

        tvAnchorMessage.setText("Let's see what was in your case.");

        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

        findViewById(R.id.clCaseOpening).setVisibility(View.VISIBLE);

        final Button bCaseClose= findViewById(R.id.bCaseClosed);
        bCaseClose.setVisibility(View.VISIBLE);
        // The closed case shows the same label as the player's chosen case button.
        bCaseClose.setText(bMyCase.getText().toString());

        final Button tvAmount = findViewById(R.id.bCaseOpen);

        // The amount stays hidden until the 2 s runnable fills it in, so the old text never shows
        // early.
        tvAmount.setVisibility(View.INVISIBLE);

        // Both Handlers use the looper of the calling thread, so the two runnables run on that
        // thread in order of their delays.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvAmount.setVisibility(View.VISIBLE);

                bCaseClose.setVisibility(View.INVISIBLE);

                // There is no default branch. A value outside 0..25 leaves otherAmount at its
                // previous value and shows no amount.
                switch (nums.get(currentCasenum))
                {
                    case 0:
                        // Strips the rupee sign, spaces and commas before parsing. For example, "₹
                        // 1,00,000" becomes "100000", which parses to 100000. Any other character
                        // left in the text makes Integer.parseInt throw NumberFormatException. A
                        // total above 2,147,483,647 also throws, because it does not fit in an
                        // int.
                        otherAmount=Integer.parseInt(tvMoney1.getText().toString().replace("₹","").replace(" ","").replace(",",""));
                        tvAmount.setText(tvMoney1.getText().toString());
                        tvMoney1.startAnimation(animAmount);
                        // The board amount is dimmed and disabled so it reads as already revealed.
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

                // A strict comparison, so equal amounts count as the bad outcome. Ties get the
                // big-amount sounds and the "Banker Won" message.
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

        // Runs 2 s after the reveal, so otherAmount is already set when it is compared below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                if(sound) {
                    // A stopped MediaPlayer must be prepared again before it can play, so this
                    // background track cannot simply be restarted later.
                    mpBGMBanker.stop();
                    mpResult.start();
                }

                findViewById(R.id.clCaseOpening).setVisibility(View.INVISIBLE);
                    findViewById(R.id.clResult).setVisibility(View.VISIBLE);

                    // This uses the same strict comparison as the reveal sounds, so the message
                    // and the sounds always agree.
                    if(myAmount>otherAmount)
                        ((TextView)findViewById(R.id.tvResultMessage)).setText("You Won");
                    else
                        ((TextView)findViewById(R.id.tvResultMessage)).setText("Banker Won");

                    ((TextView) findViewById(R.id.tvResultAmount)).setText("₹ "+myAmount);
                    ((TextView)findViewById(R.id.tvAnchorMessage)).setText("Thanks for playing!");

                    // Draws attention to the anchor message.
                    pulsateMessage();

                // These listeners are attached only here, once the result screen is visible.
                findViewById(R.id.bMenuResult).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        displayInterstitial();
                    }
                });

                // Uploads myAmount, which is the accepted offer and not the case contents.
                findViewById(R.id.bUpload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Without a signed-in account nothing is uploaded. The player gets a toast
                        // and is sent on as if leaving.
                        if(isSignedIn())
                        {

                            g<k> uploadTask =c_2.a(getApplicationContext(),GoogleSignIn.getLastSignedInAccount(getApplicationContext()))
                                    .a(getString(R.string.leaderboard_deal_1_crore_i), myAmount );

                            // Kept as a final local so the completion callback can reach the
                            // leaderboard id.
                            final String finalLeaderboard = getString(R.string.leaderboard_deal_1_crore_i);

                            uploadTask.a(new c<k>() {
                                @Override
                                public void onComplete(g<k> task) {

                                    // The leaderboard opens only when this check passes. Otherwise
                                    // only a toast is shown, and the player stays on the result
                                    // screen.
                                    if (task.b()) {
                                        showLeaderboard(finalLeaderboard);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Error uploading score!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        }
                        else {
                            // The toast uses the activity context. The failed-upload toast inside
                            // the callback uses the application context instead.
                            Toast.makeText(GameActivity.this, "Please sign in to upload score!", Toast.LENGTH_SHORT).show();
                            displayInterstitial();
                        }

                    }
                });
            }
        },4000);

    }


}
