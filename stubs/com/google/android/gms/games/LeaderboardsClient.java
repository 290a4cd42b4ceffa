// Stand-in for the Play Games leaderboards client. The game's server is not rebuilt: an in-memory
// board per leaderboard id keeps each player's best submitted score, and each call answers with a
// finished task of the Play services tasks API.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {

    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    private static final Map<String, Map<GoogleSignInAccount, Long>> boards = new HashMap<>();

    private final GoogleSignInAccount account;

    LeaderboardsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /** Submits a score; the board keeps the best one. */
    public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        // Keeps the score only in this static map, never on the Play Games server; the
        // ScoreSubmissionData is empty and the task already complete.
        Map<GoogleSignInAccount, Long> board = boards.get(leaderboardId);
        if (board == null) {
            board = new HashMap<>();
            boards.put(leaderboardId, board);
        }
        Long best = board.get(account);
        if (best == null || score > best) {
            board.put(account, score);
        }
        return Tasks.forResult(new ScoreSubmissionData());
    }

    /** The Intent that opens that leaderboard. */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId));
    }

    /** This account's best score on that board, null when it submitted none. */
    public Long bestScore(String leaderboardId) {
        Map<GoogleSignInAccount, Long> board = boards.get(leaderboardId);
        return board == null ? null : board.get(account);
    }
}
