/*
 * Holds the child's name split into first and last, plus the relation, all set once and read
 * through getters.
 */
package in.org.bravonia.android.api.request;

/**
 * A child who has no account yet, added by the signed-in parent from the child's basic details
 * and the parent's relation to the child (parent_type: father, mother or guardian).
 */
public class ChildBasicDetailsRequestBody {

    private String fname;
    private String lname;
    /**
     * Only a name and the relation are sent, with no mobile number; that is what sets this apart
     * from AddChildRequestBody, which links an existing account.
     */
    private String parent_type;

    public ChildBasicDetailsRequestBody(String fname, String lname, String parent_type) {
        this.fname = fname;
        this.lname = lname;
        this.parent_type = parent_type;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getParent_type() {
        return parent_type;
    }
}
