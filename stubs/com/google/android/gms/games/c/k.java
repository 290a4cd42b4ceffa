// Stand-in for the Play Games data of a submitted score (its shortened name kept).
package com.google.android.gms.games.c;

public class k {

    public final String leaderboardId;
    public final long score;

    public k(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}
