/*
 * Turns the SMS Retriever broadcast into one callback on the listener field. onReceive ignores
 * other actions, reads the Status extra and calls onSuccess with the consent intent only when the
 * status is SUCCESS and that intent is present. Every other outcome goes through notifyFailure.
 * The owner sets the public listener before the broadcast arrives; with none set, results are
 * dropped without a trace.
 */
package in.org.bravonia.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives SmsRetriever.SMS_RETRIEVED_ACTION after SmsRetrieverClient.startSmsUserConsent: on
 * success it hands the consent intent (which shows the system prompt) to the listener; a timeout
 * or any other status reports a failure.
 */
public class OtpBroadCastReceiver extends BroadcastReceiver {

    /**
     * Set by the owner and read on every broadcast, so it can be swapped or cleared between
     * broadcasts.
     */
    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Missing extras, or a status extra of another type, are treated like a failed retrieval.
        Object statusExtra = extras != null ? extras.get(SmsRetriever.EXTRA_STATUS) : null;
        if (!(statusExtra instanceof Status)) {
            notifyFailure();
            return;
        }
        Status smsRetrieverStatus = (Status) statusExtra;
        // Anything but SUCCESS (TIMEOUT after five minutes without a message, above all) is a failure.
        if (smsRetrieverStatus.getStatusCode() == CommonStatusCodes.SUCCESS) {
            Object consent = extras.get(SmsRetriever.EXTRA_CONSENT_INTENT);
            // A success without a consent intent counts as a failure too; with no listener set,
            // nothing at all is reported.
            if (consent instanceof Intent && smsBroadcastReceiverListener != null) {
                smsBroadcastReceiverListener.onSuccess((Intent) consent);
            } else {
                notifyFailure();
            }
        } else {
            notifyFailure();
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    private void notifyFailure() {
        if (smsBroadcastReceiverListener != null) {
            smsBroadcastReceiverListener.onFailure();
        }
    }

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);

        void onFailure();
    }
}
