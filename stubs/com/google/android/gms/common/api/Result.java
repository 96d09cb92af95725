// Stand-in for the common library that can't be had: what a call gives back.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
