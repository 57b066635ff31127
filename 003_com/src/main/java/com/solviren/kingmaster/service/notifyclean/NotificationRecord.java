/*
 * Immutable value carried over Binder. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so the two must always change together or every field after the
 * first difference is read wrongly.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One notification as the notify-clean services pass it across processes. The notification
 * follows the other fields, preceded by 1, or 0 when it is null.
 */
public class NotificationRecord implements Parcelable {

    /**
     * The Parcelable contract needs this public static field named CREATOR; readers such as
     * createTypedArrayList and readTypedObject use it to rebuild records.
     */
    public static final Parcelable.Creator<NotificationRecord> CREATOR = new NotificationRecordCreator();

    public final String packageName;
    public final String tag;
    public final int id;
    public final int uid;
    public final int initialPid;
    public final int score;
    public final int userId;
    public final Notification notification;

    public NotificationRecord(String packageName, String tag, int id, int uid, int initialPid, int score, int userId,
            Notification notification) {
        this.packageName = packageName;
        this.tag = tag;
        this.id = id;
        this.uid = uid;
        this.initialPid = initialPid;
        this.score = score;
        this.userId = userId;
        this.notification = notification;
    }

    public NotificationRecord(Parcel in) {
        packageName = in.readString();
        tag = in.readString();
        id = in.readInt();
        uid = in.readInt();
        initialPid = in.readInt();
        score = in.readInt();
        userId = in.readInt();
        // Any non-zero marker means a Notification follows, built from the same parcel position; 0
        // gives null.
        notification = in.readInt() != 0 ? new Notification(in) : null;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(tag);
        out.writeInt(id);
        out.writeInt(uid);
        out.writeInt(initialPid);
        out.writeInt(score);
        out.writeInt(userId);
        // The marker lets the reader tell a missing notification from one whose data follows.
        // writeString already encodes null itself, so packageName and tag need no marker.
        if (notification != null) {
            out.writeInt(1);
            notification.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special objects in the flattened form.
        return 0;
    }
}
