// Stand-in for the Play Games leaderboards client (its shortened name kept). The game's server is
// not rebuilt: an in-memory board per leaderboard id keeps each player's best submitted score.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.d.g;
import com.google.android.gms.games.c.k;

import java.util.HashMap;
import java.util.Map;

public class c_2 {

    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    private static final Map<String, Map<GoogleSignInAccount, Long>> boards = new HashMap<>();

    private final GoogleSignInAccount account;

    private c_2(GoogleSignInAccount account) {
        this.account = account;
    }

    /** The leaderboards client of the signed-in account. */
    public static c_2 a(Context context, GoogleSignInAccount account) {
        return new c_2(account);
    }

    /** Submits a score; the board keeps the best one. */
    public g<k> a(String leaderboardId, long score) {
        Map<GoogleSignInAccount, Long> board = boards.get(leaderboardId);
        if (board == null) {
            board = new HashMap<>();
            boards.put(leaderboardId, board);
        }
        Long best = board.get(account);
        if (best == null || score > best) {
            board.put(account, score);
        }
        return new g<>(new k(), true);
    }

    /** The Intent that opens that leaderboard. */
    public g<Intent> a(String leaderboardId) {
        return new g<>(new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId), true);
    }

    /** This account's best score on that board, null when it submitted none. */
    public Long bestScore(String leaderboardId) {
        Map<GoogleSignInAccount, Long> board = boards.get(leaderboardId);
        return board == null ? null : board.get(account);
    }
}
