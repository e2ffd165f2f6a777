/*
 * Holds the shorts video list. The outer object wraps Data, whose video_details list pairs each
 * video's id with its URL. Nothing here checks the URL, so callers must handle a null or blank
 * value before handing it to a player.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class ShortsDataResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * The list itself is null when the key is absent.
         */
        private List<TrendingVideo> video_details;

        public List<TrendingVideo> getVideo_details() {
            return video_details;
        }

        public void setVideo_details(List<TrendingVideo> video_details) {
            this.video_details = video_details;
        }

        public static class TrendingVideo {
            private int id;
            private String video_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }
    }
}
