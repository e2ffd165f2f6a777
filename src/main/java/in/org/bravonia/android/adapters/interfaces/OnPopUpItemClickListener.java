/*
 * InstituteClassAdapter calls onMyClassClick on a row tap, and each method from its matching
 * pop-up menu item. It passes the class bean the row was bound to, not a position, so implementers
 * need no index lookup.
 */
package in.org.bravonia.android.adapters.interfaces;

import in.org.bravonia.android.api.response.ClassListResponse;

/**
 * The actions of an institute class row's pop-up menu, each with the class it was opened on.
 */
public interface OnPopUpItemClickListener {
    void onMyClassClick(ClassListResponse.DataBean.ClassesBean classesBean);

    void onViewStudentClick(ClassListResponse.DataBean.ClassesBean classesBean);

    void onAttendanceClick(ClassListResponse.DataBean.ClassesBean classesBean);

    void onSyllabusClick(ClassListResponse.DataBean.ClassesBean classesBean);

    void onTeacherClick(ClassListResponse.DataBean.ClassesBean classesBean);

    void onViewAttendanceClick(ClassListResponse.DataBean.ClassesBean classesBean);

    void onDeleteClassClick(ClassListResponse.DataBean.ClassesBean classesBean);
}
