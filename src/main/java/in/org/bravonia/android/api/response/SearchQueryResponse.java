/*
 * Wraps one page of search results. The outer object holds a DataBean with the page size, the
 * total row count and the list of matching QueryBean entries. Every class has setters as well as
 * getters, so results can be built or changed on the device. QueryBean's four-argument constructor
 * is its only constructor.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class SearchQueryResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * data_per_page and total_rows read 0 when missing. For example, 45 rows at 10 per page
         * gives 5 pages by ceiling division, but check that the page size is above 0 before
         * dividing.
         */
        private int data_per_page;
        private int total_rows;
        /**
         * Named question, although it holds the whole list of results.
         */
        private List<QueryBean> question;

        public int getData_per_page() {
            return data_per_page;
        }

        public void setData_per_page(int data_per_page) {
            this.data_per_page = data_per_page;
        }

        public int getTotal_rows() {
            return total_rows;
        }

        public void setTotal_rows(int total_rows) {
            this.total_rows = total_rows;
        }

        public List<QueryBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QueryBean> question) {
            this.question = question;
        }

        public static class QueryBean {
            private int id;
            private String type;
            private String question;
            private String answer;

            public QueryBean(int id, String type, String question, String answer) {
                this.id = id;
                this.type = type;
                this.question = question;
                this.answer = answer;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }
        }
    }
}
