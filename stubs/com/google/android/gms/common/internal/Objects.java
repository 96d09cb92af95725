// Stand-in for the common library that can't be had: null-safe equality.
package com.google.android.gms.common.internal;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(final Object a, final Object b) {
        return java.util.Objects.equals(a, b);
    }
}
