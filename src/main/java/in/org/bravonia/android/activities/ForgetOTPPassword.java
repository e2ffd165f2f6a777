/*
 * Runs the one-time-code step of a password reset: it reads the mobile number, tracking id,
 * country code and email from the launching intent, then fills a code grid either from an
 * on-screen number pad or from an SMS captured through the SMS User Consent API. A filled grid
 * (auto-read only) or a Verify tap posts the code to the verify endpoint, and an OTP_VERIFIED
 * reply opens NewPassword with the tracking id. A Resend button calls the resend endpoint and
 * restarts a 30-second countdown that later re-enables the button. The isOTPEnteredManually flag,
 * shared by the pad and the grid callback, decides whether filling the grid verifies on its own.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.NumberPadAdapter;
import in.org.bravonia.android.adapters.OTPCodeAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.ResendOTPRequestBody;
import in.org.bravonia.android.api.request.SimpleOTPRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.ResendOTPResponse;
import in.org.bravonia.android.api.response.SimpleOTPResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.OtpBroadCastReceiver;
import in.org.bravonia.android.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetOTPPassword extends BaseActivity implements OTPCodeAdapter.Callback  {

    private GridView gvEnterCodeSection;
    private static final String TAG = ForgetOTPPassword.class.getSimpleName();
    private GridView gvNumberPad;
    private OTPCodeAdapter otpAdapter;
    private AppCompatButton btnResend;
    private AppCompatButton btnVerify;
    TextView tvOTP;
    private String mobileNumber;
    /**
     * Forwarded unchanged to NewPassword once the code is verified.
     */
    private String tracking_id;
    /**
     * Replaced by a fresh 30-second timer after each resend; onFinish of the running timer is what
     * re-enables Resend.
     */
    OTPResendTimer myCountDownTimer;
    private TextView tvSubtitle;
    private String country_code;
    private OtpBroadCastReceiver otpBroadCastReceiver;
    /**
     * Only ever set to true, by a pad press or backspace, so after one manual key the grid no
     * longer auto-verifies and the user must tap Verify.
     */
    private boolean isOTPEnteredManually = false;
    private FragmentManager fm;
    private CustomDialogFragment dFragment;
    UserApiInterface api;
    private String email;


    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it reaches STARTED. It receives the result of the consent prompt launched from the broadcast
     * receiver; on consent, the SMS body's code is pushed digit by digit into the grid, and on
     * denial only a toast is shown.
     */
    ActivityResultLauncher<Intent> otpRead = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            //That gives all message to us.
            // We need to get the code from inside with regex
            String consentMessage = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

            // For example, "Your code is 482913" yields "482913"; a message with no six-digit run
            // yields "", so the loop below adds nothing.
            String otp = getOtpFromMessage(consentMessage);
            for(int i = 0; i < otp.length(); i++)
            {
                // Each character is a digit matched by \d, so getNumericValue gives 0 to 9, e.g.
                // '4' becomes 4.
                int number = Character.getNumericValue(otp.charAt(i));
                if (otpAdapter != null) {
                    otpAdapter.addDigit(number);
                }
            }
        } else {
            Toast.makeText(ForgetOTPPassword.this,"Consent denied, please type manually", Toast.LENGTH_LONG).show();

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is dereferenced directly, so the launching intent must carry these extras.
        mobileNumber = getIntent().getExtras().getString("mobile_number");
        tracking_id= getIntent().getExtras().getString(Constants.tracking_id);
        country_code= getIntent().getExtras().getString("country_code");
        email= getIntent().getExtras().getString("email");
        setContentView(R.layout.activity_forgetotp);

        //Initialise timer
        myCountDownTimer =  new OTPResendTimer(30000, 1000);
        // The first tick is delivered through the main-thread handler after onCreate returns, by
        // which time initUi has assigned tvOTP, which onTick writes to.
        myCountDownTimer.start();
        api = BaseApi.getClient(this).create(UserApiInterface.class);
        initUi();
        // Starts listening for an incoming SMS; the matching message reaches
        // registerBroadcastReceiver's receiver, which hands a consent intent to otpRead.
        startSmsUserConsent();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

        private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // A null sender means an SMS from any number is eligible for the consent prompt.
        client.startSmsUserConsent(null)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        //Write success code for waiting for sms reply
                        Log.e("consent","On Success");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getApplicationContext(),"On OnFailure",Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Builds a new receiver each time so that onStart and onStop stay paired. Its success callback
     * receives the consent intent and launches it through otpRead. Only senders holding
     * SmsRetriever.SEND_PERMISSION can deliver the broadcast.
     */
    private void registerBroadcastReceiver(){
        otpBroadCastReceiver = new OtpBroadCastReceiver();
        otpBroadCastReceiver.smsBroadcastReceiverListener =
                new OtpBroadCastReceiver.SmsBroadcastReceiverListener() {
                    @Override
                    public void onSuccess(Intent intent) {
                        otpRead.launch(intent);

                    }

                    @Override
                    public void onFailure() {
                    }
                };
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        // API 33 added the registerReceiver overload that takes export flags; the flag 2 passed
        // here is the value of Context.RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            this.registerReceiver(otpBroadCastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, 2);
        }else{
            this.registerReceiver(otpBroadCastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start and unregistered on every stop, so SMS broadcasts are handled
        // only while the screen is visible.
        registerBroadcastReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(otpBroadCastReceiver);
    }

    @Override
    public void onDigitsFilled(int digit) {
        // Fires only for a code that arrived by SMS, since any pad press sets isOTPEnteredManually
        // for good.
        if(!isOTPEnteredManually) {
            // The grid reports the code as an int, which drops a leading zero, so the grid's digits
            // are sent.
            verifyOTP(mobileNumber, otpAdapter.getOTPCode());
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Wires the code grid to this activity as its callback, connects the Verify and Resend buttons
     * and the number pad, and picks the subtitle text from the country code.
     */
    private void initUi() {
        gvEnterCodeSection = findViewById(R.id.gv_enter_code_section);
        otpAdapter = new OTPCodeAdapter(this);
        otpAdapter.setCallback(this);
        gvEnterCodeSection.setAdapter(otpAdapter);
        btnVerify = findViewById(R.id.btnVerify);
        btnResend = findViewById(R.id.btnResend);
        tvOTP = findViewById(R.id.tvOTP);

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // otpAdapter.verify() gates the request; when it returns false, no request is sent
                // and a toast is shown instead.
                if(otpAdapter.verify()){
                    try{
                        verifyOTP(mobileNumber, ""+otpAdapter.getOTPCode());
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
                else{
                    Toast.makeText(ForgetOTPPassword.this,getString(R.string.please_enter_valid_otp),Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is stored in the shared dFragment field so that either
                // Retrofit callback can dismiss it.
                fm = getSupportFragmentManager();
                dFragment = Utils.getCustomProgressDialog("",false);
                dFragment.show(fm, "TAG");
                ResendOTPRequestBody resendOTPRequestBody = new ResendOTPRequestBody();
                resendOTPRequestBody.setMobile_no(mobileNumber);
                resendOTPRequestBody.setCountry_code(country_code);
                api.resendOTP(resendOTPRequestBody).enqueue(new Callback<ResendOTPResponse>() {
                    @Override
                    public void onResponse(Call<ResendOTPResponse> call, Response<ResendOTPResponse> response) {
                        dFragment.dismiss();
                        // All three successful-reply branches disable Resend, dim it to half alpha
                        // and start a new 30-second timer; only a non-null message also shows a
                        // toast.
                        if(response.isSuccessful()) {
                            ResendOTPResponse resendOTPResponse = response.body();
                            if(resendOTPResponse!=null) {
                                if(resendOTPResponse.getMessage()!=null){
                                    Toast.makeText(ForgetOTPPassword.this, resendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    btnResend.setAlpha(0.5f);
                                    btnResend.setClickable(false);
                                    btnResend.setEnabled(false);
                                    myCountDownTimer = new OTPResendTimer(30000, 1000);
                                    myCountDownTimer.start();
                                }
                                else{
                                    btnResend.setAlpha(0.5f);
                                    btnResend.setClickable(false);
                                    btnResend.setEnabled(false);
                                    myCountDownTimer = new OTPResendTimer(30000, 1000);
                                    myCountDownTimer.start();
                                }
                            }
                            else {
                                btnResend.setAlpha(0.5f);
                                btnResend.setClickable(false);
                                btnResend.setEnabled(false);
                                myCountDownTimer = new OTPResendTimer(30000, 1000);
                                myCountDownTimer.start();
                            }
                        }
                        else{
                            // For a non-2xx reply, the error body is parsed as JSON into
                            // ErrorResponse and its message is shown. Any exception along the way,
                            // such as a null body or unparsable JSON, falls through to the generic
                            // error toast.
                            ErrorResponse errorResponse;
                            try {
                                Gson gson = new Gson();
                                String err = response.errorBody().string();
                                errorResponse = gson.fromJson(err, ErrorResponse.class);
                                Toast.makeText(ForgetOTPPassword.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            catch(Exception e){
                                e.printStackTrace();
                                Toast.makeText(ForgetOTPPassword.this,R.string.some_error_occurred,Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResendOTPResponse> call, Throwable t) {
                        dFragment.dismiss();
                        Toast.makeText(ForgetOTPPassword.this,getString(R.string.couldnt_process_request),Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
            }
        });


        gvNumberPad = findViewById(R.id.gv_number_pad);
        NumberPadAdapter numberPadAdapter = new NumberPadAdapter(this);
        // Every key edits the grid directly and marks the entry as manual, which stops
        // onDigitsFilled from sending the code.
        numberPadAdapter.setCallback(new NumberPadAdapter.Callback() {
            @Override
            public void onDigitPressed(int digit) {
                otpAdapter.addDigit(digit);
                isOTPEnteredManually = true;
            }

            @Override
            public void onBackspacePressed() {
                otpAdapter.removeDigit();
                isOTPEnteredManually = true;
            }
        });
        gvNumberPad.setAdapter(numberPadAdapter);
        tvSubtitle = findViewById(R.id.tvSubtitle);
        // Country code 91 shows the code as sent to the mobile number; any other code shows it as
        // sent to the email address.
        if(country_code.equalsIgnoreCase("91")){
            tvSubtitle.setText(getResources().getString(R.string.please_type_the_verification_code_sent_to,mobileNumber));
        }else{
            tvSubtitle.setText(getResources().getString(R.string.email_otp,email));
        }

    }
    /**
     * Shows a progress dialog and posts the mobile number, code and country code to sendSimpleOTP,
     * dismissing the dialog in both callbacks. Any exception thrown while building or enqueuing
     * the request is only printed, so no request is sent and no dialog may be left to dismiss.
     */
    public void verifyOTP(String mobile, String otp){
        try {
            UserApiInterface userApiInterface = BaseApi.getClient(this).create(UserApiInterface.class);
            fm = getSupportFragmentManager();
            dFragment = Utils.getCustomProgressDialog("",false);
            dFragment.show(fm, "TAG");
            SimpleOTPRequestBody simpleOTPRequestBody = new SimpleOTPRequestBody();
            simpleOTPRequestBody.setContact_no(mobile);
            simpleOTPRequestBody.setOtp_code(otp);
            simpleOTPRequestBody.setCountry_code(country_code);
            userApiInterface.sendSimpleOTP(simpleOTPRequestBody).enqueue(new Callback<SimpleOTPResponse>() {
                @Override
                public void onResponse(Call<SimpleOTPResponse> call, Response<SimpleOTPResponse> response) {
                    SimpleOTPResponse simpleOTPResponse = response.body();
                    dFragment.dismiss();
                    // Only HTTP 200 is treated as success; any other status goes to the error-body
                    // branch.
                    if(response.code() == 200)
                    {
                        // Only the "OTP_VERIFIED" value acts, opening NewPassword and finishing
                        // this screen; any other value leaves the user here with no message.
                        switch (simpleOTPResponse.getSuccess()){
                            case "OTP_VERIFIED":
                                Intent i = new Intent(ForgetOTPPassword.this, NewPassword.class);
                                i.putExtra(Constants.tracking_id,tracking_id);
                                startActivity(i);
                                finish();
                                break;
                        }
                    }
                    else {
                        ErrorResponse errorResponse;
                        try {
                            String err = response.errorBody().string();
                            Gson gson = new Gson();
                            errorResponse = gson.fromJson(err, ErrorResponse.class);
                            Toast.makeText(ForgetOTPPassword.this,
                                            errorResponse.getMessage(),
                                            Toast.LENGTH_SHORT)
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(ForgetOTPPassword.this,
                                            R.string.some_error_occurred,
                                            Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SimpleOTPResponse> call, Throwable t) {
                    dFragment.dismiss();
                    Toast.makeText(getApplicationContext(),getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();


    }

    /**
     * Inner class, so it can reach tvOTP and btnResend. Each tick shows the seconds remaining, and
     * the finish step turns Resend back on.
     */
    public class OTPResendTimer extends CountDownTimer {
        public OTPResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 29500 ms left shows "29".
            String text = String.valueOf(millisUntilFinished / 1000);
            Resources res = getResources();
            tvOTP.setText(res.getString(R.string.didntget,text));
        }

        @Override
        public void onFinish() {
            // Restores full alpha and both clickable and enabled states, undoing the three changes
            // made after a resend.
            btnResend.setAlpha(1);
            btnResend.setClickable(true);
            btnResend.setEnabled(true);
            tvOTP.setText(R.string.resend_otp_timer_off);

        }
    }
    /**
     * Returns the first run of six consecutive digits, or "" when there is none. In "1234567", the
     * match is "123456", because \d{6} takes the first six digits of a longer run.
     */
    private String getOtpFromMessage(String message) {
        // This will match the first 6 digit number in the message
        Pattern pattern = Pattern.compile("(\\d{6})");
        Matcher matcher = pattern.matcher(message);
        // find() scans for the first match anywhere in the text, and group(0) returns the whole
        // match, which here is the same text as capture group 1.
        if(matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }
}
