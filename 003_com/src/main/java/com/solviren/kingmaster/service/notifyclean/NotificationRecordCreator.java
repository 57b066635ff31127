/*
 * Acts as the Parcelable creator for NotificationRecord. It rebuilds a record through the record's
 * Parcel constructor and allocates typed arrays of the requested length. Each interface method
 * delegates to its matching helper.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.Parcel;
import android.os.Parcelable;

final class NotificationRecordCreator implements Parcelable.Creator {
    
    public NotificationRecord createFromParcel(Parcel data){
        return newRecord(data);
    }
    
    public NotificationRecord[] newArray(int size){
        return newRecordArray(size);
    }
    
    public NotificationRecord newRecord(Parcel data){
        return new NotificationRecord(data);
    }
    
    public NotificationRecord[] newRecordArray(int size){
        return new NotificationRecord[size];
    }
}
