/*
 * Binds each comment row in onViewHolderBound and hands the attachment and voice controls to
 * bindAttachment. bindAttachment ties rows to the one shared MediaPlayer through playingHolder and
 * each holder's audioUrl. toggleAudio makes a new player for each new voice message and prepares
 * it asynchronously. The prepared, completion and error listeners then update the row that started
 * it, and progressUpdater moves that row's seek bar on the main thread. stopAudio is the only
 * teardown path; it runs when another message starts, when a playing row is rebound to different
 * audio, and when the adapter leaves its RecyclerView.
 */
package in.org.bravonia.android.adapters.diary;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.doubts.PendingDoubtAdapter;
import in.org.bravonia.android.api.response.notes.NoteCommentListingResponse;
import in.org.bravonia.android.chrometabs.WebViewActivity;
import in.org.bravonia.android.databinding.NoteDetailItemViewBinding;

/**
 * Comments on a diary note: sender, role, text, time and the comment's attachment (an image, a
 * document link or a voice message, played here one at a time). When the viewer is a teacher,
 * tapping a student's name or photo reports that comment through the callback.
 * The list is the caller's, kept by reference.
 */
public class NoteCommentsAdapter extends CheckEmptyAdapter<NoteCommentsAdapter.ViewHolder> {
    private final Context context;
    private final List<NoteCommentListingResponse.DataBean.MessagesBean> list;
    // Role of the signed-in user
    private final String role;
    private Callback callback;

    /**
     * The only player the adapter owns, null when nothing is loaded. It is assigned before
     * preparation finishes, so it can be non-null while mediaPrepared is still false.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Row whose controls mirror mediaPlayer. It is compared by identity because RecyclerView
     * reuses the same holder for other positions.
     */
    private ViewHolder playingHolder;
    /**
     * False from the moment a player is assigned until its onPrepared runs. toggleAudio ignores
     * taps in that window, because pause and start are not valid before preparation.
     */
    private boolean mediaPrepared;
    /**
     * Main-looper handler, so the progress loop always touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copies the position in milliseconds into the seek bar, whose max is the clip duration, and
     * reposts itself every 500 ms. It stops rescheduling as soon as playback pauses or ends, or
     * the player or row is cleared. Every resume must therefore post it again.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && playingHolder != null && mediaPlayer.isPlaying()) {
                playingHolder.binding.audioattach.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * The list is stored as given, not copied, so callers must notify the adapter after changing
     * it.
     */
    public NoteCommentsAdapter(Context context, List<NoteCommentListingResponse.DataBean.MessagesBean> list, String role) {
        this.context = context;
        this.list = list;
        this.role = role;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(NoteDetailItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(final ViewHolder holder, int position) {
        final NoteCommentListingResponse.DataBean.MessagesBean message = list.get(position);
        NoteDetailItemViewBinding binding = holder.binding;
        binding.tvTeacherName.setText(message.getName());
        binding.tvRole.setText(message.getRole());
        binding.tvComment.setText(message.getMessage());
        // Uses the doubt adapter's parser, so a created date not in yyyy-MM-dd HH:mm:ss India time
        // is shown as received.
        binding.tvTimeStamp.setText(PendingDoubtAdapter.formatDate(message.getCreated_date()));
        Glide.with(context)
                .asBitmap()
                .load(message.getProfile_pic())
                .placeholder(R.drawable.default_user)
                .error(R.drawable.default_user)
                .into(binding.ivTeacher);

        // One listener serves both the photo and the name. It reports only when the signed-in role
        // is teacher and the sender role is student, both compared ignoring case. The callback is
        // read at click time, so setting it after binding still works.
        View.OnClickListener senderClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null && "teacher".equalsIgnoreCase(role) && "student".equalsIgnoreCase(message.getRole())) {
                    callback.onStudentClick(message);
                }
            }
        };
        binding.ivTeacher.setOnClickListener(senderClick);
        binding.tvTeacherName.setOnClickListener(senderClick);

        bindAttachment(holder, message);
    }

    private void bindAttachment(final ViewHolder holder, NoteCommentListingResponse.DataBean.MessagesBean message) {
        NoteDetailItemViewBinding binding = holder.binding;
        final String attachment = message.getAttachment();
        final String audio = message.getAudio_attach();
        // A reused holder keeps playing only if it is rebound to the same voice URL. Rebinding the
        // same comment keeps the sound going, while scrolling the holder onto a comment with a
        // different or missing voice URL stops it.
        if (holder == playingHolder && !TextUtils.equals(holder.audioUrl, audio)) {
            // This row now shows another comment
            stopAudio();
        }
        // Remembered per holder so the next bind can tell whether the playing row changed content.
        holder.audioUrl = audio;
        boolean hasAttachment = !TextUtils.isEmpty(attachment);
        boolean hasAudio = !TextUtils.isEmpty(audio);
        // The block is hidden only when both the file URL and the voice URL are null or empty.
        binding.attachmentLayout.setVisibility(hasAttachment || hasAudio ? View.VISIBLE : View.GONE);

        // Both views are reset first because a recycled holder may still show the previous
        // comment's image or document button.
        binding.imgView.setVisibility(View.GONE);
        binding.viewDoc.setVisibility(View.GONE);
        if (hasAttachment) {
            // Documents open in a web view; anything else is shown as an image
            if (attachment.contains(".pdf") || attachment.contains("doc")) {
                // The test is a plain substring match anywhere in the URL. For example, a path
                // ending in .docx, or one with .pdf before a query string, both take this branch.
                binding.viewDoc.setVisibility(View.VISIBLE);
                binding.viewDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = WebViewActivity.getStartIntent(context, attachment, "Doc");
                        context.startActivity(intent);
                    }
                });
            } else {
                // While loading, the image shows the default user drawable; unlike the sender
                // photo, no error drawable is set.
                binding.imgView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .asBitmap()
                        .load(attachment)
                        .placeholder(R.drawable.default_user)
                        .into(binding.imgView);
            }
        }

        binding.playaudio.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        binding.audioattach.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        // Only rows that do not own the player are reset, so the playing row keeps its pause icon
        // and progress across rebinds.
        if (holder != playingHolder) {
            binding.playaudio.setImageResource(R.drawable.ic_play);
            binding.audioattach.setProgress(0);
        }
        // The listeners capture this holder and this bind's URL, and they are replaced on every
        // bind, so a recycled row never plays an older comment's message.
        binding.playaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAudio(holder, audio);
            }
        });
        binding.audioattach.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only while this row owns the player; dragging another row's bar
                // just moves the bar. Progress is in milliseconds because onPrepared sets the max
                // to the duration.
                if (holder == playingHolder && mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Plays or pauses this row's voice message; starting one stops any other.
     */
    private void toggleAudio(final ViewHolder holder, String url) {
        // The same row was tapped again, so the existing player is paused or resumed instead of
        // being reloaded.
        if (holder == playingHolder && mediaPlayer != null) {
            if (!mediaPrepared) {
                // Still loading; playback starts once prepared
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                holder.binding.playaudio.setImageResource(R.drawable.ic_play);
            } else {
                mediaPlayer.start();
                holder.binding.playaudio.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
                // Restarts the progress loop, which ended itself when playback paused.
                handler.post(progressUpdater);
            }
            return;
        }
        // Releases any other row's player and resets its controls before this one loads.
        stopAudio();
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        // If the data source fails, the shared fields are still cleared from stopAudio, so the
        // adapter is left in the no-playback state and only a toast is shown.
        try {
            player.setDataSource(url);
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
            player.release();
            Toast.makeText(context, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            return;
        }
        // Shared state is set before prepareAsync, so a second tap during loading finds this
        // holder and is caught by the mediaPrepared check.
        mediaPlayer = player;
        mediaPrepared = false;
        playingHolder = holder;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Drops callbacks from any player that is no longer the current one.
                if (mp != mediaPlayer) {
                    return;
                }
                mediaPrepared = true;
                // From here on, seek bar units are milliseconds of this clip.
                holder.binding.audioattach.setMax(mp.getDuration());
                mp.start();
                holder.binding.playaudio.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
                handler.post(progressUpdater);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is kept after completion, so the next tap on this row takes the
                // resume branch, and start then plays the clip again from its beginning.
                holder.binding.playaudio.setImageResource(R.drawable.ic_play);
                holder.binding.audioattach.setProgress(0);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                if (mp == mediaPlayer) {
                    stopAudio();
                }
                return true;
            }
        });
        player.prepareAsync();
    }

    private void stopAudio() {
        // The pending update is removed first so the runnable cannot run against a released
        // player.
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            // The player is released rather than stopped, and toggleAudio creates a fresh one for
            // the next message.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playingHolder != null) {
            playingHolder.binding.playaudio.setImageResource(R.drawable.ic_play);
            playingHolder.binding.audioattach.setProgress(0);
            playingHolder = null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Ends playback when the list goes away, so no player keeps running without visible
        // controls.
        stopAudio();
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final NoteDetailItemViewBinding binding;
        /**
         * Voice URL this holder was last bound to; null or empty when that comment has none.
         */
        String audioUrl;

        ViewHolder(NoteDetailItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        /**
         * Receives the whole message, not just an id, so the listener can read any of the
         * student's fields.
         */
        void onStudentClick(NoteCommentListingResponse.DataBean.MessagesBean bean);
    }
}
