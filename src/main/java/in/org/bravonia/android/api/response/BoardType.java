/*
 * Maps the board list reply into id and name pairs, with success and message alongside. The nested
 * beans are read-only, so the boards are used as parsed.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

/**
 * Reply of StudentApiInterface.getBoardbyType (list-board): the boards a student can study under.
 */
public class BoardType {
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Left null if the reply omits boards, so check it before iterating.
         */
        private List<BoardsBean> boards;

        public List<BoardsBean> getBoards() {
            return boards;
        }

        public static class BoardsBean {
            /**
             * id is a primitive int, so a missing id reads as 0 rather than null.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
