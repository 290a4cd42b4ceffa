package com.evteria.deal1croreki;

import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Runs one game screen. The first case click picks the player's case, and every later click opens
 * another case. The calculate* methods treat an enabled tvMoney view as an amount still in play.
 */
public class GameActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Only caseChosen is given an explicit value here. sound keeps the Java default of false until
     * something else sets it.
     */
    boolean sound, caseChosen = false;
    MediaPlayer mpCasePop;
    ArrayList<Integer> nums;
    TextView tvAnchorMessage;
    Button bMyCase, bCase1, bCase2, bCase3, bCase4, bCase5, bCase6, bCase7, bCase8, bCase9, bCase10, bCase11, bCase12, bCase13, bCase14, bCase15, bCase16, bCase17, bCase18, bCase19, bCase20, bCase21, bCase22, bCase23, bCase24, bCase25, bCase26;
    TextView tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvMoney6, tvMoney7, tvMoney8, tvMoney9, tvMoney10, tvMoney11, tvMoney12, tvMoney13, tvMoney14, tvMoney15, tvMoney16, tvMoney17, tvMoney18, tvMoney19, tvMoney20, tvMoney21, tvMoney22, tvMoney23, tvMoney24, tvMoney25, tvMoney26;
    /**
     * currentCasenum counts opened cases and is the next index into nums. casesToOpen starts at 6,
     * matching the "Cases to open: 6" label shown after the first pick. casesLeft starts at 25,
     * the 26 cases minus the player's own.
     */
    int currentCasenum = 0, casesToOpen = 6, casesLeft = 25;

    // Sum of the big amounts still in play, or the largest small amount left if none remain
    private int calculateBig()
    {
        // Amounts 20 to 26 are summed, and the first one assigns rather than adds, since max
        // starts at 0. For example, with only 20 and 26 enabled the result is 750000 + 10000000 =
        // 10750000. All seven together give 22750000, which fits in an int.
        int max = 0;
        if(tvMoney20.isEnabled()) max = 750000;
        if(tvMoney21.isEnabled()) max += 1000000;
        if(tvMoney22.isEnabled()) max += 1500000;
        if(tvMoney23.isEnabled()) max += 2000000;
        if(tvMoney24.isEnabled()) max += 2500000;
        if(tvMoney25.isEnabled()) max += 5000000;
        if(tvMoney26.isEnabled()) max += 10000000;
        // Once no big amount remains, the result is no longer a sum. It is the single largest
        // small amount still enabled, checked from 19 down to 2. For example, with only 19 and 5
        // left it returns 600000. Here max is 0, so max+ adds nothing.
        if(max>0)return max;
        if(tvMoney19.isEnabled()) return max+600000;
        if(tvMoney18.isEnabled()) return max+500000;
        if(tvMoney17.isEnabled()) return max+400000;
        if(tvMoney16.isEnabled()) return max+300000;
        if(tvMoney15.isEnabled()) return max+200000;
        if(tvMoney14.isEnabled()) return max+100000;
        if(tvMoney13.isEnabled()) return max+75000;
        if(tvMoney12.isEnabled()) return max+50000;
        if(tvMoney11.isEnabled()) return max+40000;
        if(tvMoney10.isEnabled()) return max+30000;
        if(tvMoney9.isEnabled()) return max+20000;
        if(tvMoney8.isEnabled()) return max+10000;
        if(tvMoney7.isEnabled()) return max+5000;
        if(tvMoney6.isEnabled()) return max+2500;
        if(tvMoney5.isEnabled()) return max+1000;
        if(tvMoney4.isEnabled()) return max+500;
        if(tvMoney3.isEnabled()) return max+100;
        if(tvMoney2.isEnabled()) return max+10;
        // Reached only when no money view is enabled, and then it returns 0.
        return max;
    }

    // Sum of the small amounts still in play, or the smallest big amount left if none remain
    private int calculateSmall()
    {
        // Amounts 2 to 19 are summed. For example, with only 2 and 4 enabled the result is 10 +
        // 500 = 510. All eighteen together give 2334110.
        int max = 0;
        if(tvMoney2.isEnabled()) max = 10;
        if(tvMoney3.isEnabled()) max += 100;
        if(tvMoney4.isEnabled()) max += 500;
        if(tvMoney5.isEnabled()) max += 1000;
        if(tvMoney6.isEnabled()) max += 2500;
        if(tvMoney7.isEnabled()) max += 5000;
        if(tvMoney8.isEnabled()) max += 10000;
        if(tvMoney9.isEnabled()) max += 20000;
        if(tvMoney10.isEnabled()) max += 30000;
        if(tvMoney11.isEnabled()) max += 40000;
        if(tvMoney12.isEnabled()) max += 50000;
        if(tvMoney13.isEnabled()) max += 75000;
        if(tvMoney14.isEnabled()) max += 100000;
        if(tvMoney15.isEnabled()) max += 200000;
        if(tvMoney16.isEnabled()) max += 300000;
        if(tvMoney17.isEnabled()) max += 400000;
        if(tvMoney18.isEnabled()) max += 500000;
        if(tvMoney19.isEnabled()) max += 600000;
        // Once no small amount remains, the result is the single smallest big amount still
        // enabled, checked from 20 up to 26, rather than a sum. For example, with only 22 and 25
        // left it returns 1500000.
        if(max>0)return max;
        if(tvMoney20.isEnabled()) return max+750000;
        if(tvMoney21.isEnabled()) return max+1000000;
        if(tvMoney22.isEnabled()) return max+1500000;
        if(tvMoney23.isEnabled()) return max+2000000;
        if(tvMoney24.isEnabled()) return max+2500000;
        if(tvMoney25.isEnabled()) return max+5000000;
        if(tvMoney26.isEnabled()) return max+10000000;
        // Returns 0 only when every money view is disabled.
        return max;
    }

    /**
     * Adds a squared value for each enabled money view, divides by casesLeft and returns the
     * square root. The per-view values here are on a different scale from the amounts in
     * calculateBig and calculateSmall. A Toast shows the running sum on every call.
     */
    private double calculateRMS()
    {
        double meanval = 0;
        double atm;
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
        if(tvMoney18.isEnabled()) meanval += -1794967296;
        if(tvMoney19.isEnabled()) meanval += -544967296;
        if(tvMoney20.isEnabled()) meanval += 1410065408;
        if(tvMoney21.isEnabled()) meanval += 1345294336;
        if(tvMoney22.isEnabled()) meanval += -194313216;
        if(tvMoney23.isEnabled()) meanval += 1086210048;
        if(tvMoney24.isEnabled()) meanval += 891896832;
        if(tvMoney25.isEnabled()) meanval += -1407157760;
        if(tvMoney26.isEnabled()) meanval += -727379968;
        Toast.makeText(getApplicationContext(), "Mean val: : " + meanval, Toast.LENGTH_SHORT).show();
        // This is double division, so a casesLeft of 0 throws nothing. It gives Infinity when
        // meanval is positive and NaN when meanval is 0. A negative meanval makes Math.sqrt return
        // NaN.
        atm = Math.sqrt(meanval/casesLeft);
        return atm;
    }

    @Override
    public void onClick(View view)
    {
        // The pop sound plays on every case click, both for the first pick and for each opened
        // case, whenever sound is true.
        if(sound) mpCasePop.start();
        // This block runs before the switch, which sets caseChosen to true on this same click.
        // Moving it after the switch would skip the round banner and the delayed start of the
        // first round.
        if(!caseChosen)
        {
            // Copies the clicked case's label onto bMyCase before it is shown, so the player's
            // case shows the same number as the button that was picked.
            bMyCase.setText(((Button)view).getText());
            pop(view);
            bMyCase.setVisibility(View.VISIBLE);
            pop(bMyCase);
            // The next-round panel covers the grid during the delay, and the grid is hidden so no
            // case can be opened before levelManager runs.
            findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
            findViewById(R.id.clCases).setVisibility(View.INVISIBLE);
            ((TextView)findViewById(R.id.tvLevelNumber)).setText("Round 1");
            ((TextView)findViewById(R.id.tvCasesToOpen)).setText("Cases to open: 6");
            // The Handler is created on the thread handling the click. After 2000 ms it hides the
            // banner, shows the case grid again and hands control to levelManager.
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
        // Every case in this switch follows the same two paths: on the first click the case is
        // picked as the player's own, and on later clicks it is opened.
        switch (view.getId())
        {
            case R.id.bCase1:
                if(!caseChosen)
                {
                    // The player's own case is disabled and hidden, so it cannot be clicked again
                    // and opened as a regular case later.
                    tvAnchorMessage.setText("Alright! You have chosen case number 1.");
                    caseChosen = true;
                    bCase1.setEnabled(false);
                    bCase1.setVisibility(View.INVISIBLE);
                    break;
                }
                // The revealed amount comes from nums by open order (currentCasenum), not by which
                // button was pressed. nums must therefore hold at least 25 entries, one per case
                // that can be opened.
                removeAmount(nums.get(currentCasenum), ((Button)view).getText().toString());
                // Opened cases stay visible at half alpha but are disabled, so each button can
                // reach this branch at most once. That caps currentCasenum at 25.
                bCase1.setEnabled(false);
                bCase1.setAlpha(0.5f);
                // The three counters move together only after a real open. The first pick breaks
                // out earlier, so it never touches them and never reads nums.
                currentCasenum++;casesToOpen--;casesLeft--;break;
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
                currentCasenum++;casesToOpen--;casesLeft--;break;
        }
    }
}
