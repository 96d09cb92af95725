/*
 * Parcelable request that carries an OrientationRequest, a list of ClientIdentity entries and an
 * optional tag. It is written through SafeParcelWriter under field ids 1 to 3.
 * DeviceOrientationRequestInternalCreator reads it back by those ids and fills in the static
 * defaults for any field that is absent. Those defaults are set in the static block, so the
 * creator relies on this class being initialised first.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.List;

import location.OrientationRequest;

@SafeParcelable.Class(creator = "DeviceOrientationRequestInternalCreator")
public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable
{
    /**
     * Empty list used when field 2 is missing from a parcel; Collections.emptyList cannot be
     * modified.
     */
    @VisibleForTesting
    static final List<ClientIdentity> DEFAULT_CLIENTS;
    /**
     * Request used when field 1 is missing from a parcel.
     */
    static final OrientationRequest DEFAULT_REQUEST;
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR;
    @SafeParcelable.Field(defaultValueUnchecked = "DeviceOrientationRequestInternal.DEFAULT_REQUEST", id = 1)
    private OrientationRequest request;
    @SafeParcelable.Field(defaultValueUnchecked = "DeviceOrientationRequestInternal.DEFAULT_CLIENTS", id = 2)
    private List<ClientIdentity> clients;
    @SafeParcelable.Field(defaultValueUnchecked = "null", id = 3)
    private String tag;

    @SafeParcelable.Constructor
    DeviceOrientationRequestInternal(@SafeParcelable.Param(id = 1) final OrientationRequest request, @SafeParcelable.Param(id = 2) final List<ClientIdentity> clients, @SafeParcelable.Param(id = 3) final String tag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
    }

    /**
     * Compares all three fields with Objects.equal, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        final DeviceOrientationRequestInternal deviceOrientationRequestInternal = (DeviceOrientationRequestInternal)o;
        return Objects.equal(this.request, deviceOrientationRequestInternal.request) && Objects.equal(this.clients, deviceOrientationRequestInternal.clients) && Objects.equal(this.tag, deviceOrientationRequestInternal.tag);
    }

    /**
     * Uses only the request, so two equal objects always hash alike, since equals also requires
     * equal requests.
     */
    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    /**
     * Fields go out in the order 1, 2, 3. With writeNull false, a null value is left out of the
     * parcel, and the reader then uses that field's default instead.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.clients, false);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static {
        DEFAULT_REQUEST = new OrientationRequest();
        DEFAULT_CLIENTS = Collections.emptyList();
        CREATOR = new DeviceOrientationRequestInternalCreator();
    }
}
