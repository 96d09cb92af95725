/*
 * Parcelable Result that wraps a single Status, written as field 1. Id 1000 is reserved so that no
 * field can use it. The CREATOR field is set to a StatusResultCreator in the static block.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "StatusResultCreator")
@SafeParcelable.Reserved({1000})
public final class StatusResult extends AbstractSafeParcelable implements Result
{
    private static final StatusResult SUCCESS;
    public static final Parcelable.Creator<StatusResult> CREATOR;
    @SafeParcelable.Field(getter = "getStatus", id = 1)
    private final Status status;

    @SafeParcelable.Constructor
    public StatusResult(@SafeParcelable.Param(id = 1) final Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Written through getStatus, which the Field annotation names as the getter for id 1.
        SafeParcelWriter.writeParcelable(parcel, 1, this.getStatus(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static {
        SUCCESS = new StatusResult(Status.RESULT_SUCCESS);
        CREATOR = new StatusResultCreator();
    }
}
