package com.evteria.deal1croreki;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.app.d;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.d.c;
import com.google.android.gms.d.e;
import com.google.android.gms.d.g;
import com.google.android.gms.games.c.k;
import com.google.android.gms.games.c_2;

public class GameActivity extends d implements View.OnClickListener {

    MediaPlayer mpBGMBanker, mpResult;
    private int otherAmount = 0;
    TextView tvAnchorMessage;

    Button bMyCase;
    boolean sound;

    /**
     * Ends the round. The player wins only when myAmount is strictly greater than otherAmount, so
     * a tie counts as a banker win. otherAmount starts at 0.
     */
    private void showResult(final int myAmount){

        // Banker music is stopped and the result sound started only when sound is on. With sound
        // off, neither player is touched.
        if(sound){
            mpBGMBanker.stop();
            mpResult.start();
        }

        findViewById(R.id.clFinalRound).setVisibility(View.INVISIBLE);
        findViewById(R.id.clResult).setVisibility(View.VISIBLE);


        //display the right message
        if(myAmount > otherAmount){
            // WIN
            ((TextView)findViewById(R.id.tvResultMessage)).setText("You Won");
        }else {
            // lost
            ((TextView)findViewById(R.id.tvResultMessage)).setText("Banker Won");
        }

        // Hides the case button so the result screen cannot start a new pick.
        findViewById(R.id.bMyCase).setVisibility(View.GONE);

        ((TextView)findViewById(R.id.tvResultAmount)).setText("Rs. "+String.valueOf(myAmount));
        ((TextView)findViewById(R.id.tvAnchorMessage)).setText("Thanks for playing!");

        pulsateMessage();

        // This replaces any earlier upload listener, so each call binds the latest myAmount.
        findViewById(R.id.bUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(GameActivity.this, "Clicked!!!", Toast.LENGTH_SHORT).show();


                // The upload is tried only with a signed-in account. Otherwise the player just
                // gets a toast.
                if(isSignedIn()){


                    /********************
                     *DECIDE THE LB ID HERE
                     **********/
                    final String finalLeaderboard = getString(R.string.leaderboard_deal_1_crore_i);

                    c_2.a(getApplicationContext(), GoogleSignIn.getLastSignedInAccount(getApplicationContext())).a(getString(R.string.leaderboard_deal_1_crore_i),myAmount).a(new c<k>() {
                        @Override
                        public void onComplete(g<k>  task) {
                            // The leaderboard is opened only after a successful upload. A failure
                            // shows an error toast instead.
                            if(task.b()){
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
            @Override
            public void onClick(View view) {
                displayInterstitial();
            }
        });
    }

    private void showLeaderboard(String idLeaderboard){

        c_2.a(this,GoogleSignIn.getLastSignedInAccount(this)).a(idLeaderboard).a(
                new e<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        // The leaderboard result comes back to this activity with request code
                        // 9004.
                        startActivityForResult(intent, 9004);

                        //###### Display ad here
                        displayInterstitial();
                    }
                }
        );
    }

    private void bankersOfferRMS(){

        double RMS = calculateRMS();
        Toast.makeText(getApplicationContext(), "RMS banker would give offer : "+String.valueOf(RMS), Toast.LENGTH_SHORT).show();

    }

}
