/*
 * Set once by the constructor and read only through getters, so a different number or relation
 * needs a new object.
 */
package in.org.bravonia.android.api.request;

/**
 * Links an already registered student to the signed-in parent: the child's registered mobile
 * number and how the parent is related to the child (parent_type: father, mother or guardian).
 */
public class AddChildRequestBody {

    private String contact_no;
    private String parent_type;

    public AddChildRequestBody(String contact_no, String parent_type) {
        this.contact_no = contact_no;
        this.parent_type = parent_type;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getParent_type() {
        return parent_type;
    }
}
