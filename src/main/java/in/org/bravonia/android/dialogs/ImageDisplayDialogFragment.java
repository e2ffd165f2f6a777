/*
 * showImage builds the fragment with the URL as its only argument and shows it, doing nothing for
 * a null activity or an empty URL. onCreate switches to a full-screen black theme without a title.
 * onCreateView loads the URL into the image with Glide and lets a tap on either the image or the
 * background close the dialog.
 */
package in.org.bravonia.android.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.databinding.ImageDisplayItemViewBinding;

/**
 * Shows one image from a URL full screen; a tap anywhere closes it.
 */
public class ImageDisplayDialogFragment extends BaseDialog {

    private static final String ARG_URL = "url";

    public static void showImage(AppCompatActivity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        ImageDisplayDialogFragment dialog = new ImageDisplayDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate and not in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ImageDisplayItemViewBinding binding = ImageDisplayItemViewBinding.inflate(inflater, container, false);
        binding.root.setBackgroundColor(Color.BLACK);
        // Glide.with(this) ties the load to this fragment's lifecycle, so the load is cancelled
        // when the fragment is destroyed.
        Glide.with(this).load(requireArguments().getString(ARG_URL)).into(binding.ivImage);
        binding.root.setOnClickListener(v -> dismiss());
        binding.ivImage.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
