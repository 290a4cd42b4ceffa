// Stand-in for the Play Games data of a submitted score (its shortened name kept); the game reads
// none of it.
package com.google.android.gms.games.c;

public class k {
}
