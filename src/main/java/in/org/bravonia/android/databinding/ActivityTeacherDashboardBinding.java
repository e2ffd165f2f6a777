/*
 * Gives typed access to the views of the teacher dashboard layout: a RelativeLayout root and 49
 * child views, each held in a public final field. An instance comes either from inflate, which
 * inflates R.layout.activity_teacher_dashboard and hands the new root to bind, or from bind called
 * directly on a view tree inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the instance only when every lookup succeeds. The first id not found is turned into its
 * resource name and thrown as a NullPointerException. After construction the object holds only
 * these references and never searches the view tree again.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityTeacherDashboardBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind never looks it up by id but receives
     * it directly.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once in the constructor and cannot be null for an instance
     * that bind returned, because bind throws before construction when any lookup yields null;
     * callers can use these fields without null checks.
     */
    @NonNull
    public final AdView adView;

    /**
     * Holds a CardView looked up by id avgRating; this is a separate view from tvAvgRating, which
     * is looked up by id tv_avg_rating.
     */
    @NonNull
    public final CardView avgRating;

    @NonNull
    public final CardView cardMyClass;

    @NonNull
    public final CardView cardMyContent;

    @NonNull
    public final CardView cardSyllabus;

    @NonNull
    public final LinearLayout classTeacherLayout;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageButton ibEdit;

    @NonNull
    public final ImageView imgClass;

    @NonNull
    public final ImageView imgContent;

    /**
     * CircleImageView comes from the circleimageview library. bind assigns the generic lookup
     * result straight to this type, so if the layout declares a different class under this id, the
     * assignment in bind fails with ClassCastException rather than yielding null.
     */
    @NonNull
    public final CircleImageView imgPendingQuery;

    @NonNull
    public final CircleImageView imgRating;

    @NonNull
    public final ImageView imgSyllabus;

    /**
     * The RelativeLayout holders myClassHolder, myContentHolder and syllabusHolder come from ids
     * my_class_holder, my_content_holder and syllabus_holder; subPendingQuery is the fourth
     * RelativeLayout child kept here.
     */
    @NonNull
    public final RelativeLayout myClassHolder;

    @NonNull
    public final RelativeLayout myContentHolder;

    @NonNull
    public final LinearLayout pendingDiaryLayout;

    @NonNull
    public final LinearLayout queryLayout;

    @NonNull
    public final LinearLayout studentLayout;

    @NonNull
    public final RelativeLayout subPendingQuery;

    @NonNull
    public final LinearLayout subjectLayout;

    @NonNull
    public final LinearLayout subjectTeacherQueryLayout;

    @NonNull
    public final RelativeLayout syllabusHolder;

    /**
     * Like every TextView field, this is only the view; the binding sets no text, so its content
     * is whatever the layout declares until a caller changes it.
     */
    @NonNull
    public final TextView teacherName;

    /**
     * Looked up by id total_active_student; it is a separate TextView from tvTotalStudent, which
     * comes from id tv_total_student.
     */
    @NonNull
    public final TextView totalActiveStudent;

    @NonNull
    public final LinearLayout totalStudentLayout;

    @NonNull
    public final TextView tvAvgQuery;

    @NonNull
    public final TextView tvAvgRating;

    @NonNull
    public final TextView tvBatch;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvMsgStudent;

    @NonNull
    public final TextView tvMycontent;

    @NonNull
    public final TextView tvParent;

    @NonNull
    public final TextView tvPendingDiary;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final TextView tvQueryNumber;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvStudent;

    @NonNull
    public final TextView tvSubjectQuery;

    @NonNull
    public final TextView tvSyllabus;

    @NonNull
    public final TextView tvTotalStudent;

    @NonNull
    public final TextView tvTotalVideos;

    @NonNull
    public final TextView tvTotalView;

    @NonNull
    public final TextView tvVideos;

    @NonNull
    public final TextView tvView;

    /**
     * videoImage and viewImage are two different CircleImageView fields, with ids videoImage and
     * viewImage, and their names differ by only a few letters.
     */
    @NonNull
    public final CircleImageView videoImage;

    /**
     * Unlike the other fields whose names end in Layout, which all hold LinearLayouts, this one
     * holds a CardView.
     */
    @NonNull
    public final CardView videoLayout;

    @NonNull
    public final CircleImageView viewImage;

    @NonNull
    public final TextView welcomeMsg;

    /**
     * Private, so instances come only from bind. The 50 parameters, the field assignments, the
     * lookups in bind and the argument list of the final call all follow the same order. Most
     * arguments share a type such as TextView, so swapping two of them still compiles but binds
     * the wrong view to a field. A new view must therefore be added at the same position in each
     * place.
     */
    private ActivityTeacherDashboardBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
                                            @NonNull CardView avgRating, @NonNull CardView cardMyClass,
                                            @NonNull CardView cardMyContent, @NonNull CardView cardSyllabus,
                                            @NonNull LinearLayout classTeacherLayout, @NonNull TextView date,
                                            @NonNull ImageButton ibEdit, @NonNull ImageView imgClass,
                                            @NonNull ImageView imgContent, @NonNull CircleImageView imgPendingQuery,
                                            @NonNull CircleImageView imgRating, @NonNull ImageView imgSyllabus,
                                            @NonNull RelativeLayout myClassHolder,
                                            @NonNull RelativeLayout myContentHolder,
                                            @NonNull LinearLayout pendingDiaryLayout, @NonNull LinearLayout queryLayout,
                                            @NonNull LinearLayout studentLayout,
                                            @NonNull RelativeLayout subPendingQuery,
                                            @NonNull LinearLayout subjectLayout,
                                            @NonNull LinearLayout subjectTeacherQueryLayout,
                                            @NonNull RelativeLayout syllabusHolder, @NonNull TextView teacherName,
                                            @NonNull TextView totalActiveStudent,
                                            @NonNull LinearLayout totalStudentLayout,
                                            @NonNull TextView tvAvgQuery, @NonNull TextView tvAvgRating,
                                            @NonNull TextView tvBatch, @NonNull TextView tvCall,
                                            @NonNull TextView tvClass, @NonNull TextView tvMsgStudent,
                                            @NonNull TextView tvMycontent, @NonNull TextView tvParent,
                                            @NonNull TextView tvPendingDiary, @NonNull TextView tvQuery,
                                            @NonNull TextView tvQueryNumber, @NonNull TextView tvRating,
                                            @NonNull TextView tvStudent, @NonNull TextView tvSubjectQuery,
                                            @NonNull TextView tvSyllabus, @NonNull TextView tvTotalStudent,
                                            @NonNull TextView tvTotalVideos, @NonNull TextView tvTotalView,
                                            @NonNull TextView tvVideos, @NonNull TextView tvView,
                                            @NonNull CircleImageView videoImage, @NonNull CardView videoLayout,
                                            @NonNull CircleImageView viewImage, @NonNull TextView welcomeMsg) {
        // Stores the references as given, with no null checks of its own; the guarantee behind the
        // NonNull annotations comes from bind.
        this.rootView = rootView;
        this.adView = adView;
        this.avgRating = avgRating;
        this.cardMyClass = cardMyClass;
        this.cardMyContent = cardMyContent;
        this.cardSyllabus = cardSyllabus;
        this.classTeacherLayout = classTeacherLayout;
        this.date = date;
        this.ibEdit = ibEdit;
        this.imgClass = imgClass;
        this.imgContent = imgContent;
        this.imgPendingQuery = imgPendingQuery;
        this.imgRating = imgRating;
        this.imgSyllabus = imgSyllabus;
        this.myClassHolder = myClassHolder;
        this.myContentHolder = myContentHolder;
        this.pendingDiaryLayout = pendingDiaryLayout;
        this.queryLayout = queryLayout;
        this.studentLayout = studentLayout;
        this.subPendingQuery = subPendingQuery;
        this.subjectLayout = subjectLayout;
        this.subjectTeacherQueryLayout = subjectTeacherQueryLayout;
        this.syllabusHolder = syllabusHolder;
        this.teacherName = teacherName;
        this.totalActiveStudent = totalActiveStudent;
        this.totalStudentLayout = totalStudentLayout;
        this.tvAvgQuery = tvAvgQuery;
        this.tvAvgRating = tvAvgRating;
        this.tvBatch = tvBatch;
        this.tvCall = tvCall;
        this.tvClass = tvClass;
        this.tvMsgStudent = tvMsgStudent;
        this.tvMycontent = tvMycontent;
        this.tvParent = tvParent;
        this.tvPendingDiary = tvPendingDiary;
        this.tvQuery = tvQuery;
        this.tvQueryNumber = tvQueryNumber;
        this.tvRating = tvRating;
        this.tvStudent = tvStudent;
        this.tvSubjectQuery = tvSubjectQuery;
        this.tvSyllabus = tvSyllabus;
        this.tvTotalStudent = tvTotalStudent;
        this.tvTotalVideos = tvTotalVideos;
        this.tvTotalView = tvTotalView;
        this.tvVideos = tvVideos;
        this.tvView = tvView;
        this.videoImage = videoImage;
        this.videoLayout = videoLayout;
        this.viewImage = viewImage;
        this.welcomeMsg = welcomeMsg;
    }

    /**
     * Returns the narrower RelativeLayout instead of the View declared by ViewBinding, so callers
     * can use RelativeLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is created detached. With no parent given, the
     * inflater cannot build layout params from the root's layout attributes in the XML.
     */
    @NonNull
    public static ActivityTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves two roles: the inflater uses it to build layout params for the root, and when
     * attachToParent is true the root is added to it. Passing true with a null parent fails with
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so it returns the layout root itself rather than
        // parent; bind needs that root to find the children and to cast it to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_teacher_dashboard, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a required view is missing, the root is already
            // a child of parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all 49 ids. Each lookup searches the descendants of
     * rootView, not rootView itself. A null result ends the search at once, so only the first
     * missing id is reported even when several are absent.
     */
    @NonNull
    public static ActivityTeacherDashboardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets each failed check leave with break. That skips the return and
        // falls through to the shared error path below, with id still set to the view that was not
        // found.
        missingId: {
            // id is set before every lookup, not only on failure, because the error path reads
            // whatever value it held at the break.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            // Example: if the layout has adView but no view with id avgRating, this check breaks
            // with id equal to R.id.avgRating. The remaining 47 lookups never run, and the message
            // reads "Missing required view with ID: <package>:id/avgRating".
            id = R.id.avgRating;
            CardView avgRating = ViewBindings.findChildViewById(rootView, id);
            if (avgRating == null) {
                break missingId;
            }

            id = R.id.cardMyClass;
            CardView cardMyClass = ViewBindings.findChildViewById(rootView, id);
            if (cardMyClass == null) {
                break missingId;
            }

            id = R.id.cardMyContent;
            CardView cardMyContent = ViewBindings.findChildViewById(rootView, id);
            if (cardMyContent == null) {
                break missingId;
            }

            id = R.id.cardSyllabus;
            CardView cardSyllabus = ViewBindings.findChildViewById(rootView, id);
            if (cardSyllabus == null) {
                break missingId;
            }

            id = R.id.classTeacherLayout;
            LinearLayout classTeacherLayout = ViewBindings.findChildViewById(rootView, id);
            if (classTeacherLayout == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.ibEdit;
            ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
            if (ibEdit == null) {
                break missingId;
            }

            // Ids written in snake_case in the layout take camelCase field names, so this field
            // comes from id img_class; searching the layout for the field name will not find it.
            id = R.id.img_class;
            ImageView imgClass = ViewBindings.findChildViewById(rootView, id);
            if (imgClass == null) {
                break missingId;
            }

            id = R.id.img_content;
            ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
            if (imgContent == null) {
                break missingId;
            }

            id = R.id.imgPendingQuery;
            CircleImageView imgPendingQuery = ViewBindings.findChildViewById(rootView, id);
            if (imgPendingQuery == null) {
                break missingId;
            }

            id = R.id.imgRating;
            CircleImageView imgRating = ViewBindings.findChildViewById(rootView, id);
            if (imgRating == null) {
                break missingId;
            }

            id = R.id.img_syllabus;
            ImageView imgSyllabus = ViewBindings.findChildViewById(rootView, id);
            if (imgSyllabus == null) {
                break missingId;
            }

            id = R.id.my_class_holder;
            RelativeLayout myClassHolder = ViewBindings.findChildViewById(rootView, id);
            if (myClassHolder == null) {
                break missingId;
            }

            id = R.id.my_content_holder;
            RelativeLayout myContentHolder = ViewBindings.findChildViewById(rootView, id);
            if (myContentHolder == null) {
                break missingId;
            }

            id = R.id.pendingDiaryLayout;
            LinearLayout pendingDiaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (pendingDiaryLayout == null) {
                break missingId;
            }

            id = R.id.queryLayout;
            LinearLayout queryLayout = ViewBindings.findChildViewById(rootView, id);
            if (queryLayout == null) {
                break missingId;
            }

            id = R.id.studentLayout;
            LinearLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
            if (studentLayout == null) {
                break missingId;
            }

            id = R.id.sub_pending_query;
            RelativeLayout subPendingQuery = ViewBindings.findChildViewById(rootView, id);
            if (subPendingQuery == null) {
                break missingId;
            }

            id = R.id.subjectLayout;
            LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectLayout == null) {
                break missingId;
            }

            id = R.id.subjectTeacherQueryLayout;
            LinearLayout subjectTeacherQueryLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectTeacherQueryLayout == null) {
                break missingId;
            }

            id = R.id.syllabus_holder;
            RelativeLayout syllabusHolder = ViewBindings.findChildViewById(rootView, id);
            if (syllabusHolder == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.total_active_student;
            TextView totalActiveStudent = ViewBindings.findChildViewById(rootView, id);
            if (totalActiveStudent == null) {
                break missingId;
            }

            id = R.id.totalStudentLayout;
            LinearLayout totalStudentLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalStudentLayout == null) {
                break missingId;
            }

            id = R.id.tv_avg_query;
            TextView tvAvgQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgQuery == null) {
                break missingId;
            }

            id = R.id.tv_avg_rating;
            TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgRating == null) {
                break missingId;
            }

            // Ids mix styles: this one is written tvBatch while its neighbour is tv_call, yet both
            // give camelCase field names.
            id = R.id.tvBatch;
            TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tv_msg_student;
            TextView tvMsgStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgStudent == null) {
                break missingId;
            }

            id = R.id.tv_mycontent;
            TextView tvMycontent = ViewBindings.findChildViewById(rootView, id);
            if (tvMycontent == null) {
                break missingId;
            }

            id = R.id.tv_parent;
            TextView tvParent = ViewBindings.findChildViewById(rootView, id);
            if (tvParent == null) {
                break missingId;
            }

            id = R.id.tv_pending_diary;
            TextView tvPendingDiary = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingDiary == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_query_number;
            TextView tvQueryNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvQueryNumber == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = R.id.tv_student;
            TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvStudent == null) {
                break missingId;
            }

            id = R.id.tv_subject_query;
            TextView tvSubjectQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectQuery == null) {
                break missingId;
            }

            id = R.id.tv_syllabus;
            TextView tvSyllabus = ViewBindings.findChildViewById(rootView, id);
            if (tvSyllabus == null) {
                break missingId;
            }

            id = R.id.tv_total_student;
            TextView tvTotalStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalStudent == null) {
                break missingId;
            }

            id = R.id.tv_total_videos;
            TextView tvTotalVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalVideos == null) {
                break missingId;
            }

            id = R.id.tv_total_view;
            TextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalView == null) {
                break missingId;
            }

            id = R.id.tv_videos;
            TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvVideos == null) {
                break missingId;
            }

            id = R.id.tv_view;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            id = R.id.videoImage;
            CircleImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            CardView videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.viewImage;
            CircleImageView viewImage = ViewBindings.findChildViewById(rootView, id);
            if (viewImage == null) {
                break missingId;
            }

            // Last lookup before the instance is built. A view added to the layout is not
            // reachable through this binding until a field, a parameter, an assignment and a
            // lookup like this one are added for it.
            id = R.id.welcome_msg;
            TextView welcomeMsg = ViewBindings.findChildViewById(rootView, id);
            if (welcomeMsg == null) {
                break missingId;
            }

            // Reached only when all 49 lookups returned non-null. The cast of rootView happens
            // here, after the searches, so a root of the wrong class is reported as
            // ClassCastException rather than as a missing id.
            return new ActivityTeacherDashboardBinding((RelativeLayout) rootView, adView, avgRating, cardMyClass,
                    cardMyContent, cardSyllabus, classTeacherLayout, date, ibEdit, imgClass, imgContent,
                    imgPendingQuery, imgRating, imgSyllabus, myClassHolder, myContentHolder, pendingDiaryLayout,
                    queryLayout, studentLayout, subPendingQuery, subjectLayout, subjectTeacherQueryLayout,
                    syllabusHolder, teacherName, totalActiveStudent, totalStudentLayout, tvAvgQuery, tvAvgRating,
                    tvBatch, tvCall, tvClass, tvMsgStudent, tvMycontent, tvParent, tvPendingDiary, tvQuery,
                    tvQueryNumber, tvRating, tvStudent, tvSubjectQuery, tvSyllabus, tvTotalStudent, tvTotalVideos,
                    tvTotalView, tvVideos, tvView, videoImage, videoLayout, viewImage, welcomeMsg);
        }
        // getResourceName turns the numeric id into the package:type/entry form so the message
        // names the view; this path runs only after a break, never after the return.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, not as a dedicated exception, so callers
        // that want to handle a layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
