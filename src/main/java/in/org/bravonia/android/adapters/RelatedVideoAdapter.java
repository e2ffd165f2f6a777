/*
 * Lists a session's additional videos, and every row is labelled with the same subject, chapter
 * and section, which are given once to the constructor. A tap on a row or on its play button does
 * two things in order. First it sends an asynchronous request that counts a view of that resource.
 * Then it passes the video's details to the OnItemClickListener at once, without waiting for the
 * server. The server's reply is ignored, and a failure is only logged.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.ContentResourceDeleteRequestBody;
import in.org.bravonia.android.beans.CreateAdditionalContentResponse;
import in.org.bravonia.android.beans.UploadedContentBean;
import in.org.bravonia.android.databinding.ItemRelatedVideosBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Additional videos of a session, each shown with the session's subject, chapter and section.
 * A tap records a view of that resource on the server and hands the video to the listener.
 */
public class RelatedVideoAdapter extends RecyclerView.Adapter<RelatedVideoAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<UploadedContentBean> list;
    private final StudentApiInterface studentApiInterface;
    /**
     * These three labels belong to the adapter, not to each bean, so every row shows the same
     * text.
     */
    private final String subjectName;
    private final String chapter;
    private final String section;
    private final OnItemClickListener listener;

    public RelatedVideoAdapter(Context context, ArrayList<UploadedContentBean> list, StudentApiInterface studentApiInterface,
                               String subjectName, String chapter, String section, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.studentApiInterface = studentApiInterface;
        this.subjectName = subjectName;
        this.chapter = chapter;
        this.section = section;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRelatedVideosBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UploadedContentBean bean = list.get(position);
        holder.binding.tvSubject.setText(subjectName);
        holder.binding.tvChapter.setText(chapter);
        holder.binding.tvSection.setText(section);
        // This is the position at bind time; it is kept correct only because data changes are
        // followed by a notify and a rebind.
        final int listPosition = position;
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recordView only queues the request, so the listener runs straight away even if
                // the count never reaches the server. With a null listener, a tap only records the
                // view.
                recordView(bean.getId());
                if (listener != null) {
                    // getPath is passed in the listener's thumbnail slot and getAddition_video_id
                    // in its videoId slot, so the order of these arguments matters.
                    listener.onItemClick(listPosition, bean.getTitle(), bean.getType(), bean.getPath(), bean.getLink(), bean.getAddition_video_id());
                }
            }
        };
        // The row and the play button share one handler, so either tap records exactly one view
        // and fires exactly one callback.
        holder.binding.llMain.setOnClickListener(onClick);
        holder.binding.rlPlayButton.setOnClickListener(onClick);
    }

    /**
     * Counts a view of the additional resource; the reply is not needed.
     */
    private void recordView(int contentResourceId) {
        // The resource id travels in a ContentResourceDeleteRequestBody. enqueue does not block
        // the calling thread, and Retrofit on Android delivers the callbacks on the main thread.
        studentApiInterface.createAdditionalContentViews(new ContentResourceDeleteRequestBody(contentResourceId))
                .enqueue(new Callback<CreateAdditionalContentResponse>() {
                    @Override
                    public void onResponse(Call<CreateAdditionalContentResponse> call, Response<CreateAdditionalContentResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<CreateAdditionalContentResponse> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRelatedVideosBinding binding;

        ViewHolder(ItemRelatedVideosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String title, String type, String thumbnail, String link, String videoId);
    }
}
