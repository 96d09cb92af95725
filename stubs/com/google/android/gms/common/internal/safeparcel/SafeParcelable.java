// Stand-in for the common library that can't be had: a Parcelable that writes itself with
// SafeParcelWriter, and the annotations that describe its fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    @interface Class {
        String creator();
    }

    @interface Field {
        int id();

        String defaultValueUnchecked() default "";

        String getter() default "";

        String type() default "";
    }

    @interface Constructor {
    }

    @interface Param {
        int id();
    }

    @interface Reserved {
        int[] value();
    }
}
