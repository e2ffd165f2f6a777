/*
 * getInstance flattens the material beans into two parallel string lists, titles and addresses,
 * stored in the arguments. Index i of one always matches index i of the other, because the same
 * loop fills both. onCreateView reads them back, switches between the list and the empty-state
 * view, and gives MaterialAdapter a method reference to openMaterial. A row tap looks up the
 * address at the row's current position and opens it through Utils.openCustomTab.
 */
package in.org.bravonia.android.dialogs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.beans.UploadedContentBean;
import in.org.bravonia.android.databinding.SingleViewDocumentBinding;
import in.org.bravonia.android.databinding.ViewAllDocPopupBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * Lists a session's study materials; tapping one opens its link or file. The OK button closes the
 * popup and then runs the caller's listener. The materials travel in the arguments as titles and
 * addresses, so a recreated popup still lists them.
 */
public class StudyMaterialPopupDialog extends BaseDialog {

    private static final String ARG_TITLES = "titles";
    private static final String ARG_URLS = "urls";

    /**
     * Held only in this field, not in the arguments, so after recreation the OK button has no
     * listener to run.
     */
    private View.OnClickListener listener;

    /**
     * contentResourceId (the session video's resource, 0 outside a student session) and the API
     * interface are accepted as the callers pass them; listing and opening materials needs neither.
     */
    public static StudyMaterialPopupDialog getInstance(int contentResourceId, Context context,
                                                       ArrayList<UploadedContentBean> materials,
                                                       StudentApiInterface studentApi,
                                                       View.OnClickListener listener) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        if (materials != null) {
            for (UploadedContentBean bean : materials) {
                titles.add(bean.getTitle());
                // A non-empty link wins over the file path. When both are empty the stored address
                // is empty or null, and tapping that row does nothing.
                urls.add(!TextUtils.isEmpty(bean.getLink()) ? bean.getLink() : bean.getPath());
            }
        }
        StudyMaterialPopupDialog dialog = new StudyMaterialPopupDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_TITLES, titles);
        args.putStringArrayList(ARG_URLS, urls);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewAllDocPopupBinding binding = ViewAllDocPopupBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        ArrayList<String> titles = args.getStringArrayList(ARG_TITLES);
        ArrayList<String> urls = args.getStringArrayList(ARG_URLS);
        // Both lists are reset together when either is missing. This keeps them the same length,
        // so the adapter's lookup in urls stays in range.
        if (titles == null || urls == null) {
            titles = new ArrayList<>();
            urls = new ArrayList<>();
        }

        binding.tvTitle.setText(R.string.study_materials);
        // The recycler still gets its adapter when the list is empty; it is only hidden in favour
        // of the no-data view.
        boolean empty = titles.isEmpty();
        binding.noDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setAdapter(new MaterialAdapter(titles, urls, this::openMaterial));

        binding.btnOk.setText(R.string.ok);
        dismissThen(binding.btnOk, listener);
        return binding.getRoot();
    }

    private void openMaterial(String url) {
        // Empty addresses are ignored, and a fragment that is no longer attached has no activity
        // to open the tab from.
        if (TextUtils.isEmpty(url) || getActivity() == null) {
            return;
        }
        Utils.openCustomTab(getActivity(), Uri.parse(url));
    }

    private interface OnMaterialClick {
        void onClick(String url);
    }

    private static class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.Holder> {

        private final ArrayList<String> titles;
        private final ArrayList<String> urls;
        private final OnMaterialClick onClick;

        MaterialAdapter(ArrayList<String> titles, ArrayList<String> urls, OnMaterialClick onClick) {
            this.titles = titles;
            this.urls = urls;
            this.onClick = onClick;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SingleViewDocumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Numbering starts at 1, so the first row shows 1.
            holder.binding.txtPos.setText(String.valueOf(position + 1));
            holder.binding.txtStudyContent.setText(titles.get(position));
            // The address is looked up at click time using the holder's current position, the same
            // index that selected the row's title.
            holder.binding.parentLl.setOnClickListener(v -> onClick.onClick(urls.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            // The row count follows titles; urls has the same size because both lists are built
            // together.
            return titles.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final SingleViewDocumentBinding binding;

            Holder(SingleViewDocumentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
