/*
 * Receives upload events broadcast by the gotev upload service and passes progress, error,
 * completion and cancellation events to UploadServiceBroadcastReceiver unchanged, adding no
 * behaviour of its own.
 */
package in.org.bravonia.android.utils;

import android.content.Context;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadServiceBroadcastReceiver;

public class UploadReceiver extends UploadServiceBroadcastReceiver {

    /**
     * Each override calls straight through to super, so registering this receiver behaves exactly
     * like the base receiver.
     */
    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        super.onProgress(context,uploadInfo);
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
        super.onError(context,uploadInfo, serverResponse, exception);
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        super.onCompleted(context,uploadInfo,serverResponse);
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        super.onCancelled(context,uploadInfo);
    }
}
