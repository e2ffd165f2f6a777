/*
 * Stand-in for Google Play services' Status (com.google.android.gms.common.api), a service that is not rebuilt here
 * (see README). A stand-in status never carries a resolution. It is Parcelable, as the real one is, so
 * it can travel in an Intent (e.g. SmsRetriever.EXTRA_STATUS).
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Status implements Result, Parcelable {

    private final int statusCode;
    @Nullable
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, @Nullable String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= CommonStatusCodes.SUCCESS;
    }

    public boolean isCanceled() {
        return statusCode == CommonStatusCodes.CANCELED;
    }

    public boolean hasResolution() {
        // Always false, as no PendingIntent is held; the real Status is true when one is attached.
        return false;
    }

    /** There is never a resolution to start, so this always throws. */
    public void startResolutionForResult(@NonNull Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("No resolution for status " + statusCode);
    }

    /** A Status is its own result. */
    @NonNull
    @Override
    public Status getStatus() {
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only the code and message are written, in a layout that only this stub's CREATOR reads;
        // the real Status parcels more fields, including any resolution PendingIntent.
        dest.writeInt(statusCode);
        dest.writeString(statusMessage);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
