package com.evteria.deal1croreki;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.app.d;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;

/**
 * Game screen that steps through the banker rounds. currentLevel selects the offer formula, which
 * history rows are shown and the heading of the next round.
 */
public class GameActivity extends d implements View.OnClickListener{

    int currentLevel = 1;

    TextView tvAnchorMessage;
    /**
     * Offer history, one entry for each of rounds 1 to 7. Each entry stays empty until its round's
     * banker screen and is shown from the following screen on.
     */
    String offer1 = "", offer2 = "", offer3 = "", offer4 = "", offer5 = "", offer6 = "", offer7 = "";
    /**
     * The last computed offer, in whole units after truncation.
     */
    int bankerOffer = 0;

    MediaPlayer mpDND, mpNoDeal, mpBGMcase, mpFinalChoose, mpBankerEffect, mpBGMBanker, mpNoDeal1, mpNextRound;
    /**
     * Gates every MediaPlayer call in bankersOfferNew. When false, no sound is started, paused or
     * stopped.
     */
    boolean sound;

    /**
     * Shows the banker panel for currentLevel. It hides the cases, computes the offer from
     * calculateBig and calculateSmall, and counts the offer up from 0 on screen. It then wires
     * Deal and No Deal for this round. The offer string is saved in offer1 to offer7 for the
     * history rows of later screens.
     */
    private void bankersOfferNew() {

        if (sound) {
            mpBGMcase.pause();
            mpBGMBanker.start();
        }

        int big = calculateBig();
        int small = calculateSmall();

        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

        findViewById(R.id.clBankerOffer).setVisibility(View.VISIBLE);
        final TextView tvScore = (TextView) findViewById(R.id.tvAmountBanker);

        final Button bDeal = (Button) findViewById(R.id.bDeal);
        final Button bNoDeal = (Button) findViewById(R.id.bNoDeal);

        // Only an end value is given, so the animator runs from the button's current scale to 1.0.
        // After a No Deal tap that current scale is 0.
        final ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(bDeal,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f));
        scaleDown.setDuration(750);

        scaleDown.setInterpolator(new OvershootInterpolator());
        scaleDown.setRepeatCount(0);
        scaleDown.setRepeatMode(ObjectAnimator.RESTART);

        final ObjectAnimator scaleDown1 = ObjectAnimator.ofPropertyValuesHolder(bNoDeal,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f));
        scaleDown1.setDuration(750);

        scaleDown1.setInterpolator(new OvershootInterpolator());
        scaleDown1.setRepeatCount(0);
        scaleDown1.setRepeatMode(ObjectAnimator.RESTART);

        // The buttons grow in 2500 ms after the panel opens. By then the 1000 ms count-up of the
        // offer has already finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scaleDown.start();
                scaleDown1.start();
                if (sound) {

                    mpDND.start();
                }
            }
        }, 2500);

        if (sound) {
            mpBankerEffect.start();
        }


        // Only levels 1 to 8 are handled. Any other value leaves the banker panel open with no
        // offer, no count-up and no new button listeners.
        switch (currentLevel) {
            case 1:
                // The weights grow each round up to case 6. With big 1000000 and small 100 this
                // gives 7700 + 7 = 7707. The int cast drops any fraction toward zero.
                bankerOffer = (int) (big* 0.0077  + small*0.07);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                // Stored only after the history rows are filled, so this round's offer first
                // appears in the list on the next banker screen. In round 1 every row is still
                // empty.
                offer1 = "₹ " + bankerOffer;

                ValueAnimator animatorCU = new ValueAnimator();
                animatorCU.setObjectValues(0, bankerOffer);
                animatorCU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // The animated value is the evaluator's Integer, so the running figure
                        // never shows decimals.
                        tvScore.setText("₹ " + valueAnimator.getAnimatedValue());
                    }
                });
                // Returns round((end - start) * fraction) without adding start back, so it matches
                // a plain interpolation only because the start value is 0. The product is a float:
                // an offer of 7707 at fraction 0.5 gives 3853.5, shown as 3854.
                animatorCU.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round((endValue - startValue) * fraction);
                    }
                });
                animatorCU.setDuration(1000);
                animatorCU.start();

                // Each banker screen replaces the listeners of the one before, so only the
                // handlers set for the current round run.
                bDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealPressed();
                    }
                });

                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Round 1 pauses the banker music. The No Deal handlers of later rounds
                        // call stop on it instead.
                        if (sound){
                            mpNoDeal.start();
                            mpBGMBanker.pause();
                        }

                        // Zero scale hides both buttons. It also makes 0 the start point for
                        // scaleDown and scaleDown1 on the next banker screen, so the buttons grow
                        // back to 1.0 with overshoot.
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

                        // Incremented before the delayed levelManager call, so that call and the
                        // next banker screen both see the following round.
                        currentLevel++;

                        // clCases is made visible and then hidden again, so it ends invisible
                        // while the next-round panel shows. The 4000 ms runnable below makes it
                        // visible again.
                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);


                        // The next-round sound plays 2000 ms in, halfway through the 4000 ms the
                        // round panel stays up.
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

                        // 4000 ms after the tap the round panel hides and the cases return.
                        // levelManager then starts the next round with the level already
                        // incremented.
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
                bankerOffer = (int) (big* 0.0144  + small*0.09);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

                offer2 = "₹ " + bankerOffer;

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

                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(sound) {
                            mpNoDeal.start();
                            mpBGMBanker.stop();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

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
                bankerOffer = (int) (big* 0.0273  + small*0.13);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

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

                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(sound){

                            mpNoDeal.start();
                            mpBGMBanker.stop();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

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
                bankerOffer = (int) (big* 0.0442  + small*0.17);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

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

                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound){
                            mpNoDeal.start();
                            mpBGMBanker.stop();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);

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
                bankerOffer = (int) (big* 0.062  + small*0.2);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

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

                bNoDeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound) {

                            // From round 5 on, the No Deal sound comes from mpNoDeal1 instead of
                            // mpNoDeal.
                            mpNoDeal1.start();
                            mpBGMBanker.stop();
                        }
                        bDeal.setScaleX(0.0f);
                        bDeal.setScaleY(0.0f);
                        bNoDeal.setScaleX(0.0f);
                        bNoDeal.setScaleY(0.0f);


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

                        // The round 6 heading set above keeps the case count at 2, the same as
                        // round 5.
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
                bankerOffer = (int) (big* 0.1025  + small*0.25);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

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
                // Round 7 uses the same weights as round 6, so with equal big and small values its
                // offer matches round 6.
                bankerOffer = (int) (big* 0.1025  + small*0.25);

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");

                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);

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
                // Integer division truncates: big 1000000 and small 1 give 1000001 / 3 = 333333.
                // The sum is an int and wraps if it passes Integer.MAX_VALUE. This round stores no
                // offer string of its own; it fills tvOffer7, which no earlier round shows.
                bankerOffer = (big+small)/3;

                tvAnchorMessage.setText("It's banker with his offer. What do you want to do?");
                ((TextView) findViewById(R.id.tvOffer1)).setText(offer1);
                ((TextView) findViewById(R.id.tvOffer2)).setText(offer2);
                ((TextView) findViewById(R.id.tvOffer3)).setText(offer3);
                ((TextView) findViewById(R.id.tvOffer4)).setText(offer4);
                ((TextView) findViewById(R.id.tvOffer5)).setText(offer5);
                ((TextView) findViewById(R.id.tvOffer6)).setText(offer6);
                ((TextView) findViewById(R.id.tvOffer7)).setText(offer7);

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


                        currentLevel++;

                        findViewById(R.id.clBankerOffer).setVisibility(View.INVISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.VISIBLE);
                        findViewById(R.id.clNextRound).setVisibility(View.VISIBLE);
                        findViewById(R.id.clCases).setVisibility(View.INVISIBLE);

                        // The final round plays mpFinalChoose at 3000 ms instead of mpNextRound at
                        // 2000 ms. The panel still closes at 4000 ms.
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
}
