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
                    byteField2 = SafeParcelReader.readByte(parcel, header);
                    break;
                case '\u0003':
                    byteField3 = SafeParcelReader.readByte(parcel, header);
                    break;
                case '\u0004':
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    cameraPosition = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case '\u0006':
                    byteField6 = SafeParcelReader.readByte(parcel, header);
                    break;
                case '\u0007':
                    byteField7 = SafeParcelReader.readByte(parcel, header);
                    break;
                case '\b':
                    byteField8 = SafeParcelReader.readByte(parcel, header);
                    break;
                case '\t':
                    byteField9 = SafeParcelReader.readByte(parcel, header);
                    break;
                case '\n':
                    byteField10 = SafeParcelReader.readByte(parcel, header);
                    break;
                case '\u000b':
                    byteField11 = SafeParcelReader.readByte(parcel, header);
                    break;
                case '\f':
                    byteField12 = SafeParcelReader.readByte(parcel, header);
                    break;
                case  '\u000e':
                    byteField14 = SafeParcelReader.readByte(parcel, header);
                    break;
                case  '\u000f':
                    byteField15 = SafeParcelReader.readByte(parcel, header);
                    break;
                case  '\u0010':
                    floatField16 = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case  '\u0011':
                    floatField17 = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case  '\u0012':
                    latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case  '\u0013':
                    byteField19 = SafeParcelReader.readByte(parcel, header);
                    break;
                case  '\u0014':
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        if (size != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + size, parcel);
                        integerField20 = Integer.valueOf(parcel.readInt());
                        break;
                    } else {
                        integerField20 = null;
                        break;
                    }
                case  '\u0015':
                    stringField21 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The setters take what the parcel holds; -1 marks a flag that was never set. The
        // background colour (20) and map id (21) have no setter in this maps version.
        GoogleMapOptions options = new GoogleMapOptions().mapType(intField4).camera(cameraPosition).latLngBoundsForCameraTarget(latLngBounds);
        if (byteField2 != -1) options.zOrderOnTop(byteField2 == 1);
        if (byteField3 != -1) options.useViewLifecycleInFragment(byteField3 == 1);
        if (byteField6 != -1) options.zoomControlsEnabled(byteField6 == 1);
        if (byteField7 != -1) options.compassEnabled(byteField7 == 1);
        if (byteField8 != -1) options.scrollGesturesEnabled(byteField8 == 1);
        if (byteField9 != -1) options.zoomGesturesEnabled(byteField9 == 1);
        if (byteField10 != -1) options.tiltGesturesEnabled(byteField10 == 1);
        if (byteField11 != -1) options.rotateGesturesEnabled(byteField11 == 1);
        if (byteField12 != -1) options.liteMode(byteField12 == 1);
        if (byteField14 != -1) options.mapToolbarEnabled(byteField14 == 1);
        if (byteField15 != -1) options.ambientEnabled(byteField15 == 1);
        if (byteField19 != -1) options.scrollGesturesEnabledDuringRotateOrZoom(byteField19 == 1);
        if (floatField16 != null) options.minZoomPreference(floatField16);
        if (floatField17 != null) options.maxZoomPreference(floatField17);
        return options;
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }
}
