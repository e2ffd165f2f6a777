/*
 * Holds the reply for one note and its comment thread. data holds the note text, the attachment
 * and audio_attach strings, the created date, the from and to parties and the list of messages.
 * From and to are different types: FromBean has a profile picture and ToBean does not. Each
 * message carries its sender's name, role and picture itself instead of pointing back to from or
 * to. Getters return the stored objects and lists as they are, so a missing messages list reads as
 * null rather than empty.
 */
package in.org.bravonia.android.api.response.notes;

import java.util.List;

public class NoteCommentListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String note;
        /**
         * attachment and audio_attach are independent strings; one, both or neither may be set, so
         * check each for null before loading it.
         */
        private String attachment;
        private String audio_attach;
        /**
         * created_date stays a String and no format is checked here. Ordering notes or messages by
         * it is a string comparison unless the caller parses it first.
         */
        private String created_date;
        /**
         * Both party objects are null when absent, so getFrom().getName() needs a null check on
         * getFrom() first.
         */
        private FromBean from;
        private ToBean to;
        private List<MessagesBean> messages;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getAudio_attach() {
            return audio_attach;
        }

        public void setAudio_attach(String audio_attach) {
            this.audio_attach = audio_attach;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public FromBean getFrom() {
            return from;
        }

        public void setFrom(FromBean from) {
            this.from = from;
        }

        public ToBean getTo() {
            return to;
        }

        public void setTo(ToBean to) {
            this.to = to;
        }

        public List<MessagesBean> getMessages() {
            return messages;
        }

        public void setMessages(List<MessagesBean> messages) {
            this.messages = messages;
        }

        /**
         * role is plain text, and no constant or enum here fixes its allowed values. Telling one
         * kind of user from another means comparing the string.
         */
        public static class FromBean {
            private int id;
            private String name;
            private String role;
            private String profile_pic;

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

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public void setProfile_pic(String profile_pic) {
                this.profile_pic = profile_pic;
            }
        }

        /**
         * ToBean has no profile_pic, so any picture shown for this party has to come from
         * somewhere else, such as a message's own profile_pic.
         */
        public static class ToBean {
            private int id;
            private String name;
            private String role;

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

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }
        }

        /**
         * Each message is flat and holds its own name, role and profile_pic rather than an id of
         * from or to. Showing a message therefore never needs a lookup into the two parties.
         */
        public static class MessagesBean {
            /**
             * An int, and 0 when absent. Nothing here keeps ids unique, so duplicate messages stay
             * in the list exactly as received.
             */
            private int id;
            private String message;
            private String attachment;
            private String audio_attach;
            private String created_date;
            private String name;
            private String role;
            private String profile_pic;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getAttachment() {
                return attachment;
            }

            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

            public String getAudio_attach() {
                return audio_attach;
            }

            public void setAudio_attach(String audio_attach) {
                this.audio_attach = audio_attach;
            }

            public String getCreated_date() {
                return created_date;
            }

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public void setProfile_pic(String profile_pic) {
                this.profile_pic = profile_pic;
            }
        }
    }
}
