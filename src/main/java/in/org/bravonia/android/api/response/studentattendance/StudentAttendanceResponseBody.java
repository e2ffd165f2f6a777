/*
 * Holds one attendance summary under data: present and total day counts, the list of present
 * dates, coin and streak totals, and a day value. The counts are Strings, so a caller working out
 * a rate must parse them first.
 */
package in.org.bravonia.android.api.response.studentattendance;

import java.util.ArrayList;

public class StudentAttendanceResponseBody {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * With present_days "12" and total_days "20", a rate needs Integer.parseInt on both,
         * giving 12 / 20 = 60%. A null or non-numeric value makes that parse throw
         * NumberFormatException.
         */
        private String present_days;
        private String total_days;
        /**
         * Declared as ArrayList, with each date kept as an unparsed String; the number of entries
         * is not checked against present_days.
         */
        private ArrayList<String> present_date;
        private String total_coin;
        private String total_streak;
        private String day;

        public String getPresent_days() {
            return present_days;
        }

        public void setPresent_days(String present_days) {
            this.present_days = present_days;
        }

        public String getTotal_days() {
            return total_days;
        }

        public void setTotal_days(String total_days) {
            this.total_days = total_days;
        }

        public ArrayList<String> getPresent_date() {
            return present_date;
        }

        public void setPresent_date(ArrayList<String> present_date) {
            this.present_date = present_date;
        }

        public String getTotal_coin() {
            return total_coin;
        }

        public void setTotal_coin(String total_coin) {
            this.total_coin = total_coin;
        }

        public String getTotal_streak() {
            return total_streak;
        }

        public void setTotal_streak(String total_streak) {
            this.total_streak = total_streak;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
