package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CameraPosition cameraPosition = null;
        Float floatField16 = null;
        Float floatField17 = null;
        LatLngBounds latLngBounds = null;
        Integer integerField20 = null;
        String stringField21 = null;
        byte byteField2 = -1;
        byte byteField3 = -1;
        int intField4 = 0;
        byte byteField6 = -1;
        byte byteField7 = -1;
        byte byteField8 = -1;
        byte byteField9 = -1;
        byte byteField10 = -1;
        byte byteField11 = -1;
        byte byteField12 = -1;
        byte byteField14 = -1;
        byte byteField15 = -1;
        byte byteField19 = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    byteField2 = SafeParcelReader.i(header, parcel);
                    break;
                case '\u0003':
                    byteField3 = SafeParcelReader.i(header, parcel);
                    break;
                case '\u0004':
                    intField4 = SafeParcelReader.m(header, parcel);
                    break;
                case '\u0005':
                    cameraPosition = (CameraPosition) SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case '\u0006':
                    byteField6 = SafeParcelReader.i(header, parcel);
                    break;
                case '\u0007':
                    byteField7 = SafeParcelReader.i(header, parcel);
                    break;
                case '\b':
                    byteField8 = SafeParcelReader.i(header, parcel);
                    break;
                case '\t':
                    byteField9 = SafeParcelReader.i(header, parcel);
                    break;
                case '\n':
                    byteField10 = SafeParcelReader.i(header, parcel);
                    break;
                case '\u000b':
                    byteField11 = SafeParcelReader.i(header, parcel);
                    break;
                case '\f':
                    byteField12 = SafeParcelReader.i(header, parcel);
                    break;
                case  '\u000e':
                    byteField14 = SafeParcelReader.i(header, parcel);
                    break;
                case  '\u000f':
                    byteField15 = SafeParcelReader.i(header, parcel);
                    break;
                case  '\u0010':
                    floatField16 = SafeParcelReader.k(header, parcel);
                    break;
                case  '\u0011':
                    floatField17 = SafeParcelReader.k(header, parcel);
                    break;
                case  '\u0012':
                    latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case  '\u0013':
                    byteField19 = SafeParcelReader.i(header, parcel);
                    break;
                case  '\u0014':
                    int size = SafeParcelReader.o(header, parcel);
                    if (size != 0) {
                        SafeParcelReader.r(parcel, size, 4);
                        integerField20 = Integer.valueOf(parcel.readInt());
                        break;
                    } else {
                        integerField20 = null;
                        break;
                    }
                case  '\u0015':
                    stringField21 = SafeParcelReader.c(header, parcel);
                    break;
                default:
                    SafeParcelReader.p(header, parcel);
                    break;
            }
        }
        SafeParcelReader.g(end, parcel);
        return new GoogleMapOptions(byteField2, byteField3, intField4, cameraPosition, byteField6, byteField7, byteField8, byteField9, byteField10, byteField11, byteField12, byteField14, byteField15, floatField16, floatField17, latLngBounds, byteField19, integerField20, stringField21);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }
}
