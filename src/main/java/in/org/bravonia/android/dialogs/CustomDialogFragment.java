package in.org.bravonia.android.dialogs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.org.bravonia.android.R;

/**
 * Loading dialog showing an animated image with a message; show() refuses to run while its
 * activity is finishing or destroyed.
 */
public class CustomDialogFragment extends BaseDialog{

    TextView tvMessage;
    ImageView imageView;
    private String message;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored with its host (the device was turned), the dialog belongs to a request of the
        // old host, which can no longer dismiss it.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    // Layout for this Fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater,container,savedInstanceState);
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.dialogfragment, container, false);

        // initialization of image and textview
        imageView = (ImageView) v.findViewById(R.id.dialogimage);
        tvMessage = (TextView) v.findViewById(R.id.dialogMessage);

        // show loading image from drawable to glideImageView
        Glide.with(mContext)
                .load(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        // message must be set through setMessage before the view is created; a later call does not
        // update the text.
        tvMessage.setText(message);


        return v;

    }


    public void setMessage(String message) {
        this.message = message;
    }

    //FORCE DISMISS DIALOG
    @Override
    public void dismiss() {
        // Dismissing with state loss avoids an IllegalStateException when dismissed after the host
        // saved its state. A dialog whose host was destroyed (the device was turned) has no
        // fragment manager left, and its window went with the host.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // mContext is set only in onAttach, so before attaching it is null and the activity checks
        // are skipped; a non-FragmentActivity context would throw ClassCastException here.
        FragmentActivity mActivity = (FragmentActivity) mContext;
        if (mActivity != null) {
            if (mActivity.isFinishing()) {
                return -1;
            }

            // isDestroyed exists only from API 17, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed()) {
                return -1;
            }

            try {
                return super.show(transaction, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 0 signals that the show attempt threw; -1 means it was skipped.
            return 0;
        }
        return super.show(transaction, tag);
    }
    @Override
    public void onAttach(Context context) {
        this.mContext = context;
        super.onAttach(context);
    }



}
