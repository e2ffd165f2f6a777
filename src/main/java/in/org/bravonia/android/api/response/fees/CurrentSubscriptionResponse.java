package in.org.bravonia.android.api.response.fees;

public class CurrentSubscriptionResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
