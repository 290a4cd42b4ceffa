// Stand-in for the Play Games data of a submitted score; the game reads none of it.
package com.google.android.gms.games.leaderboard;

/**
 * Empty body, unlike Play Games' class, which has getters.
 */
public class ScoreSubmissionData {
}
