// Stand-in for the common library that can't be had: identifies one client app by its package
// name, stored under field 1.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(final Parcel parcel) {
            final int end = SafeParcelReader.validateObjectHeader(parcel);
            String packageName = null;
            while (parcel.dataPosition() < end) {
                final int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    packageName = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ClientIdentity(packageName);
        }

        @Override
        public ClientIdentity[] newArray(final int n) {
            return new ClientIdentity[n];
        }
    };
    private final String packageName;

    public ClientIdentity(final String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ClientIdentity && Objects.equal(this.packageName, ((ClientIdentity) o).packageName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.packageName);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
