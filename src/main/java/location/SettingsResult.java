/*
 * Status-carrying answer that LocationClient sets as the result of the settings check. Both
 * writing and reading delegate to StatusResult, so the two classes share one layout, and any
 * change to StatusResult's fields changes this one too.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import location.internal.StatusResult;

/**
 * The answer to a settings check. It is laid out as StatusResult is, its status under field 1, so
 * it is written and read through StatusResult.
 */
public final class SettingsResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<SettingsResult> CREATOR = new Parcelable.Creator<SettingsResult>() {
        @Override
        public SettingsResult createFromParcel(final Parcel parcel) {
            // Reads a whole StatusResult, then keeps only its status.
            return new SettingsResult(StatusResult.CREATOR.createFromParcel(parcel).getStatus());
        }

        @Override
        public SettingsResult[] newArray(final int n) {
            return new SettingsResult[n];
        }
    };
    /**
     * Null when the parcel lacks field 1, because StatusResultCreator leaves the status null then.
     */
    private final Status status;

    public SettingsResult(final Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Wraps the status in a StatusResult only to reuse its writer.
        new StatusResult(this.status).writeToParcel(parcel, flags);
    }
}
