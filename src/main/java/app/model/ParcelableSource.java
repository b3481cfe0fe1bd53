/*
 * A Parcelable model whose state is held by ParcelableBase. It is built either from a Parcel or
 * from two strings. Its shared CREATOR is an IndexedCreator set up with index 13.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

import creator.IndexedCreator;

public final class ParcelableSource extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSource> CREATOR = new IndexedCreator(13);

    public ParcelableSource(Parcel parcel) {
        super(parcel);
    }

    public ParcelableSource(String str, String str2) {
        super(str, str2);
    }
}
