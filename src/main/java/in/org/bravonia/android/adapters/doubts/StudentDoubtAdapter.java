/*
 * Binds a list of doubt entries into rows. Each row shows a student's question with optional
 * image, document and audio attachments, plus an answer card with the teacher's own attachments
 * when an answer exists. onViewHolderBound reads one entry, passes each value to a BaseViewHolder
 * setter that fills or hides its views, and then wires listeners that capture that entry. All
 * audio, from any row and from either button, runs on the single mPlayer field. Starting a clip
 * releases the current player and prepares a new one asynchronously. A Handler runnable then moves
 * that row's 0 to 100 seek bar each second until completion or replacement.
 */
package in.org.bravonia.android.adapters.doubts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.StudentDoubtListingResponse;
import in.org.bravonia.android.chrometabs.WebViewActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class StudentDoubtAdapter extends CheckEmptyAdapter<StudentDoubtAdapter.BaseViewHolder> {
    /**
     * These are the entries shown, one per row. The bound position indexes straight into this
     * list, and its size is the item count.
     */
    private List<StudentDoubtListingResponse.DataBean.DoubtsBean> body;
    private Context context;
    private Callback callback;
    /**
     * One player is shared by every row and both audio buttons. Each play call releases the
     * current player and stores a new one. A progress runnable stops once this field no longer
     * points at the player it was created for.
     */
    MediaPlayer mPlayer;
    ImageClickListener imageClickListener;
    /**
     * These are written by the prepared listeners and the progress runnables, and are shared
     * across all rows. current_pos holds the last position read, in milliseconds.
     */
    double current_pos , total_duration;


    /**
     * imageClickListener is called on every student image tap without a null check, so it must not
     * be null. callback is optional and is set later through setCallback.
     */
    public StudentDoubtAdapter(Context context, List<StudentDoubtListingResponse.DataBean.DoubtsBean> body,ImageClickListener imageClickListener) {
        this.context = context;
        this.body = body;
        this.imageClickListener = imageClickListener;
    }

    /**
     * This may be left unset, because the card click checks for null before calling it.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the row
        // itself.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.students_doubt_item_view, parent, false));
    }

    @Override
    public void onViewHolderBound(BaseViewHolder holder, int position) {
        // The teacher and student objects are dereferenced straight away, so every entry needs
        // both to be non-null, even when there is no answer yet.
        final StudentDoubtListingResponse.DataBean.DoubtsBean dataBean = body.get(position);
        final StudentDoubtListingResponse.DataBean.DoubtsBean.TeacherBean teacherData = dataBean.getTeacher();
        final StudentDoubtListingResponse.DataBean.DoubtsBean.StudentBean studentDetail = dataBean.getStudent();

        String teacherImage = teacherData.getProfilePhoto();
        String studentImage = studentDetail.getProfilePhoto();
        String stdName = studentDetail.getName();
        String question = dataBean.getQuestion();
        String teacherName = teacherData.getName();
        String timestamp = studentDetail.getTime_stamp();
        String TechertimeStamp = teacherData.getTime_stamp();
        String Answer = dataBean.getAnswer();
        String getImagedoc = dataBean.getAttachment();
        String getTeachImagedoc = dataBean.getTeacher_attachment();
        String referenceLink = dataBean.getReference_url();

        dataBean.getAudio_attach();

        // setReplyTimeStamp and setAnswer both set cardHolder's visibility, and setAnswer runs
        // last. So for an answer with an empty reply time, the card is first hidden and then shown
        // again, and its final state depends only on the answer.
        holder.setTeacherImage(teacherImage);
        holder.setStudentImage(studentImage);
        holder.setStudentName(stdName);
        holder.setTeacherName(teacherName);
        holder.setQuestion(question);
        holder.setTimeStamp(timestamp);
        holder.setReplyTimeStamp(Answer,TechertimeStamp);
        holder.setAnswer(Answer);
        holder.setImageDoc(getImagedoc);
        holder.setTeachImageDoc(getTeachImagedoc);
        holder.setReferenceLink(referenceLink);

        // Visibility is set in both branches, so a recycled row never keeps audio controls from an
        // earlier entry.
        if (dataBean.getAudio_attach() != null){
            holder.playaudio.setVisibility(View.VISIBLE);
            holder.audioattach.setVisibility(View.VISIBLE);
        }else{
            holder.playaudio.setVisibility(View.GONE);
            holder.audioattach.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind and capture this entry's values, so a recycled
        // row opens the current entry's document.
        holder.tvStudentDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = WebViewActivity.getStartIntent(context, getImagedoc, "Doc");
                context.startActivity(intent);
            }
        });

        holder.tvTeacherDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = WebViewActivity.getStartIntent(context, getTeachImagedoc, "Doc");
                context.startActivity(intent);
            }
        });

        holder.tvReferenceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setReferenceLink shows this view only for a non-null link, so referenceLink is
                // non-null when tapped. A value without an http or https prefix gets the toast.
                if (referenceLink.startsWith("http://") || referenceLink.startsWith("https://")) {
                    // Open the link in an external viewer
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(referenceLink));
                    context.startActivity(intent);
                } else {
                    // Show an error message for an invalid URL
                    Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show();
                }
            }
        });


        if (dataBean.getTeacher_audio_attach() != null){
            holder.teacher_playaudio.setVisibility(View.VISIBLE);
            holder.teacher_audioattach.setVisibility(View.VISIBLE);
        }else{
            holder.teacher_playaudio.setVisibility(View.GONE);
            holder.teacher_audioattach.setVisibility(View.GONE);
        }


        // img_view is visible only for a non-document attachment, so the URL passed on here is
        // always an image attachment.
        holder.img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageClickListener.onImageClick(dataBean.getAttachment());
            }
        });

        // mPlayer is shared, so this checks whichever player is current, not one tied to this row.
        // Whenever that player exists and is not playing, a progress change sets this bar to 0 and
        // restores the play icon.
        holder.audioattach.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (mPlayer != null && !mPlayer.isPlaying()) {
                    holder.playaudio.setImageDrawable(ContextCompat.getDrawable(context,android.R.drawable.ic_media_play));
                    seekBar.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only while playing. For example, progress 40 of 100 on a 90000
                // ms clip gives 40 * 90000 / 100 = 36000 ms. The product is formed as a long
                // before the division.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    // The bar's max is 100, so the progress is scaled to the clip's duration
                    // before seeking.
                    mPlayer.seekTo((int) ((long) seekBar.getProgress() * mPlayer.getDuration() / seekBar.getMax()));
                }
            }
        });

        // This mirrors the student bar's listener, but it resets teacher_playaudio instead.
        holder.teacher_audioattach.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (mPlayer != null && !mPlayer.isPlaying()) {
                    holder.teacher_playaudio.setImageDrawable(ContextCompat.getDrawable(context,android.R.drawable.ic_media_play));
                    seekBar.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.seekTo((int) ((long) seekBar.getProgress() * mPlayer.getDuration() / seekBar.getMax()));
                }
            }
        });

        // Each tap creates a new player, so a second tap releases the current clip and plays the
        // audio again from the start.
        holder.playaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playAudio(holder,dataBean);
            }
        });

        holder.teacher_playaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playTeachAudio(holder,dataBean);
            }
        });


        // The holder attaches this listener to cardHolder, so only taps on the answer card reach
        // the callback, which receives the entry's teacher object.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onItemClick(teacherData);
                }
            }
        });
    }

    /**
     * Plays the teacher's audio attachment on a new shared player. The source is prepared
     * asynchronously, and playback starts once it is ready.
     */
    private void playTeachAudio(BaseViewHolder holder, StudentDoubtListingResponse.DataBean.DoubtsBean dataBean) {
        // runTeach assigns mPlayer to a fresh unprepared player, then this method releases and
        // replaces it at once. Its loop exits immediately because that player is not playing.
        if (mPlayer != null) {
            mPlayer.release();
        }
        runTeach(holder);
        mPlayer.release();
        holder.teacher_playaudio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pause_circle_filled_black_24dp));
        mPlayer = new MediaPlayer();
        // player holds on to this exact instance, so the runnable can tell when mPlayer has moved
        // on to another clip.
        final MediaPlayer player = mPlayer;
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // The bar is a 0 to 100 scale, not milliseconds. The runnable sets it from the playback
        // position each second.
        holder.teacher_audioattach.setMax(100);

        // On failure the method returns before any listener is set. mPlayer is left as the new
        // unprepared player, which the next play call releases.
        try {
            mPlayer.setDataSource(dataBean.getTeacher_audio_attach());
            mPlayer.prepareAsync();
            Toast.makeText(context, "Playing", Toast.LENGTH_SHORT).show();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            e.printStackTrace();
            holder.teacher_playaudio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
            Toast.makeText(context, "Unable to play audio", Toast.LENGTH_SHORT).show();
            return;
        }

        // Handler() with no argument binds to the calling thread's looper. For a click that is the
        // UI thread, so the runnable may update views.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (player != mPlayer) {
                        return;
                    }
                    // For example, position 30000 of a 120000 ms clip gives 100 * 30000 / 120000 =
                    // 25. Math.max keeps the divisor at least 1 when getDuration reports 0 or -1.
                    current_pos = player.getCurrentPosition();

                    // The bar is set from current_pos as a share of the clip's duration.
                    holder.teacher_audioattach.setProgress((int) (100 * current_pos / Math.max(1, player.getDuration())));
                    // This reschedules itself every second until onCompletion removes it or
                    // another clip replaces this player.
                    handler.postDelayed(this, 1000);
                } catch (IllegalStateException ed) {
                    // If the position or duration call throws, the reschedule is skipped and the
                    // updates stop.
                    ed.printStackTrace();
                }
            }
        };

        if (mPlayer != null) {
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The first progress tick is posted one second after playback starts, with the
                    // bar reset to 0.
                    mp.start();
                    holder.teacher_audioattach.setProgress(0);
                    current_pos = mp.getCurrentPosition();
                    total_duration = mp.getDuration();
                    handler.postDelayed(runnable, 1000);
                }
            });
        }

        // The listener is set before playback starts. It is tied to this player instance, which
        // is released once mPlayer points elsewhere.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The bar is set full and the pending ticks are removed, so the runnable stops
                // before its next check.
                holder.teacher_audioattach.setProgress(100);
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
                holder.teacher_playaudio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));

                Toast.makeText(context, "End", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This is the student counterpart of playTeachAudio, with the same steps applied to playaudio
     * and audioattach. It releases the shared player, lets run assign a placeholder and then
     * releases it, and prepares getAudio_attach on a new player. Once prepared, playback starts
     * and the bar advances each second. Because mPlayer is shared, starting this clip also
     * releases any teacher clip that is playing.
     */
    private void playAudio(BaseViewHolder holder, StudentDoubtListingResponse.DataBean.DoubtsBean dataBean) {
        if (mPlayer != null) {
            mPlayer.release();
        }
        run(holder);
        mPlayer.release();
        holder.playaudio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pause_circle_filled_black_24dp));
        mPlayer = new MediaPlayer();
        // player is kept so the runnable can compare it with mPlayer and stop after a replacement.
        final MediaPlayer player = mPlayer;
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        holder.audioattach.setMax(100);

        // If setDataSource or prepareAsync throws, the icon is reset and no listeners are attached
        // to this player.
        try {
            mPlayer.setDataSource(dataBean.getAudio_attach());
            mPlayer.prepareAsync();
            Toast.makeText(context, "Playing", Toast.LENGTH_SHORT).show();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            e.printStackTrace();
            holder.playaudio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
            Toast.makeText(context, "Unable to play audio", Toast.LENGTH_SHORT).show();
            return;
        }

        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (player != mPlayer) {
                        return;
                    }
                    // This check-and-reschedule cycle matches the teacher runnable: it updates
                    // only while player is still mPlayer, and it stops after an exception.
                    current_pos = player.getCurrentPosition();

                    // For example, 45000 ms into a 60000 ms clip sets the progress to 75.
                    holder.audioattach.setProgress((int) (100 * current_pos / Math.max(1, player.getDuration())));
                    handler.postDelayed(this, 1000);
                } catch (IllegalStateException ed) {
                    ed.printStackTrace();
                }
            }
        };

        if (mPlayer != null) {
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only here, once asynchronous preparation finishes, and the
                    // bar is reset to 0.
                    mp.start();
                    holder.audioattach.setProgress(0);
                    current_pos = mp.getCurrentPosition();
                    total_duration = mp.getDuration();
                    handler.postDelayed(runnable, 1000);
                }
            });
        }

        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The bar is filled and queued ticks are removed so the runnable ends.
                holder.audioattach.setProgress(100);
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
                holder.playaudio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));

                Toast.makeText(context, "End", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public int getListItemCount() {
        // This throws if the list is null, so the constructor needs a non-null list.
        return body.size();
    }

    /**
     * The class is inner and non-static, so its setters can use the adapter's context for Glide,
     * strings and resources.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivStudentImage)
        CircleImageView ivStudentImage;
        @BindView(R.id.tvStudentNote)
        TextView tvStudentNote;
        @BindView(R.id.tvNote)
        TextView tvNote;
        @BindView(R.id.tvTimeStamp)
        TextView tvTimeStamp;
        @BindView(R.id.ivTeacherImage)
        CircleImageView ivTeacherImage;
        @BindView(R.id.tvTeacherNote)
        TextView tvTeacherNote;
        @BindView(R.id.card_holder)
        LinearLayout cardHolder;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.tvReplyTimeStamp)
        TextView tvReplyTimeStamp;
        @BindView(R.id.img_view)
        ImageView img_view;
        @BindView(R.id.playaudio)
        ImageView playaudio;
        @BindView(R.id.audioattach)
        SeekBar audioattach;
        @BindView(R.id.teacher_ll)
        LinearLayout teacher_ll;
        @BindView(R.id.teacher_img_view)
        ImageView teacher_img_view;
        @BindView(R.id.teacher_playaudio)
        ImageView teacher_playaudio;
        @BindView(R.id.teacher_audioattach)
        SeekBar teacher_audioattach;
        @BindView(R.id.tvStudentDoc)
        TextView tvStudentDoc;
        @BindView(R.id.tvTeacherDoc)
        TextView tvTeacherDoc;
        @BindView(R.id.tvReferenceLink)
        TextView tvReferenceLink;


        public BaseViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated binding class,
            // which throws if any id is missing from the item layout.
            ButterKnife.bind(this, itemView);
        }

        public void setTeacherImage(String url) {
            // Glide shows the placeholder while loading and the same drawable if the load fails.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.ic_user_doubt_list)
                    .error(R.drawable.ic_user_doubt_list)
                    .into(ivTeacherImage);
        }

        /**
         * A URL containing ".pdf", or "doc" anywhere (for example ".docx"), shows the document
         * link and hides the image. Any other non-null URL is loaded into img_view. A null URL
         * hides both views.
         */
        public void setImageDoc(String url){
            if (url != null){
                if (url.contains(".pdf") || url.contains("doc")){
                    tvStudentDoc.setVisibility(View.VISIBLE);
                    img_view.setVisibility(View.GONE);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .placeholder(R.drawable.ic_user_doubt_list)
                            .error(R.drawable.ic_user_doubt_list)
                            .into(img_view);

                    img_view.setVisibility(View.VISIBLE);
                    tvStudentDoc.setVisibility(View.GONE);
                }
            } else {
                img_view.setVisibility(View.GONE);
                tvStudentDoc.setVisibility(View.GONE);
            }
        }

        public void setStudentImage(String url) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.ic_user_doubt_list)
                    .error(R.drawable.ic_user_doubt_list)
                    .into(ivStudentImage);
        }

        public void setTeacherName(String teacherName) {
            tvTeacherNote.setText(teacherName);
        }

        public void setStudentName(String stdName) {
            tvStudentNote.setText(stdName);
        }

        public void setQuestion(String question) {
            // On an empty question, tvNote is cleared, so a recycled holder does not keep the text
            // from the previous item.
            if (!TextUtils.isEmpty(question)) {
                String questionLabel = context.getString(R.string.question_label);
                String questionText = questionLabel + " " + question;

                Spannable spannable = new SpannableString(questionText);
                // The text begins with the label, so startIndex is 0. For a 9-character label,
                // both spans cover 0 to 9, and the question after the space stays plain.
                int startIndex = questionText.indexOf(questionLabel);

                // Apply bold style to the label
                spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + questionLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Apply color to the label
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark_blue_v2)), startIndex, startIndex + questionLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                tvNote.setText(spannable);
            } else {
                tvNote.setText(null);
            }
        }

        public void setTimeStamp(String timestamp) {
            // The timestamp is parsed in the Asia/Calcutta zone. output has no zone set, so it
            // formats in the device's default zone. For example, 14:05:00 parsed that way reads
            // "02:05 PM" when the device is in the same zone.
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy | hh:mm a",Locale.getDefault());
            input.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            try {
                String oneWayTripDate = output.format(input.parse(timestamp));
                tvTimeStamp.setText(oneWayTripDate);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void setReplyTimeStamp(String answer,String timestamp) {

            // The card is hidden if either value is empty. Otherwise the reply time is formatted
            // the same way setTimeStamp does it.
            if (TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(answer)) {
                cardHolder.setVisibility(View.GONE);
            } else {
                cardHolder.setVisibility(View.VISIBLE);
                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy | hh:mm a",Locale.getDefault());
                input.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                try {
                    String oneWayTripDate = output.format(input.parse(timestamp));
                    tvReplyTimeStamp.setText(oneWayTripDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void setAnswer(String answer) {
            // When the answer is empty, only the card is hidden. tvComment keeps its old text, out
            // of sight.
            if (!TextUtils.isEmpty(answer)) {
                cardHolder.setVisibility(View.VISIBLE);
                String humanareText = context.getString(R.string.answer_label);
                String questionText = humanareText + " " + answer;

                Spannable spannable = new SpannableString(questionText);
                int startIndex = questionText.indexOf(humanareText);

                // Apply bold style to the label
                spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + humanareText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Apply color to the label
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark_blue_v2)), startIndex, startIndex + humanareText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                tvComment.setText(spannable);
            }else {
                cardHolder.setVisibility(View.GONE);
            }

        }

        public void setOnClickListener(View.OnClickListener listener) {
            // The listener goes on cardHolder, not on itemView, so taps elsewhere in the row do
            // nothing.
            cardHolder.setOnClickListener(listener);
        }

        /**
         * This is the teacher counterpart of setImageDoc, with the same ".pdf" and "doc" test,
         * applied to tvTeacherDoc and teacher_img_view.
         */
        public void setTeachImageDoc(String url) {
            if (url != null){
                if (url.contains(".pdf") || url.contains("doc")){
                    tvTeacherDoc.setVisibility(View.VISIBLE);
                    teacher_img_view.setVisibility(View.GONE);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .placeholder(R.drawable.ic_user_doubt_list)
                            .error(R.drawable.ic_user_doubt_list)
                            .into(teacher_img_view);

                    teacher_img_view.setVisibility(View.VISIBLE);
                    tvTeacherDoc.setVisibility(View.GONE);
                }
            } else {
                teacher_img_view.setVisibility(View.GONE);
                tvTeacherDoc.setVisibility(View.GONE);
            }
        }

        public void setReferenceLink(String referenceLink){
            // Any non-null link shows the view. Its scheme is checked only when tapped.
            if (referenceLink != null){
                tvReferenceLink.setVisibility(View.VISIBLE);
            } else {
                tvReferenceLink.setVisibility(View.GONE);
            }
        }
    }

    public interface Callback {
        /**
         * This receives the teacher object of the entry whose answer card was tapped.
         */
        void onItemClick(StudentDoubtListingResponse.DataBean.DoubtsBean.TeacherBean userId);
    }

    public interface ImageClickListener {
        /**
         * This receives the student attachment URL of the tapped row.
         */
        void onImageClick(String imageUrl);
    }

    /**
     * run stores a new, unprepared player in mPlayer. A new player is not playing, so the loop
     * condition fails at once and the method returns without sleeping. playAudio then releases
     * that player.
     */
    public void run(BaseViewHolder holder) {
        mPlayer = new MediaPlayer();
        int currentPosition= mPlayer.getCurrentPosition();
        int total = mPlayer.getDuration();
        for (;mPlayer != null && mPlayer.isPlaying() && currentPosition<total;){
            try{
                Thread.sleep(1000);
                currentPosition = mPlayer.getCurrentPosition();
            }catch (Exception ex){
                break;
            }
            holder.audioattach.setProgress(currentPosition);

        }

    }

    public void runTeach(BaseViewHolder holder) {
        // runTeach follows the same steps as run, but writes to teacher_audioattach.
        mPlayer = new MediaPlayer();
        int currentPosition= mPlayer.getCurrentPosition();
        int total = mPlayer.getDuration();
        for (;mPlayer != null && mPlayer.isPlaying() && currentPosition<total;){
            try{
                Thread.sleep(1000);
                currentPosition = mPlayer.getCurrentPosition();
            }catch (Exception ex){
                break;
            }
            holder.teacher_audioattach.setProgress(currentPosition);

        }
    }

    @Override
    public String getEmptyString() {
        return null;
    }
}
