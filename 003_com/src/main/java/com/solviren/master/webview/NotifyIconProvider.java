/*
 * Reads the cloud-pushed notification-card icon back from a serialized file and decides whether it
 * should replace the card's big icon. Both methods are static and keep no state, so every call
 * reads the file again.
 */
package com.solviren.master.webview;

import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.serialize.SerializeUtils;

import lanlalin.module.network.shark.conch.entity.NotificationIconEntity;

/**
 * The card icon pushed by the cloud, kept in files/notify_icon.dat.
 */
public class NotifyIconProvider {

    /** Null when no icon was pushed or the file cannot be read. */
    public static NotificationIconEntity getIconEntity() {
        // Anything in the file that is not a NotificationIconEntity, including a null result,
        // gives null.
        Object entity = SerializeUtils.readObject(KApplication.getAppContext().getFileStreamPath("notify_icon.dat"));
        return entity instanceof NotificationIconEntity ? (NotificationIconEntity) entity : null;
    }

    /** Whether the card's big icon changes to this pushed one: it has a picture and a page. */
    public static boolean isIconChanged(NotificationIconEntity entity) {
        // The entity must not be null. TextUtils.isEmpty counts null as empty, so both URLs must
        // be present and non-empty: an entity with a picture but no page gives false.
        return !TextUtils.isEmpty(entity.getPicDownloadUrl()) && !TextUtils.isEmpty(entity.getClickJumpUrl());
    }
}
