// Stand-in for the Play services tasks API's success listener (its shortened name kept).
package com.google.android.gms.d;

public interface e<T> {

    void onSuccess(T result);
}
