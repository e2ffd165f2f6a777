/*
 * Maps an institute profile: the account's name and profile string, a nested institute with its
 * own name, and a location record. Every level has setters, so the profile can be edited locally.
 */
package in.org.bravonia.android.api.response;

import java.io.Serializable;

public class InstituteProfileResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The top-level name and the nested institute's name are separate fields and may differ.
         */
        private String name;
        private String profile;
        /**
         * institute and location may be null if the reply omits them, so check them before reading
         * their names.
         */
        private InstituteBean institute;
        private LocationBean location;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public InstituteBean getInstitute() {
            return institute;
        }

        public void setInstitute(InstituteBean institute) {
            this.institute = institute;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public static class InstituteBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Only LocationBean is Serializable, so it alone can be passed through Java serialization,
         * such as an Intent extra; the other beans here cannot.
         */
        public static class LocationBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
