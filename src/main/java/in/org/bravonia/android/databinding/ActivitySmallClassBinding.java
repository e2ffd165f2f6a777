package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import in.org.bravonia.android.R;

/**
 * A view binding class for the layout activity_small_class
 */
public final class ActivitySmallClassBinding implements ViewBinding {

    /** The root view, which is an instance of {@link ConstraintLayout} */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the view identified by the {@code iv_float} id
     */
    @NonNull
    public final AppCompatImageView ivFloat;

    /**
     * A reference to the view identified by the {@code layout_chat_room} id
     */
    @NonNull
    public final FrameLayout layoutChatRoom;

    /**
     * A reference to the view identified by the {@code layout_im} id
     */
    @NonNull
    public final ConstraintLayout layoutIm;

    /**
     * A reference to the view identified by the {@code layout_share_video} id
     */
    @NonNull
    public final FrameLayout layoutShareVideo;

    /**
     * A reference to the view identified by the {@code layout_tab} id
     */
    @NonNull
    public final TabLayout layoutTab;

    /**
     * A reference to the view identified by the {@code layout_whiteboard} id
     */
    @NonNull
    public final FrameLayout layoutWhiteboard;

    /**
     * A reference to the view identified by the {@code line_horizontal} id
     */
    @NonNull
    public final View lineHorizontal;

    /**
     * A reference to the view identified by the {@code line_vertical} id
     */
    @NonNull
    public final View lineVertical;

    /**
     * A reference to the view identified by the {@code rcv_videos} id
     */
    @NonNull
    public final RecyclerView rcvVideos;

    /**
     * A reference to the view identified by the {@code title_view} id
     */
    @NonNull
    public final TextView titleView;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private ActivitySmallClassBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivFloat, @NonNull FrameLayout layoutChatRoom,
            @NonNull ConstraintLayout layoutIm, @NonNull FrameLayout layoutShareVideo,
            @NonNull TabLayout layoutTab, @NonNull FrameLayout layoutWhiteboard,
            @NonNull View lineHorizontal, @NonNull View lineVertical,
            @NonNull RecyclerView rcvVideos, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.ivFloat = ivFloat;
        this.layoutChatRoom = layoutChatRoom;
        this.layoutIm = layoutIm;
        this.layoutShareVideo = layoutShareVideo;
        this.layoutTab = layoutTab;
        this.layoutWhiteboard = layoutWhiteboard;
        this.lineHorizontal = lineHorizontal;
        this.lineVertical = lineVertical;
        this.rcvVideos = rcvVideos;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmallClassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmallClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params. Attaching is
        // done separately below, so bind always receives the layout root itself.
        View root = inflater.inflate(R.layout.activity_small_class, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmallClassBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one not found is reported by its id.
        int id;
        // Each step stores its id before the lookup, so breaking out leaves `id` holding the first
        // missing view. The lookup order decides which id is reported when several are absent.
        missingId: {
            id = R.id.iv_float;
            // The result type is inferred from the variable. A view found under this id but of
            // another class fails with ClassCastException, not the missing-view error.
            AppCompatImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
            if (ivFloat == null) {
                break missingId;
            }

            id = R.id.layout_chat_room;
            FrameLayout layoutChatRoom = ViewBindings.findChildViewById(rootView, id);
            if (layoutChatRoom == null) {
                break missingId;
            }

            id = R.id.layout_im;
            ConstraintLayout layoutIm = ViewBindings.findChildViewById(rootView, id);
            if (layoutIm == null) {
                break missingId;
            }

            id = R.id.layout_share_video;
            FrameLayout layoutShareVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareVideo == null) {
                break missingId;
            }

            id = R.id.layout_tab;
            TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.layout_whiteboard;
            FrameLayout layoutWhiteboard = ViewBindings.findChildViewById(rootView, id);
            if (layoutWhiteboard == null) {
                break missingId;
            }

            id = R.id.line_horizontal;
            View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (lineHorizontal == null) {
                break missingId;
            }

            id = R.id.line_vertical;
            View lineVertical = ViewBindings.findChildViewById(rootView, id);
            if (lineVertical == null) {
                break missingId;
            }

            id = R.id.rcv_videos;
            RecyclerView rcvVideos = ViewBindings.findChildViewById(rootView, id);
            if (rcvVideos == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout. This cast runs only after every child was
            // found, so a wrong root type surfaces last.
            return new ActivitySmallClassBinding((ConstraintLayout) rootView, ivFloat, layoutChatRoom,
                    layoutIm, layoutShareVideo, layoutTab, layoutWhiteboard, lineHorizontal,
                    lineVertical, rcvVideos, titleView);
        }
        // getResourceName returns the full "package:type/entry" form, which names the missing view
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers checking for a layout
        // mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
