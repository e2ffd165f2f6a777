/*
 * A plain data holder filled from the reply, with getters only; any field is null when the reply
 * omits it.
 */
package in.org.bravonia.android;

/**
 * Reply of star-redemptions/list: the rules for paying with stars. one_time_limit is the most
 * stars one payment may use and xrupees the rupees one star is worth, both sent as strings.
 */
public class StarRedemptionModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StarredemptionsBean[] starredemptions;

        public StarredemptionsBean[] getStarredemptions() {
            return starredemptions;
        }
    }

    public static class StarredemptionsBean {
        /**
         * Callers must parse these strings into numbers themselves.
         */
        private String one_time_limit;
        private String xrupees;

        public String getOne_time_limit() {
            return one_time_limit;
        }

        public String getXrupees() {
            return xrupees;
        }
    }
}
