/*
 * Holds a single app version string, which must be parsed before versions can be compared by
 * number.
 */
package in.org.bravonia.android.api.response;

public class AppVersionModel {
    private String aas_app_version;

    public String getAas_app_version() {
        return aas_app_version;
    }

    public void setAas_app_version(String aas_app_version) {
        this.aas_app_version = aas_app_version;
    }
}
