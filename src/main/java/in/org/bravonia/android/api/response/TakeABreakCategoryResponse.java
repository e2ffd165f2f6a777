/*
 * Holds the data for the break screen. The outer object wraps Data, which carries two independent
 * lists: categories, each with an id, image and name, and banners, each with only an image. Either
 * list is null when its key is absent, without affecting the other.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class TakeABreakCategoryResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Category> categories;
        /**
         * Banner keeps only an image string and has no id, so entries can only be told apart by
         * position or image value.
         */
        private List<Banner> banners;

        public List<Category> getCategories() {
            return categories;
        }

        public void setCategories(List<Category> categories) {
            this.categories = categories;
        }

        public List<Banner> getBanners() {
            return banners;
        }

        public void setBanners(List<Banner> banners) {
            this.banners = banners;
        }

        public static class Category {
            /**
             * Category ids read 0 when missing, which looks the same as a real id of 0.
             */
            private int id;
            private String image;
            private String category_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }
        }

        public static class Banner {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
