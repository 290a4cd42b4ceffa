// Stand-in for the Play services tasks API's complete listener (its shortened name kept).
package com.google.android.gms.d;

public interface c<T> {

    void onComplete(g<T> task);
}
