/*
 * Holds a weekly report as two arrays of day entries, firstsevendays and lastsevendays. Each day
 * gives minutes viewed, lectures attended and exams attended. The class does no arithmetic; any
 * totals, or any comparison between the two arrays, are left to the caller.
 */
package in.org.bravonia.android.api.response.weeklyReport;

public class WeeklyReportResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Arrays, not lists; nothing here checks that each holds seven entries, so index by length
         * rather than by 7.
         */
        private DaysBean[] firstsevendays;
        private DaysBean[] lastsevendays;

        public DaysBean[] getFirstsevendays() {
            return firstsevendays;
        }

        public void setFirstsevendays(DaysBean[] firstsevendays) {
            this.firstsevendays = firstsevendays;
        }

        public DaysBean[] getLastsevendays() {
            return lastsevendays;
        }

        public void setLastsevendays(DaysBean[] lastsevendays) {
            this.lastsevendays = lastsevendays;
        }

        public static class DaysBean {
            /**
             * All three counts are Strings, so a caller must parse them and handle null or
             * non-numeric text.
             */
            private String view_minuts;
            private String total_lacture_attend;
            private String total_exam_attend;

            public String getView_minuts() {
                return view_minuts;
            }

            public void setView_minuts(String view_minuts) {
                this.view_minuts = view_minuts;
            }

            public String getTotal_lacture_attend() {
                return total_lacture_attend;
            }

            public void setTotal_lacture_attend(String total_lacture_attend) {
                this.total_lacture_attend = total_lacture_attend;
            }

            public String getTotal_exam_attend() {
                return total_exam_attend;
            }

            public void setTotal_exam_attend(String total_exam_attend) {
                this.total_exam_attend = total_exam_attend;
            }
        }
    }
}
