/*
 * One object covers one student on one day, so marking a whole class takes one body per student.
 */
package in.org.bravonia.android.api.request;

/**
 * One student's attendance in an offline class on a day (yyyy-MM-dd): "present" or "absent".
 */
public class OfflineAttendanceRequestBody {

    private int class_id;
    private int student_id;
    /**
     * Arrives as a preformatted string; this class does no parsing of it.
     */
    private String date;
    private String status;

    public OfflineAttendanceRequestBody(int class_id, int student_id, String date, String status) {
        this.class_id = class_id;
        this.student_id = student_id;
        this.date = date;
        this.status = status;
    }
}
