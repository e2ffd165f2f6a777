/*
 * Holds one month's earnings read-only: data gives a month label, a total and a list of titled
 * amounts.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

/**
 * A month's earnings of the teacher: the total and each entry.
 */
public class TeacherEarningsResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String month;
        /**
         * total is stored as received, not computed from earnings. Entries of 300 and 200 need not
         * come with a total of 500 here.
         */
        private int total;
        private List<EarningsBean> earnings;

        public String getMonth() {
            return month;
        }

        public int getTotal() {
            return total;
        }

        public List<EarningsBean> getEarnings() {
            return earnings;
        }

        public static class EarningsBean {
            private String title;
            private int amount;

            public String getTitle() {
                return title;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
