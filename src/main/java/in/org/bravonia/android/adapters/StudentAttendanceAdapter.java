package in.org.bravonia.android.adapters;

/**
 * Only named as a field type by SeeAttendanceActivity, which never creates it; the attendance
 * calendar is StudentAttendanceAdapter2.
 */
public class StudentAttendanceAdapter {
}
