package in.org.bravonia.android.adapters.childlisting;

import in.org.bravonia.android.api.response.parentchildlisting.ChildListingResponse;

/**
 * Holds the row actions of a parent's child list, which ChildListingDashboardAdapter reports.
 */
public class ChildListingAdapter {

    private ChildListingAdapter() {
    }

    public interface Callback {
        void onItemClick(ChildListingResponse.DataBean.ChildsBean bean, int position);

        void onShowTeacher(ChildListingResponse.DataBean.ChildsBean bean, int position);

        void onShowReportCard(ChildListingResponse.DataBean.ChildsBean bean, int position);

        void onDeleteChild(ChildListingResponse.DataBean.ChildsBean bean, int position);

        void onPayFees(ChildListingResponse.DataBean.ChildsBean bean, int position);
    }
}
