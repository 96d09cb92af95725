// Stand-in for the common library that can't be had: marks a member widened for tests.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
