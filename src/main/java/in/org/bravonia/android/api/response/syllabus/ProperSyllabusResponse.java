/*
 * Holds a list of boards under data, each an int board_id with a name, read through
 * getData().getBoards(). A missing id reads 0 and a missing list stays null.
 */
package in.org.bravonia.android.api.response.syllabus;

import java.util.List;

public class ProperSyllabusResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BoardsBean> boards;

        public List<BoardsBean> getBoards() {
            return boards;
        }

        public void setBoards(List<BoardsBean> boards) {
            this.boards = boards;
        }

        /**
         * Only an id and a name; nothing else about a board comes with this reply.
         */
        public static class BoardsBean {
            private int board_id;
            private String name;

            public int getBoard_id() {
                return board_id;
            }

            public void setBoard_id(int board_id) {
                this.board_id = board_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
