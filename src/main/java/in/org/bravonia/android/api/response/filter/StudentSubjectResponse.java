/*
 * Holds the reply listing the student's subjects under data.subjects, each subject being an id and
 * a name. A subject can cross between Android components as a Parcelable. writeToParcel writes the
 * id and then the name, and the Parcel constructor reads them back in that same order. CREATOR is
 * the static hook Android uses to rebuild single subjects and arrays of them.
 */
package in.org.bravonia.android.api.response.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudentSubjectResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SubjectsBean> subjects;

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        // Parcelable because the subject picker receives the list through putParcelableArrayListExtra.
        public static class SubjectsBean implements Parcelable {
            private int id;
            private String name;

            public SubjectsBean() {
            }

            /**
             * Must read fields in exactly the order writeToParcel writes them, int first and then
             * string. Swapping the order on one side, or adding a field to only one side, would
             * misread every later value in the parcel.
             */
            protected SubjectsBean(Parcel in) {
                id = in.readInt();
                name = in.readString();
            }

            /**
             * Android looks for this static field by the name CREATOR when it rebuilds subjects.
             * newArray only allocates an array of the requested size, with every slot null.
             */
            public static final Creator<SubjectsBean> CREATOR = new Creator<SubjectsBean>() {
                @Override
                public SubjectsBean createFromParcel(Parcel in) {
                    return new SubjectsBean(in);
                }

                @Override
                public SubjectsBean[] newArray(int size) {
                    return new SubjectsBean[size];
                }
            };

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                // Returns 0 because a subject holds only an int and a String, with no file
                // descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
            }
        }
    }
}
