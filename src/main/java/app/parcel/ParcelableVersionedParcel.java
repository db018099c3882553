/*
 * Implements androidx VersionedParcel on an android.os.Parcel by framing each field as an int
 * length, an int field id and then the payload. setOutputField opens a field after closing the
 * previous one, and closeField goes back and writes the real length once the payload is in. When
 * reading, readField walks these headers from position until it finds the wanted id or reaches
 * endPosition, and createSubParcel makes a nested parcel over the same Parcel and caches. Plain
 * values go straight to the Parcel, so reads must follow the order and types of the writes.
 */
package app.parcel;

import app.claims.expense.MessageConcatenator;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelableVersionedParcel extends VersionedParcel {
    /**
     * Maps each field id opened by setOutputField to the Parcel offset of its length slot, which
     * closeField later overwrites.
     */
    public final SparseIntArray fieldPositions;
    /**
     * Read limit: readField stops scanning headers once position reaches this offset.
     */
    public final int endPosition;
    public final Parcel parcel;
    /**
     * Id of the field being written, or -1 when none is open, in which case closeField does
     * nothing.
     */
    public int currentFieldId;
    /**
     * Id carried by the last header readField consumed; -1 before any header is read.
     */
    public int readFieldId;
    /**
     * Grows by two spaces for each nested sub-parcel; the code here only passes it on.
     */
    public final String indent;
    public final int startPosition;
    /**
     * Offset of the next unread field header; readField advances it by each field's stored length.
     */
    public int position;

    public ParcelableVersionedParcel(Parcel parcel) {
        // A top-level parcel spans from the Parcel's current position to its data size, with no
        // indent and new empty method and class caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final ParcelableVersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int i = this.position;
        // While reading, position has already moved past the current field, so the sub-parcel is
        // bounded by that field; if no field was read yet, it keeps the parent's end. For example,
        // a header at 100 with length 40 leaves position at 140, so the sub-parcel reads from 108
        // to 140.
        int i2 = i == this.startPosition ? this.endPosition : i;
        return new ParcelableVersionedParcel(parcel, iDataPosition, i2,
                MessageConcatenator.concat(this.indent, "  "), this.mReadCache,
                this.mWriteCache, this.mParcelizerCache);
    }

    // Writes the length of the field that is currently open into its header.
    @Override // androidx.versionedparcelable.VersionedParcel
    public final void closeField() {
        int i = this.currentFieldId;
        if (i >= 0) {
            int i2 = this.fieldPositions.get(i);
            Parcel parcel = this.parcel;
            int iDataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            // The stored length includes the 8-byte header: a header at 100 followed by a 4-byte
            // int leaves the position at 112, so 12 is written, and readField's position + 12
            // lands on the next header.
            parcel.writeInt(iDataPosition - i2);
            parcel.setDataPosition(iDataPosition);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean readBoolean() {
        // Any nonzero int reads as true, matching the 1 and 0 that writeBoolean writes.
        return this.parcel.readInt() != 0;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int i = parcel.readInt();
        // A negative length is the -1 that writeByteArray writes for null; otherwise the length
        // sizes the array before Parcel.readByteArray fills it.
        if (i < 0) {
            return null;
        }
        byte[] bArr = new byte[i];
        parcel.readByteArray(bArr);
        return bArr;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean readField(int fieldId) {
        while (true) {
            int i = this.position;
            if (i >= this.endPosition) {
                // At the end of the range, the answer depends only on whether the last header read
                // carried this id.
                return this.readFieldId == fieldId;
            }
            if (this.readFieldId == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings; once the last header read sorts after the
            // wanted id, the scan gives up because it only moves forward. For example, with 5
            // already read and 2 wanted, it returns false.
            if (String.valueOf(this.readFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            // Jumps to the next header, reads its length and id, and moves position past the whole
            // field, leaving the Parcel at the start of that field's payload.
            parcel.setDataPosition(i);
            int i2 = parcel.readInt();
            this.readFieldId = parcel.readInt();
            this.position = i2 + this.position;
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final <T extends Parcelable> T readParcelable() {
        // Parcelables here, and bundles in readBundle, are loaded with this class's class loader.
        return (T) this.parcel.readParcelable(ParcelableVersionedParcel.class.getClassLoader());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final String readString() {
        return this.parcel.readString();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void setOutputField(int fieldId) {
        // Closing first patches the length of the previous field, so a writer only needs one more
        // closeField call after its last field.
        closeField();
        this.currentFieldId = fieldId;
        this.fieldPositions.put(fieldId, this.parcel.dataPosition());
        // Placeholder length, overwritten by closeField once the payload has been written.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeBoolean(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeByteArray(byte[] bArr) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeByteArray(byte[] bArr, int offset, int len) {
        if (bArr != null) {
            // Only len is written as the prefix, so readByteArray returns just the chosen slice; a
            // null array still becomes -1.
            this.parcel.writeInt(len);
            this.parcel.writeByteArray(bArr, offset, len);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeLong(long l) {
        this.parcel.writeLong(l);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeDouble(double d) {
        this.parcel.writeDouble(d);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeStrongBinder(IBinder binder) {
        this.parcel.writeStrongBinder(binder);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeStrongInterface(IInterface iInterface) {
        this.parcel.writeStrongInterface(iInterface);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeBundle(Bundle bundle) {
        this.parcel.writeBundle(bundle);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final long readLong() {
        return this.parcel.readLong();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final float readFloat() {
        return this.parcel.readFloat();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final double readDouble() {
        return this.parcel.readDouble();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final Bundle readBundle() {
        return this.parcel.readBundle(getClass().getClassLoader());
    }

    public ParcelableVersionedParcel(Parcel parcel, int i, int i2, String str, ArrayMap<String, Method> readCache,
            ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.fieldPositions = new SparseIntArray();
        this.currentFieldId = -1;
        this.readFieldId = -1;
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.indent = str;
    }
}
